/*
 * Binds the fragment_table_single layout to typed fields, so callers reach its eighteen child
 * views and its root without looking them up again. Both inflate methods end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind looks up each child by id in a
 * fixed order and throws at the first one that is absent. Otherwise it builds one instance whose
 * final fields never change afterwards. getRoot returns the root ConstraintLayout, so the caller
 * can place the whole layout in a view hierarchy.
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

/**
 * Each instance holds the views of exactly one inflated root, and its fields are final, so binding
 * a fresh inflation needs a new instance.
 */
public final class FragmentTableSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView addOrderTxt;

  @NonNull
  public final TextView confirmOrderTxt;

  @NonNull
  public final TextView customerCallTxt;

  /**
   * The view with this id in the layout must be an AppCompatTextView or a subclass, because the
   * assignment in bind casts it and throws ClassCastException otherwise; the same holds for
   * tableNameTxt and titleTxt.
   */
  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llTableInfo;

  /**
   * A ConstraintLayout nested under the root and found by its own id, so it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout orderTotalLayout;

  @NonNull
  public final TextView syncTxt;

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
   * Private, so instances come only from bind, which passes a field only after its lookup has
   * returned non-null.
   */
  private FragmentTableSingleBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView addOrderTxt, @NonNull TextView confirmOrderTxt,
      @NonNull TextView customerCallTxt, @NonNull AppCompatTextView emptyView,
      @NonNull TextView footer, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView itemRecycler, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llTableInfo,
      @NonNull ConstraintLayout orderTotalLayout, @NonNull TextView syncTxt,
      @NonNull AppCompatTextView tableNameTxt, @NonNull TextView titleIcon,
      @NonNull AppCompatTextView titleTxt, @NonNull TextView totalAmountTitleTxt,
      @NonNull TextView totalAmountTxt) {
    this.rootView = rootView;
    this.addOrderTxt = addOrderTxt;
    this.confirmOrderTxt = confirmOrderTxt;
    this.customerCallTxt = customerCallTxt;
    this.emptyView = emptyView;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.itemRecycler = itemRecycler;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.llTableInfo = llTableInfo;
    this.orderTotalLayout = orderTotalLayout;
    this.syncTxt = syncTxt;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
    this.totalAmountTitleTxt = totalAmountTitleTxt;
    this.totalAmountTxt = totalAmountTxt;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any parent, and
   * the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTableSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params of the parent's type, but
    // attachToRoot stays false so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_table_single, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means views inflated here and views passed in by callers go through the
    // same checks.
    return bind(root);
  }

  /**
   * Example: if both footer and syncTxt are absent, the loop stops at footer, the fifth lookup,
   * and the exception names footer only.
   */
  @NonNull
  public static FragmentTableSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addOrderTxt;
      TextView addOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTxt == null) {
        break missingId;
      }

      id = R.id.confirmOrderTxt;
      TextView confirmOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTxt == null) {
        break missingId;
      }

      id = R.id.customerCallTxt;
      TextView customerCallTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerCallTxt == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llTableInfo;
      LinearLayout llTableInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTableInfo == null) {
        break missingId;
      }

      id = R.id.orderTotalLayout;
      ConstraintLayout orderTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLayout == null) {
        break missingId;
      }

      id = R.id.syncTxt;
      TextView syncTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncTxt == null) {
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

      // The cast of the root happens only after all eighteen lookups succeed, so a root of the
      // wrong type fails with ClassCastException and not with the missing-view message.
      return new FragmentTableSingleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          addOrderTxt, confirmOrderTxt, customerCallTxt, emptyView, footer, headerLayout,
          itemRecycler, line, linearLayout, linearLayout4, llTableInfo, orderTotalLayout, syncTxt,
          tableNameTxt, titleIcon, titleTxt, totalAmountTitleTxt, totalAmountTxt);
    }
    // Turns the numeric id into its resource name, for example com.norretix.uporder:id/footer, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
