package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

/**
 * Holds the views of R.layout.activity_main: the DrawerLayout root, the fragment container, the
 * two loading overlays and the settings drawer, which is an included left_drawer_layout bound as
 * its own LeftDrawerLayoutBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout refer to the same DrawerLayout object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fLoadingView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LeftDrawerLayoutBinding leftLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTxt;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fLoadingView, @NonNull FrameLayout fragmentContainer,
      @NonNull LeftDrawerLayoutBinding leftLayout, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingTxt) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fLoadingView = fLoadingView;
    this.fragmentContainer = fragmentContainer;
    this.leftLayout = leftLayout;
    this.loadingLayout = loadingLayout;
    this.loadingTxt = loadingTxt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked; attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching. On a break, id still names the first missing view in
    // this order, and that view is reported.
    missingId: {
      // drawerLayout is the root itself, cast again, because the child search never matches the
      // root's own id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fLoadingView;
      // findChildViewById searches below rootView but not rootView itself, which is why
      // drawerLayout is taken by a cast.
      FrameLayout fLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fLoadingView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The <include> gives the drawer's root the id leftLayout; its own views are then bound by
      // LeftDrawerLayoutBinding, which fails there if one of them is missing.
      id = R.id.leftLayout;
      View leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }
      LeftDrawerLayoutBinding binding_leftLayout = LeftDrawerLayoutBinding.bind(leftLayout);

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fLoadingView,
          fragmentContainer, binding_leftLayout, loadingLayout, loadingTxt);
    }
    // getResourceName gives the package:type/name form, e.g. com.norretix.uporder:id/loadingTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of building a binding with null fields, so every @NonNull field holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
