/*
 * Inflates or wraps the fragment_dialog_photo layout and holds its ConstraintLayout root, a
 * TextView and a PhotoView from the PhotoView library. Both inflate overloads end in bind, which
 * looks up the two children in order and builds the binding only when both are present; otherwise
 * it throws with the first missing id. Loading an image into photoView and wiring up closeTxt are
 * left to the caller.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norretix.uporder.R;

public final class FragmentDialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTxt;

  /**
   * A PhotoView from the PhotoView library; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  private FragmentDialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTxt,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeTxt = closeTxt;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root is attached only by the branch below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // closeTxt is checked first, so if both views are absent the exception names closeTxt.
    missingId: {
      id = R.id.closeTxt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must itself be a ConstraintLayout for the
      // cast.
      return new FragmentDialogPhotoBinding((ConstraintLayout) rootView, closeTxt, photoView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
