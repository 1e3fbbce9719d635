/*
 * Gives typed references to the twenty-one views of the fragment_menu_modifier layout below its
 * ConstraintLayout root. The inflate methods build the tree and call bind, which looks up the
 * views by id in a fixed order and passes them with the root to the private constructor. A null
 * lookup ends bind at that view with an exception carrying the view's resource name, so a returned
 * binding has every field filled. Fields are final and set once, so the binding is tied to the
 * single view tree it was built from.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norretix.uporder.R;

public final class FragmentMenuModifierBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's top view
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTxt;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelTxt;

  /**
   * Also a ConstraintLayout, but found by searching under the root, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentsImageLayout;

  @NonNull
  public final ScrollView contentsLayout;

  @NonNull
  public final LinearLayout contentsModifierLayout;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * PhotoView comes from the PhotoView library; the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PhotoView menuImg;

  @NonNull
  public final TextView menuNameTxt;

  @NonNull
  public final TextView menuPriceTxt;

  @NonNull
  public final TextView minusTxt;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView plusTxt;

  @NonNull
  public final TextView qtyTitleTxt;

  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView totalTitleTxt;

  /**
   * Private, so instances are made only by bind after its twenty-one checks; arguments are stored
   * without further checking.
   */
  private FragmentMenuModifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTxt, @NonNull LinearLayout buttonLayout, @NonNull TextView cancelTxt,
      @NonNull ConstraintLayout contentsImageLayout, @NonNull ScrollView contentsLayout,
      @NonNull LinearLayout contentsModifierLayout, @NonNull TextView countTxt,
      @NonNull LinearLayout headerLayout, @NonNull View line, @NonNull PhotoView menuImg,
      @NonNull TextView menuNameTxt, @NonNull TextView menuPriceTxt, @NonNull TextView minusTxt,
      @NonNull TextView orderTxt, @NonNull TextView plusTxt, @NonNull TextView qtyTitleTxt,
      @NonNull AppCompatTextView tableNameTxt, @NonNull TextView titleIcon,
      @NonNull AppCompatTextView titleTxt, @NonNull TextView totalAmountTxt,
      @NonNull TextView totalTitleTxt) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.buttonLayout = buttonLayout;
    this.cancelTxt = cancelTxt;
    this.contentsImageLayout = contentsImageLayout;
    this.contentsLayout = contentsLayout;
    this.contentsModifierLayout = contentsModifierLayout;
    this.countTxt = countTxt;
    this.headerLayout = headerLayout;
    this.line = line;
    this.menuImg = menuImg;
    this.menuNameTxt = menuNameTxt;
    this.menuPriceTxt = menuPriceTxt;
    this.minusTxt = minusTxt;
    this.orderTxt = orderTxt;
    this.plusTxt = plusTxt;
    this.qtyTitleTxt = qtyTitleTxt;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
    this.totalAmountTxt = totalAmountTxt;
    this.totalTitleTxt = totalTitleTxt;
  }

  /**
   * Returns the root that bind received, which is the top of the inflated tree when built through
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no parent and must be placed by the
   * caller.
   */
  @NonNull
  public static FragmentMenuModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, as addView is called on it.
   */
  @NonNull
  public static FragmentMenuModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only takes layout params from parent; adding the view
    // is the separate step below.
    View root = inflater.inflate(R.layout.fragment_menu_modifier, parent, false);
    // The root is attached before bind runs, so when a view is missing the exception comes after
    // root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuModifierBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks go in field order; e.g. if bottomTxt through countTxt are found but headerLayout is
    // not, the block exits with id equal to R.id.headerLayout and the views after it are never
    // searched for.
    missingId: {
      id = R.id.bottomTxt;
      // A null here means no view under rootView has this id; a view with the id but an
      // incompatible class throws a ClassCastException at the assignment instead.
      TextView bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.contentsImageLayout;
      ConstraintLayout contentsImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsImageLayout == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      ScrollView contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.contentsModifierLayout;
      LinearLayout contentsModifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsModifierLayout == null) {
        break missingId;
      }

      id = R.id.countTxt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuImg;
      PhotoView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuNameTxt;
      TextView menuNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTxt == null) {
        break missingId;
      }

      id = R.id.menuPriceTxt;
      TextView menuPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuPriceTxt == null) {
        break missingId;
      }

      id = R.id.minusTxt;
      TextView minusTxt = ViewBindings.findChildViewById(rootView, id);
      if (minusTxt == null) {
        break missingId;
      }

      id = R.id.orderTxt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.plusTxt;
      TextView plusTxt = ViewBindings.findChildViewById(rootView, id);
      if (plusTxt == null) {
        break missingId;
      }

      id = R.id.qtyTitleTxt;
      TextView qtyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableNameTxt;
      // Declared as AppCompatTextView, narrower than the TextView used for most text fields here,
      // so the view found must be an AppCompatTextView or a subclass.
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

      id = R.id.totalAmountTxt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      id = R.id.totalTitleTxt;
      TextView totalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new FragmentMenuModifierBinding((ConstraintLayout) rootView, bottomTxt, buttonLayout,
          cancelTxt, contentsImageLayout, contentsLayout, contentsModifierLayout, countTxt,
          headerLayout, line, menuImg, menuNameTxt, menuPriceTxt, minusTxt, orderTxt, plusTxt,
          qtyTitleTxt, tableNameTxt, titleIcon, titleTxt, totalAmountTxt, totalTitleTxt);
    }
    // getResourceName gives the id's package:type/entry name; for the case traced above the
    // message ends in id/headerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
