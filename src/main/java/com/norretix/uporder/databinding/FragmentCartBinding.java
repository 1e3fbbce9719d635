/*
 * Inflates or wraps the fragment_cart layout and holds typed references to its ConstraintLayout
 * root and fourteen required child views: text views, linear layouts, a nested ConstraintLayout, a
 * RecyclerView and a plain View. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and calls the private constructor only when every lookup succeeds. Nothing
 * here sets adapters, text or listeners; the caller configures the views after it has a binding
 * and shows the screen through getRoot.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOrderTxt;

  @NonNull
  public final TextView confirmOrderTxt;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Only the widget is bound here; the caller must attach a layout manager and an adapter before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  /**
   * Typed as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException if the view under this id is
   * a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * These two are AppCompatTextView rather than TextView, so a plain TextView under either id
   * fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final TextView totalAmountTitleTxt;

  @NonNull
  public final TextView totalAmountTxt;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addOrderTxt,
      @NonNull TextView confirmOrderTxt, @NonNull TextView footer,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView itemRecycler, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView tableNameTxt,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt,
      @NonNull TextView totalAmountTitleTxt, @NonNull TextView totalAmountTxt) {
    this.rootView = rootView;
    this.addOrderTxt = addOrderTxt;
    this.confirmOrderTxt = confirmOrderTxt;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.itemRecycler = itemRecycler;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
    this.totalAmountTitleTxt = totalAmountTitleTxt;
    this.totalAmountTxt = totalAmountTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false, so attaching to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping construction and falling through to the
    // throw with id set to the failing lookup.
    missingId: {
      id = R.id.addOrderTxt;
      // findChildViewById returns a generic view, so the assignment casts it; a wrong view type
      // throws ClassCastException instead of the missing-view error.
      TextView addOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTxt == null) {
        break missingId;
      }

      id = R.id.confirmOrderTxt;
      TextView confirmOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      // Checked like every other entry, so even this plain View must be present for bind to
      // succeed.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tableNameTxt;
      AppCompatTextView tableNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTxt == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      TextView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.totalAmountTitleTxt;
      TextView totalAmountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleTxt == null) {
        break missingId;
      }

      id = R.id.totalAmountTxt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null; the cast requires the layout root
      // itself to be a ConstraintLayout.
      return new FragmentCartBinding((ConstraintLayout) rootView, addOrderTxt, confirmOrderTxt,
          footer, headerLayout, itemRecycler, line, linearLayout, linearLayout3, linearLayout4,
          tableNameTxt, titleIcon, titleTxt, totalAmountTitleTxt, totalAmountTxt);
    }
    // Looks up the name of the first missing id, so the exception names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
