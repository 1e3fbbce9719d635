/*
 * Inflates or wraps the dialog_modifier layout and holds typed references to its root
 * LinearLayoutCompat and its eight required TextViews. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly; bind is the only path to the
 * private constructor. Every reference is final and is checked to be non-null before construction,
 * so an instance never holds a partial set of views.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class DialogModifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddTopping;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemPriceAddTxt;

  @NonNull
  public final TextView maxCountTv;

  @NonNull
  public final TextView minusTv;

  @NonNull
  public final TextView quantityTv;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so it stores them
   * without further checks.
   */
  private DialogModifierBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddTopping, @NonNull TextView btnClose, @NonNull TextView groupTitleTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemPriceAddTxt, @NonNull TextView maxCountTv,
      @NonNull TextView minusTv, @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.btnAddTopping = btnAddTopping;
    this.btnClose = btnClose;
    this.groupTitleTv = groupTitleTv;
    this.itemNameTv = itemNameTv;
    this.itemPriceAddTxt = itemPriceAddTxt;
    this.maxCountTv = maxCountTv;
    this.minusTv = minusTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that attaching happens only in the step below.
    View root = inflater.inflate(R.layout.dialog_modifier, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips construction and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btn_add_topping;
      // The generic return is cast to TextView here, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      TextView btnAddTopping = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTopping == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first missing one,
      // checking from the top, is named in the exception.
      id = R.id.itemPriceAddTxt;
      TextView itemPriceAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAddTxt == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      TextView maxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.minus_tv;
      TextView minusTv = ViewBindings.findChildViewById(rootView, id);
      if (minusTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; passing any other root view
      // throws ClassCastException.
      return new DialogModifierBinding((LinearLayoutCompat) rootView, btnAddTopping, btnClose,
          groupTitleTv, itemNameTv, itemPriceAddTxt, maxCountTv, minusTv, quantityTv);
    }
    // The failing id is turned into its full resource name in the package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
