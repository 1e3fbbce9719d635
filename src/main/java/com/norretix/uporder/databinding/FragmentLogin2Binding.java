/*
 * Gives typed references to the views of the fragment_login2 layout. The inflate methods build the
 * view tree from the layout and pass its root to bind. bind looks up fourteen views by id in a
 * fixed order and hands them, with the root, to the private constructor. If any lookup returns
 * null, bind stops at that view and throws, so a binding is returned only with all fields set, and
 * its final fields tie it to the one view tree it was built from.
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

public final class FragmentLogin2Binding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; bind casts the incoming root to
   * ConstraintLayout, so a layout with another root type cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned only after bind found it non-null, which is what the
   * NonNull mark on it rests on.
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
  public final AppCompatImageView titleImg1;

  @NonNull
  public final AppCompatImageView titleImg2;

  @NonNull
  public final TextInputEditText userIdEdit;

  @NonNull
  public final TextInputLayout userIdLayout;

  /**
   * Private, so instances come only from bind after its null checks; the constructor stores the
   * references without checking them again.
   */
  private FragmentLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg1, @NonNull AppCompatImageView bgImg2,
      @NonNull TextInputEditText companyIdEdit, @NonNull TextInputLayout companyIdLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull FrameLayout loginTxt,
      @NonNull AppCompatTextView loginTxtTitle, @NonNull TextInputEditText posIdEdit,
      @NonNull TextInputLayout posIdLayout, @NonNull AppCompatImageView titleImg1,
      @NonNull AppCompatImageView titleImg2, @NonNull TextInputEditText userIdEdit,
      @NonNull TextInputLayout userIdLayout) {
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
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
    this.userIdEdit = userIdEdit;
    this.userIdLayout = userIdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root view gets no parent layout params and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off still lets the inflater give the root layout params
    // from parent, while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.fragment_login2, parent, false);
    // addView runs before bind, so if bind throws for a missing view the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // As an example, if bgImg1 and bgImg2 are found but companyIdEdit is not, the block is left
    // with id equal to R.id.companyIdEdit and the two views already found are dropped.
    missingId: {
      id = R.id.bgImg1;
      // A null here means no view under rootView has this id; a view that has the id but another
      // class fails with a ClassCastException at this assignment instead.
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

      id = R.id.userIdEdit;
      TextInputEditText userIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (userIdEdit == null) {
        break missingId;
      }

      id = R.id.userIdLayout;
      TextInputLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentLogin2Binding((ConstraintLayout) rootView, bgImg1, bgImg2, companyIdEdit,
          companyIdLayout, guideline, guideline2, loginTxt, loginTxtTitle, posIdEdit, posIdLayout,
          titleImg1, titleImg2, userIdEdit, userIdLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/companyIdEdit for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
