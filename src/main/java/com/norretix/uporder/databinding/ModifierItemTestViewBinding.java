/*
 * Wraps the modifier_item_test_view layout, which exposes no child views, so the binding carries
 * only its LinearLayout root. Both inflate methods pass the inflated root to bind, which only
 * null-checks and casts it.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretix.uporder.R;

public final class ModifierItemTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModifierItemTestViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierItemTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.modifier_item_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierItemTestViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, and no child lookup runs here, so without this check
    // bind(null) would build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ModifierItemTestViewBinding((LinearLayout) rootView);
  }
}
