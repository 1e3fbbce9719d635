/*
 * Binds the fragment_menu_list layout: inflate builds the tree and bind checks for its single
 * RecyclerView, menuListRecycler, then wraps it with the LinearLayout root.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class FragmentMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuListRecycler;

  private FragmentMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuListRecycler) {
    this.rootView = rootView;
    this.menuListRecycler = menuListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off the inflater only takes layout params from parent; when attachToParent is
    // true the root is added next, before bind checks it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Only one view is required, so a break here always names R.id.menuListRecycler.
    missingId: {
      id = R.id.menuListRecycler;
      RecyclerView menuListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuListRecycler == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentMenuListBinding((LinearLayout) rootView, menuListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
