/*
 * Inflates or wraps the fragment_license layout and holds typed references to its ConstraintLayout
 * root and seventeen required children. Among them are two FrameLayouts, AppCompat text and image
 * views, two Guidelines, five AppCompatEditText fields and a LinearLayout. Both inflate overloads
 * end in bind, which looks up each child by id in declaration order and calls the private
 * constructor only when all are found. Reading or validating what is typed into the edit fields
 * happens outside this type; the binding only hands out the references.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view under this id must be a FrameLayout or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout activationTxt;

  @NonNull
  public final AppCompatTextView activationTxtTitle;

  @NonNull
  public final AppCompatImageView bgImg1;

  @NonNull
  public final AppCompatImageView bgImg2;

  @NonNull
  public final FrameLayout freeLicenseTxt;

  @NonNull
  public final AppCompatTextView freeLicenseTxtTitle;

  /**
   * Guidelines are ConstraintLayout helpers used for positioning, but bind still requires both to
   * be present under their ids.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView licenseContentsTxt;

  /**
   * The five edit fields are separate views with no link between them here; any ordering or moving
   * of focus between them is up to the caller.
   */
  @NonNull
  public final AppCompatEditText licenseEdit1;

  @NonNull
  public final AppCompatEditText licenseEdit2;

  @NonNull
  public final AppCompatEditText licenseEdit3;

  @NonNull
  public final AppCompatEditText licenseEdit4;

  @NonNull
  public final AppCompatEditText licenseEdit5;

  @NonNull
  public final TextView licenseInputTitleTxt;

  @NonNull
  public final TextView licenseTitleTxt;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Only bind calls this, after all seventeen children have been found non-null; the assignments
   * below do no checks.
   */
  private FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activationTxt, @NonNull AppCompatTextView activationTxtTitle,
      @NonNull AppCompatImageView bgImg1, @NonNull AppCompatImageView bgImg2,
      @NonNull FrameLayout freeLicenseTxt, @NonNull AppCompatTextView freeLicenseTxtTitle,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView licenseContentsTxt, @NonNull AppCompatEditText licenseEdit1,
      @NonNull AppCompatEditText licenseEdit2, @NonNull AppCompatEditText licenseEdit3,
      @NonNull AppCompatEditText licenseEdit4, @NonNull AppCompatEditText licenseEdit5,
      @NonNull TextView licenseInputTitleTxt, @NonNull TextView licenseTitleTxt,
      @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.activationTxt = activationTxt;
    this.activationTxtTitle = activationTxtTitle;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.freeLicenseTxt = freeLicenseTxt;
    this.freeLicenseTxtTitle = freeLicenseTxtTitle;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.licenseContentsTxt = licenseContentsTxt;
    this.licenseEdit1 = licenseEdit1;
    this.licenseEdit2 = licenseEdit2;
    this.licenseEdit3 = licenseEdit3;
    this.licenseEdit4 = licenseEdit4;
    this.licenseEdit5 = licenseEdit5;
    this.licenseInputTitleTxt = licenseInputTitleTxt;
    this.licenseTitleTxt = licenseTitleTxt;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so that parent.addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping construction and leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.activationTxt;
      // Each assignment casts the generic result to the declared type, so a view of another type
      // throws ClassCastException rather than the missing-view error.
      FrameLayout activationTxt = ViewBindings.findChildViewById(rootView, id);
      if (activationTxt == null) {
        break missingId;
      }

      id = R.id.activationTxtTitle;
      AppCompatTextView activationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationTxtTitle == null) {
        break missingId;
      }

      id = R.id.bgImg1;
      AppCompatImageView bgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      AppCompatImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.freeLicenseTxt;
      FrameLayout freeLicenseTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeLicenseTxt == null) {
        break missingId;
      }

      id = R.id.freeLicenseTxtTitle;
      AppCompatTextView freeLicenseTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeLicenseTxtTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up like any other view, so removing a Guideline from the layout makes bind fail.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.licenseContentsTxt;
      TextView licenseContentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseContentsTxt == null) {
        break missingId;
      }

      // The five edit fields are checked from licenseEdit1 to licenseEdit5, so when several are
      // absent only the lowest-numbered one is named in the exception.
      id = R.id.licenseEdit1;
      AppCompatEditText licenseEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit1 == null) {
        break missingId;
      }

      id = R.id.licenseEdit2;
      AppCompatEditText licenseEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit2 == null) {
        break missingId;
      }

      id = R.id.licenseEdit3;
      AppCompatEditText licenseEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit3 == null) {
        break missingId;
      }

      id = R.id.licenseEdit4;
      AppCompatEditText licenseEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit4 == null) {
        break missingId;
      }

      id = R.id.licenseEdit5;
      AppCompatEditText licenseEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit5 == null) {
        break missingId;
      }

      id = R.id.licenseInputTitleTxt;
      TextView licenseInputTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseInputTitleTxt == null) {
        break missingId;
      }

      id = R.id.licenseTitleTxt;
      TextView licenseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitleTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null; the cast also requires the layout
      // root itself to be a ConstraintLayout.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, activationTxt,
          activationTxtTitle, bgImg1, bgImg2, freeLicenseTxt, freeLicenseTxtTitle, guideline,
          guideline2, licenseContentsTxt, licenseEdit1, licenseEdit2, licenseEdit3, licenseEdit4,
          licenseEdit5, licenseInputTitleTxt, licenseTitleTxt, linearLayout5);
    }
    // Converts the failing id into its package:type/entry resource name so the exception message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
