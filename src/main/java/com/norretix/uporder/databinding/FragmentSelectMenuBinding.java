/*
 * Gives typed access to the twelve child views of the fragment_select_menu layout, including a
 * TabLayout and a SafeViewPager, under a ConstraintLayout root. Both inflate methods end in bind.
 * bind looks up each child by id in field order and throws a NullPointerException naming the first
 * id it cannot find. The private constructor means a returned instance always holds every view, so
 * callers can use the fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norretix.uporder.R;
import com.norretix.uporder.wiget.SafeViewPager;

public final class FragmentSelectMenuBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as plain View, so any view class under the line id is accepted. The same holds for
   * line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound as the project's SafeViewPager class. The view under menuPager must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SafeViewPager menuPager;

  @NonNull
  public final TextView orderCntTxt;

  @NonNull
  public final TextView orderTextTxt;

  /**
   * Filled from the id tab_layout, not tabLayout. Renaming that id in the layout changes the
   * lookup in bind, not this field's name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  private FragmentSelectMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer,
      @NonNull LinearLayout headerLayout, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout linearLayout, @NonNull SafeViewPager menuPager,
      @NonNull TextView orderCntTxt, @NonNull TextView orderTextTxt, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tableNameTxt, @NonNull TextView titleIcon,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.line = line;
    this.line2 = line2;
    this.linearLayout = linearLayout;
    this.menuPager = menuPager;
    this.orderCntTxt = orderCntTxt;
    this.orderTextTxt = orderTextTxt;
    this.tabLayout = tabLayout;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from the XML. The caller supplies them when
    // adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout root for bind, and a given
    // parent only shapes the layout params. With attachToParent true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break reports the view that was just searched for.
    // Example: with footer present and line2 absent, the message names line2 and not line.
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menuPager;
      SafeViewPager menuPager = ViewBindings.findChildViewById(rootView, id);
      if (menuPager == null) {
        break missingId;
      }

      id = R.id.orderCntTxt;
      TextView orderCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCntTxt == null) {
        break missingId;
      }

      id = R.id.orderTextTxt;
      TextView orderTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTextTxt == null) {
        break missingId;
      }

      // Here the resource id is tab_layout. A missing tab layout is reported under that name, not
      // as tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The cast needs a ConstraintLayout root. Another root class throws ClassCastException after
      // every child lookup has already passed.
      return new FragmentSelectMenuBinding((ConstraintLayout) rootView, footer, headerLayout, line,
          line2, linearLayout, menuPager, orderCntTxt, orderTextTxt, tabLayout, tableNameTxt,
          titleIcon, titleTxt);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
