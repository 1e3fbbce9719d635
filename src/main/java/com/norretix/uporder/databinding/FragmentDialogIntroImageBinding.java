/*
 * Inflates or wraps the fragment_dialog_intro_image layout and holds its ConstraintLayout root
 * together with one required DisplayBanner child. Both inflate overloads end in bind, which checks
 * that the banner exists before the private constructor runs, so an instance always holds a
 * non-null banner.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;
import com.norretix.uporder.wiget.DisplayBanner;

public final class FragmentDialogIntroImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayBanner displayBanner;

  private FragmentDialogIntroImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayBanner displayBanner) {
    this.rootView = rootView;
    this.displayBanner = displayBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the branch below attaches only on request; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_intro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogIntroImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always reports the displayBanner id.
    missingId: {
      id = R.id.displayBanner;
      DisplayBanner displayBanner = ViewBindings.findChildViewById(rootView, id);
      if (displayBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDialogIntroImageBinding((ConstraintLayout) rootView, displayBanner);
    }
    // The id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
