/*
 * Holds typed references to the views of the fragment_login layout. inflate builds the view tree
 * and passes its root to bind, which fetches fourteen views by id one after another and gives
 * them, with the root, to the private constructor. The first lookup that comes back null ends bind
 * with an exception naming that view, so no binding exists with a field unset. The fields are
 * final and set once, so a binding belongs to the view tree it was made from.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norretix.uporder.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it must be a ConstraintLayout or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns each public view below only once its lookup gave a non-null result, which backs
   * the NonNull marks.
   */
  @NonNull
  public final AppCompatImageView bgImg1;

  @NonNull
  public final AppCompatImageView bgImg2;

  @NonNull
  public final TextInputEditText companyIdEdit;

  @NonNull
  public final TextInputLayout companyIdLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FrameLayout loginTxt;

  @NonNull
  public final AppCompatTextView loginTxtTitle;

  @NonNull
  public final TextInputEditText posIdEdit;

  @NonNull
  public final TextInputLayout posIdLayout;

  @NonNull
  public final TextInputEditText storeIdEdit;

  @NonNull
  public final TextInputLayout storeIdLayout;

  @NonNull
  public final AppCompatImageView titleImg1;

  @NonNull
  public final AppCompatImageView titleImg2;

  /**
   * Only bind calls this, once it has checked all fourteen views; nothing is validated here.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg1, @NonNull AppCompatImageView bgImg2,
      @NonNull TextInputEditText companyIdEdit, @NonNull TextInputLayout companyIdLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull FrameLayout loginTxt,
      @NonNull AppCompatTextView loginTxtTitle, @NonNull TextInputEditText posIdEdit,
      @NonNull TextInputLayout posIdLayout, @NonNull TextInputEditText storeIdEdit,
      @NonNull TextInputLayout storeIdLayout, @NonNull AppCompatImageView titleImg1,
      @NonNull AppCompatImageView titleImg2) {
    this.rootView = rootView;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.companyIdEdit = companyIdEdit;
    this.companyIdLayout = companyIdLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.loginTxt = loginTxt;
    this.loginTxtTitle = loginTxtTitle;
    this.posIdEdit = posIdEdit;
    this.posIdLayout = posIdLayout;
    this.storeIdEdit = storeIdEdit;
    this.storeIdLayout = storeIdLayout;
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must place
   * the returned root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since addView is called on parent
   * when it is true.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at this call so that the inflater only borrows layout params from parent;
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // The view is attached before bind checks it, so a missing id throws after root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order; e.g. with bgImg1 through posIdLayout present and storeIdEdit
    // absent, the block exits with id holding R.id.storeIdEdit and storeIdLayout is never looked
    // up.
    missingId: {
      id = R.id.bgImg1;
      // Null means no view under rootView carries this id; a view with the id but of another class
      // makes this assignment throw a ClassCastException instead.
      AppCompatImageView bgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      AppCompatImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.companyIdEdit;
      TextInputEditText companyIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyIdEdit == null) {
        break missingId;
      }

      id = R.id.companyIdLayout;
      TextInputLayout companyIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyIdLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      FrameLayout loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.loginTxtTitle;
      AppCompatTextView loginTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtTitle == null) {
        break missingId;
      }

      id = R.id.posIdEdit;
      TextInputEditText posIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (posIdEdit == null) {
        break missingId;
      }

      id = R.id.posIdLayout;
      TextInputLayout posIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (posIdLayout == null) {
        break missingId;
      }

      id = R.id.storeIdEdit;
      TextInputEditText storeIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeIdEdit == null) {
        break missingId;
      }

      id = R.id.storeIdLayout;
      TextInputLayout storeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeIdLayout == null) {
        break missingId;
      }

      id = R.id.titleImg1;
      AppCompatImageView titleImg1 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg1 == null) {
        break missingId;
      }

      id = R.id.titleImg2;
      AppCompatImageView titleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg2 == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bgImg1, bgImg2, companyIdEdit,
          companyIdLayout, guideline, guideline2, loginTxt, loginTxtTitle, posIdEdit, posIdLayout,
          storeIdEdit, storeIdLayout, titleImg1, titleImg2);
    }
    // Converts the id into its full resource name for the message, such as one ending in
    // id/storeIdEdit in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
