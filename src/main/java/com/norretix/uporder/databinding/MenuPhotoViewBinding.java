/*
 * Binds the menu_photo_view layout, whose FrameLayout root holds a close text view and a PhotoView
 * from the photoview library. The inflate methods create the layout and pass it to bind. bind
 * checks closeTxt, casts the root, then checks photoView, and throws naming the first child that
 * is absent.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norretix.uporder.R;

public final class MenuPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeTxt;

  /**
   * The same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout dialogLayoutRoot;

  @NonNull
  public final PhotoView photoView;

  private MenuPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull TextView closeTxt,
      @NonNull FrameLayout dialogLayoutRoot, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeTxt = closeTxt;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPhotoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeTxt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      // The root itself fills this field by a cast rather than a lookup, and the cast runs before
      // photoView is checked, so a non-FrameLayout root throws ClassCastException even when
      // photoView is also missing.
      FrameLayout dialogLayoutRoot = (FrameLayout) rootView;

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Because closeTxt is checked first, a root that lacks both children is reported as missing
      // closeTxt.
      return new MenuPhotoViewBinding((FrameLayout) rootView, closeTxt, dialogLayoutRoot, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
