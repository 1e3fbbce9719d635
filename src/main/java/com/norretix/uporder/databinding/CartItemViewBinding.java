package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

/**
 * View binding for R.layout.cart_item_view, one cart line; every field is non-null because bind
 * throws before construction if any required child is absent. layout and getRoot() are the same
 * LinearLayout.
 */
public final class CartItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTxt;

  @NonNull
  public final TextView itemCntTxt;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final TextView itemPriceTxt;

  @NonNull
  public final LinearLayout layout;

  private CartItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView delTxt,
      @NonNull TextView itemCntTxt, @NonNull TextView itemNameTxt, @NonNull TextView itemPriceTxt,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.delTxt = delTxt;
    this.itemCntTxt = itemCntTxt;
    this.itemNameTxt = itemNameTxt;
    this.itemPriceTxt = itemPriceTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout params from the XML are not applied until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually, so layout params come from
    // parent; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.cart_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, and id holds the one that failed when the block is left by break.
    missingId: {
      id = R.id.delTxt;
      // The search excludes rootView itself, which is why layout is taken by a cast.
      TextView delTxt = ViewBindings.findChildViewById(rootView, id);
      if (delTxt == null) {
        break missingId;
      }

      id = R.id.itemCntTxt;
      TextView itemCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCntTxt == null) {
        break missingId;
      }

      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.itemPriceTxt;
      TextView itemPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTxt == null) {
        break missingId;
      }

      // layout is the root itself, cast again; it is the same object as rootView.
      LinearLayout layout = (LinearLayout) rootView;

      return new CartItemViewBinding((LinearLayout) rootView, delTxt, itemCntTxt, itemNameTxt,
          itemPriceTxt, layout);
    }
    // getResourceName gives the package:type/name form, e.g. com.norretix.uporder:id/delTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields true for every binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
