/*
 * Binds the set_group_view layout, a LinearLayout root holding a group container and a name text
 * view. The inflate methods create the layout and pass it to bind. bind looks up both children,
 * throws naming the first absent one, and otherwise builds the fixed binding.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class SetGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The modifier group layout uses the same groupLayout id, but lookups are made under the given
   * root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView setItemNameTxt;

  private SetGroupViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupLayout,
      @NonNull TextView setItemNameTxt) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.setItemNameTxt = setItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.set_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetGroupViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // groupLayout is checked first, so a root lacking both children is reported as missing
      // groupLayout.
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.setItemNameTxt;
      TextView setItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (setItemNameTxt == null) {
        break missingId;
      }

      // The root cast runs last; a non-LinearLayout root throws ClassCastException only after both
      // lookups succeed.
      return new SetGroupViewBinding((LinearLayout) rootView, groupLayout, setItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
