/*
 * Binds the modifier_group_view layout, a LinearLayoutCompat root holding a group container and
 * two text views. The inflate methods create the layout and hand it to bind. bind looks up the
 * three children in order, throws naming the first absent id, and otherwise builds an instance
 * whose fields stay fixed.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class ModifierGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain LinearLayout found under the root, while the root itself is a LinearLayoutCompat; each
   * must have that exact type, or a subclass, in the layout or its cast fails.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView minMaxCntTxt;

  @NonNull
  public final TextView modifierGrpNameTxt;

  private ModifierGroupViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout groupLayout, @NonNull TextView minMaxCntTxt,
      @NonNull TextView modifierGrpNameTxt) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.minMaxCntTxt = minMaxCntTxt;
    this.modifierGrpNameTxt = modifierGrpNameTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout root; the manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modifier_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierGroupViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with minMaxCntTxt and modifierGrpNameTxt both missing, the
      // message names minMaxCntTxt.
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.minMaxCntTxt;
      TextView minMaxCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (minMaxCntTxt == null) {
        break missingId;
      }

      id = R.id.modifierGrpNameTxt;
      TextView modifierGrpNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (modifierGrpNameTxt == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException.
      return new ModifierGroupViewBinding((LinearLayoutCompat) rootView, groupLayout, minMaxCntTxt,
          modifierGrpNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
