/*
 * Finds and keeps the views of one menu grid cell, so an adapter can fill them without repeated
 * lookups. inflate creates the layout and passes the root to bind, which looks up each required
 * child by id in a fixed order and builds the binding only when all of them are found; bind can
 * also wrap a view inflated elsewhere. A missing child stops the lookup at once and raises a
 * NullPointerException naming that id.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

/**
 * Holds the views of R.layout.adapter_menu_grid, one menu cell. imageView sits in the
 * ConstraintLayout clItemImage and clItemImage in the LinearLayout linearLayout1, so MenuAdapter can
 * cast their layout params to those parents' types. layout and getRoot() are the same object.
 */
public final class AdapterMenuGridBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout noImageLayout;

  @NonNull
  public final TextView oosMenuLayout;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only way to build a binding, and it does so only after every view has
   * been found.
   */
  private AdapterMenuGridBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemImage, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout noImageLayout, @NonNull TextView oosMenuLayout,
      @NonNull TextView txtCost, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.clItemImage = clItemImage;
    this.imageView = imageView;
    this.layout = layout;
    this.linearLayout1 = linearLayout1;
    this.noImageLayout = noImageLayout;
    this.oosMenuLayout = oosMenuLayout;
    this.txtCost = txtCost;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater build layout params from parent;
    // the view is added by hand below, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view; if txtCost is absent, the message names txtCost and txtName is never looked up.
    missingId: {
      id = R.id.clItemImage;
      // findChildViewById searches the root's descendants, so nested views such as imageView
      // inside clItemImage are found from the root.
      ConstraintLayout clItemImage = ViewBindings.findChildViewById(rootView, id);
      if (clItemImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout is the root itself, cast again; it is the same object as rootView.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.noImageLayout;
      LinearLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImageLayout == null) {
        break missingId;
      }

      id = R.id.oosMenuLayout;
      TextView oosMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (oosMenuLayout == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed with ClassCastException at the
      // earlier layout cast, before this line is reached.
      return new AdapterMenuGridBinding((LinearLayout) rootView, clItemImage, imageView, layout,
          linearLayout1, noImageLayout, oosMenuLayout, txtCost, txtName);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
