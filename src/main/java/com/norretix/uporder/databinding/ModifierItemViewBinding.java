/*
 * Binds the modifier_item_view layout, a LinearLayoutCompat root holding a checkbox and three text
 * views. The inflate methods create the layout and pass it to bind. bind checks the four children
 * in order, throws naming the first absent id, and then fills the layout field with the root
 * itself.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class ModifierItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemCountTxt;

  @NonNull
  public final TextView itemNameTxt;

  /**
   * A CheckBox in the layout; a view of another type with this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CheckBox itemPriceCb;

  @NonNull
  public final TextView itemPriceTxt;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  private ModifierItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemCountTxt, @NonNull TextView itemNameTxt, @NonNull CheckBox itemPriceCb,
      @NonNull TextView itemPriceTxt, @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.itemCountTxt = itemCountTxt;
    this.itemNameTxt = itemNameTxt;
    this.itemPriceCb = itemPriceCb;
    this.itemPriceTxt = itemPriceTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.modifier_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Three of the ids use underscores while their fields are camel case, so search the layout
      // for item_count_txt, item_price_cb and item_price_txt, not for the field names.
      id = R.id.item_count_txt;
      TextView itemCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTxt == null) {
        break missingId;
      }

      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.item_price_cb;
      CheckBox itemPriceCb = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceCb == null) {
        break missingId;
      }

      id = R.id.item_price_txt;
      TextView itemPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTxt == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root; the cast runs only after all four
      // children are found.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      return new ModifierItemViewBinding((LinearLayoutCompat) rootView, itemCountTxt, itemNameTxt,
          itemPriceCb, itemPriceTxt, layout);
    }
    // Example: if only item_price_cb is absent, the checks pass item_count_txt and itemNameTxt,
    // then break with id set to item_price_cb, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
