/*
 * Gives typed access to the views of the fragment_menu_set layout, so callers read fields instead
 * of repeating id lookups. An instance comes from one of the two inflate methods or from bind on a
 * root that is already inflated, and both inflate paths end in bind. bind looks up twenty-one
 * child views by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned instance therefore holds every view, and its root must be a
 * ConstraintLayout because bind casts it to that type.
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

public final class FragmentMenuSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, whose
   * declared return type lets callers use it as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTxt;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ConstraintLayout contentsImageLayout;

  @NonNull
  public final ScrollView contentsLayout;

  @NonNull
  public final LinearLayout contentsSetLayout;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View line;

  /**
   * Bound as a PhotoView, an ImageView subclass from the PhotoView library that supports zoom
   * gestures. The view under menuImg must be of this class for the lookup in bind to succeed.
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

  /**
   * Declared as AppCompatTextView rather than TextView. The view found under tableNameTxt must be
   * an AppCompatTextView or a subclass, otherwise the assignment in bind throws
   * ClassCastException. titleTxt follows the same rule.
   */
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

  private FragmentMenuSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTxt,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelTxt,
      @NonNull ConstraintLayout contentsImageLayout, @NonNull ScrollView contentsLayout,
      @NonNull LinearLayout contentsSetLayout, @NonNull TextView countTxt,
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
    this.contentsSetLayout = contentsSetLayout;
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
   * Returns the root given to bind, and every bound field is a view found beneath it. Adding this
   * root to a container or removing it therefore moves all of those views with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater cannot build layout
   * params for the root, so the root's layout_ attributes from the XML are not applied until the
   * caller adds it with params of its own.
   */
  @NonNull
  public static FragmentMenuSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater create layout params that suit that parent, and attaching is
   * done separately below. attachToParent set to true needs a non-null parent, because addView is
   * then called on it.
   */
  @NonNull
  public static FragmentMenuSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed to false so the inflater returns the layout's own root rather
    // than the parent. bind needs that root both to search its children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_menu_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Views are checked in the order the fields are declared, and the first absent one ends the
   * search, so only one id is reported even when several are missing. For example, if countTxt and
   * line were both absent, the message would name countTxt because it is checked first.
   */
  @NonNull
  public static FragmentMenuSetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomTxt;
      // findChildViewById is generic, so its result is cast to the variable's declared type. A
      // view of some other class under this id throws ClassCastException here instead of yielding
      // null.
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

      id = R.id.contentsSetLayout;
      LinearLayout contentsSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsSetLayout == null) {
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
      // Typed as plain View, so any view class under the line id is accepted.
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

      // The cast needs the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentMenuSetBinding((ConstraintLayout) rootView, bottomTxt, buttonLayout,
          cancelTxt, contentsImageLayout, contentsLayout, contentsSetLayout, countTxt, headerLayout,
          line, menuImg, menuNameTxt, menuPriceTxt, minusTxt, orderTxt, plusTxt, qtyTitleTxt,
          tableNameTxt, titleIcon, titleTxt, totalAmountTxt, totalTitleTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.norretix.uporder:id/countTxt. The message then names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
