/*
 * Gives typed access to the five child views of the fragment_table_list layout, including a
 * RecyclerView, under a LinearLayout root. Both inflate methods end in bind. bind looks up each
 * child by id in field order and throws a NullPointerException naming the first missing one.
 * Because the constructor is private, a returned instance always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class FragmentTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView syncTxt;

  /**
   * Bound as a RecyclerView. The view under tableListRecycler must be that class or a subclass,
   * otherwise bind throws ClassCastException while assigning it.
   */
  @NonNull
  public final RecyclerView tableListRecycler;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
   */
  private FragmentTableListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView syncTxt, @NonNull RecyclerView tableListRecycler,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.line = line;
    this.syncTxt = syncTxt;
    this.tableListRecycler = tableListRecycler;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML, and the caller must supply them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout root that bind needs, while a
    // given parent only supplies layout params. attachToParent true needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides the reported id. If line and syncTxt were both absent, the
      // message would name line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.syncTxt;
      TextView syncTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncTxt == null) {
        break missingId;
      }

      id = R.id.tableListRecycler;
      RecyclerView tableListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tableListRecycler == null) {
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new FragmentTableListBinding((LinearLayout) rootView, line, syncTxt, tableListRecycler,
          titleIcon, titleTxt);
    }
    // getResourceName gives the id's package:type/entry name, so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
