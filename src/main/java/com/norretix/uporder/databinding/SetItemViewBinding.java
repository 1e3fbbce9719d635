/*
 * Binds the set_item_view layout, a LinearLayout root holding five text views. The inflate methods
 * create the layout and pass it to bind. bind looks up children in field order, with the root cast
 * into the layout field midway. It throws at the first missing id or failing cast, and otherwise
 * builds a binding whose fields never change.
 */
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

public final class SetItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final TextView itemPriceAddTxt;

  /**
   * The same object as rootView, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView minusTxt;

  @NonNull
  public final TextView plusTxt;

  private SetItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView countTxt,
      @NonNull TextView itemNameTxt, @NonNull TextView itemPriceAddTxt,
      @NonNull LinearLayout layout, @NonNull TextView minusTxt, @NonNull TextView plusTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.itemNameTxt = itemNameTxt;
    this.itemPriceAddTxt = itemPriceAddTxt;
    this.layout = layout;
    this.minusTxt = minusTxt;
    this.plusTxt = plusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.set_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countTxt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      // The itemNameTxt id also appears in the modifier item layout; the lookup is bounded by this
      // root, so only this layout's view is found.
      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.itemPriceAddTxt;
      TextView itemPriceAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAddTxt == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before minusTxt and plusTxt are checked. Example: such a root that also
      // lacks minusTxt reports the cast, not the missing view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.minusTxt;
      TextView minusTxt = ViewBindings.findChildViewById(rootView, id);
      if (minusTxt == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all five text views were found.
      id = R.id.plusTxt;
      TextView plusTxt = ViewBindings.findChildViewById(rootView, id);
      if (plusTxt == null) {
        break missingId;
      }

      return new SetItemViewBinding((LinearLayout) rootView, countTxt, itemNameTxt, itemPriceAddTxt,
          layout, minusTxt, plusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
