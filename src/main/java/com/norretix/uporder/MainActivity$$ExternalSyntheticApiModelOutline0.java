package com.norretix.uporder;

import android.animation.StateListAnimator;
import android.transition.PathMotion;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialContainerTransform;

public final /* synthetic */ class MainActivity$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ float getTranslationZ(FloatingActionButton floatingActionButton) {
        return floatingActionButton.getTranslationZ();
    }

    public static /* synthetic */ long getDuration(MaterialContainerTransform materialContainerTransform) {
        return materialContainerTransform.getDuration();
    }

    public static /* synthetic */ StateListAnimator getStateListAnimator(FloatingActionButton floatingActionButton) {
        return floatingActionButton.getStateListAnimator();
    }

    public static /* synthetic */ PathMotion getPathMotion(MaterialContainerTransform materialContainerTransform) {
        return materialContainerTransform.getPathMotion();
    }

    public static /* synthetic */ Transition addTransitionListener(MaterialContainerTransform materialContainerTransform, Transition.TransitionListener transitionListener) {
        return materialContainerTransform.addListener(transitionListener);
    }

    public static /* synthetic */ WindowInsets getRootWindowInsets(BaseTransientBottomBar.SnackbarBaseLayout snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static /* synthetic */ AutofillId getAutofillId(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static /* synthetic */ void setValuesView(TransitionValues transitionValues, View view) {
        transitionValues.view = view;
    }

    public static /* synthetic */ void setAppBarOutlineProvider(AppBarLayout appBarLayout, ViewOutlineProvider viewOutlineProvider) {
        appBarLayout.setOutlineProvider(viewOutlineProvider);
    }

    public static /* synthetic */ void setTouchscreenBlocksFocus(MaterialToolbar materialToolbar, boolean blocksFocus) {
        materialToolbar.setTouchscreenBlocksFocus(blocksFocus);
    }

    public static /* synthetic */ void setFabStateListAnimator(FloatingActionButton floatingActionButton, StateListAnimator stateListAnimator) {
        floatingActionButton.setStateListAnimator(stateListAnimator);
    }

    public static /* synthetic */ void invalidateShapeOutline(ShapeableImageView shapeableImageView) {
        shapeableImageView.invalidateOutline();
    }

    public static /* synthetic */ void setShapeOutlineProvider(ShapeableImageView shapeableImageView, ViewOutlineProvider viewOutlineProvider) {
        shapeableImageView.setOutlineProvider(viewOutlineProvider);
    }

    public static /* synthetic */ void setDefaultFocusHighlightEnabled(NavigationBarItemView navigationBarItemView, boolean enabled) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled);
    }

    public static /* synthetic */ void setHandwritingDelegatorCallback(SearchBar searchBar, Runnable runnable) {
        searchBar.setHandwritingDelegatorCallback(runnable);
    }

    public static /* synthetic */ void onProvideAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    public static /* synthetic */ boolean isShapeLayoutDirectionResolved(ShapeableImageView shapeableImageView) {
        return shapeableImageView.isLayoutDirectionResolved();
    }

    public static /* synthetic */ boolean shouldShowRationale(MainActivity mainActivity, String permission) {
        return mainActivity.shouldShowRequestPermissionRationale(permission);
    }

    public static /* synthetic */ float getFabElevation(FloatingActionButton floatingActionButton) {
        return floatingActionButton.getElevation();
    }

    public static /* synthetic */ Transition removeTransitionListener(MaterialContainerTransform materialContainerTransform, Transition.TransitionListener transitionListener) {
        return materialContainerTransform.removeListener(transitionListener);
    }

    public static /* synthetic */ void onProvideAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
