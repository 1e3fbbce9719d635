/*
 * Gives typed access to the views of the left_drawer_layout resource, so callers reach each view
 * through a field instead of searching the view tree. Callers get an instance from inflate, which
 * inflates the resource and passes its root to bind, or by calling bind on a root that already
 * exists. bind resolves every required child by id and only then calls the private constructor. A
 * lookup that finds nothing ends bind with a NullPointerException naming the id, so a returned
 * binding never has a null field. The root must be a LinearLayout, and getRoot returns it.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot on it. Every
 * reference below is final and set once when bind succeeds, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class LeftDrawerLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and the public layout field
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a view found under rootView by the id of the same name. bind declares
   * each local with the field's type, so a view whose class cannot be assigned to that type makes
   * bind fail with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TextView accountTitleTxt;

  @NonNull
  public final TextView autoLoginDetailsTxt;

  /**
   * Declared as LinearLayoutCompat, so the view with id autoLoginLayout must be that class or a
   * subclass of it. Every other LinearLayoutCompat field below follows the same rule.
   */
  @NonNull
  public final LinearLayoutCompat autoLoginLayout;

  @NonNull
  public final TextView autoLoginTitleTxt;

  @NonNull
  public final TextView autoRunBootDetailsTxt;

  @NonNull
  public final LinearLayoutCompat autoRunBootLayout;

  @NonNull
  public final TextView autoRunBootTitleTxt;

  /**
   * Typed as LinearLayout, not Button, and bind looks it up as a LinearLayout, so the view with
   * this id must be one. logoutBtn follows the same pattern.
   */
  @NonNull
  public final LinearLayout btnCloseApp;

  @NonNull
  public final LinearLayoutCompat changeIpLayout;

  @NonNull
  public final TextView changeIpTitleTxt;

  @NonNull
  public final TextView changeIpTxt;

  /**
   * The only field typed as Button, so the view with id closeBtn must be a Button or a subclass of
   * it.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView companyIdTitleTxt;

  @NonNull
  public final TextView companyIdTxt;

  @NonNull
  public final TextView configureTitleTxt;

  @NonNull
  public final TextView connectionTitleTxt;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  @NonNull
  public final TextView languageTitleTxt;

  @NonNull
  public final TextView languageTxt;

  /**
   * Not found by id. bind fills it by casting rootView, so it is the same object as rootView and
   * as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayoutCompat licenseLayout;

  @NonNull
  public final TextView licenseTitleTxt;

  @NonNull
  public final TextView licenseTxt;

  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final TextView logoutTxt;

  /**
   * Bound as LinearLayoutCompat, like the fields ending in Layout. menuColumnCount,
   * orderButtonBlink and the tableFixed rows without a Txt suffix follow the same rule, so their
   * views must be that class too.
   */
  @NonNull
  public final LinearLayoutCompat menuBorderOutline;

  @NonNull
  public final TextView menuBorderOutlineTitleTxt;

  @NonNull
  public final TextView menuBorderOutlineTxt;

  @NonNull
  public final LinearLayoutCompat menuColumnCount;

  @NonNull
  public final TextView menuColumnCountTitleTxt;

  @NonNull
  public final TextView menuColumnCountTxt;

  @NonNull
  public final LinearLayoutCompat menuDetailsLayout;

  @NonNull
  public final TextView menuDetailsTitleTxt;

  @NonNull
  public final TextView menuDetailsTxt;

  @NonNull
  public final TextView menupanContentText;

  @NonNull
  public final LinearLayoutCompat menupanLayout;

  @NonNull
  public final TextView menupanTitleText;

  @NonNull
  public final LinearLayoutCompat orderButtonBlink;

  @NonNull
  public final TextView orderButtonBlinkTitleTxt;

  @NonNull
  public final TextView orderButtonBlinkTxt;

  @NonNull
  public final LinearLayoutCompat orientationDisplayLayout;

  @NonNull
  public final TextView orientationDisplayTitleTxt;

  @NonNull
  public final TextView orientationDisplayTxt;

  @NonNull
  public final TextView posIdTitleTxt;

  @NonNull
  public final TextView posIdTxt;

  @NonNull
  public final TextView storeIdTitleTxt;

  @NonNull
  public final TextView storeIdTxt;

  @NonNull
  public final LinearLayoutCompat syncLayout;

  @NonNull
  public final TextView syncTitleTxt;

  @NonNull
  public final TextView syncTxt;

  @NonNull
  public final TextView systemTitleTxt;

  @NonNull
  public final LinearLayoutCompat tableFixedBannerTime;

  @NonNull
  public final TextView tableFixedBannerTimeTitleTxt;

  @NonNull
  public final TextView tableFixedBannerTimeTxt;

  @NonNull
  public final LinearLayoutCompat tableFixedLayout;

  @NonNull
  public final TextView tableFixedLayoutTxt;

  @NonNull
  public final LinearLayoutCompat tableFixedOrderTotalHide;

  @NonNull
  public final TextView tableFixedOrderTotalHideTitleTxt;

  @NonNull
  public final TextView tableFixedOrderTotalHideTxt;

  @NonNull
  public final LinearLayoutCompat tableFixedStartBannerTime;

  @NonNull
  public final TextView tableFixedStartBannerTimeTitleTxt;

  @NonNull
  public final TextView tableFixedStartBannerTimeTxt;

  @NonNull
  public final LinearLayoutCompat tableFixedStartLayout;

  @NonNull
  public final TextView tableFixedStartTitleTxt;

  @NonNull
  public final TextView tableFixedStartTxt;

  @NonNull
  public final TextView tableFixedTitleTxt;

  @NonNull
  public final LinearLayoutCompat tableLoadingCycleLayout;

  @NonNull
  public final TextView tableLoadingCycleTitleTxt;

  @NonNull
  public final TextView tableLoadingCycleTxt;

  @NonNull
  public final TextView tvCloseApp;

  /**
   * The last field. bind also checks it last, so when several ids are absent, the error message
   * names an earlier one.
   */
  @NonNull
  public final TextView verTxt;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view. The argument order must match the call in bind exactly,
   * because many neighbouring parameters share the type TextView and a swap would still compile.
   */
  private LeftDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTitleTxt, @NonNull TextView autoLoginDetailsTxt,
      @NonNull LinearLayoutCompat autoLoginLayout, @NonNull TextView autoLoginTitleTxt,
      @NonNull TextView autoRunBootDetailsTxt, @NonNull LinearLayoutCompat autoRunBootLayout,
      @NonNull TextView autoRunBootTitleTxt, @NonNull LinearLayout btnCloseApp,
      @NonNull LinearLayoutCompat changeIpLayout, @NonNull TextView changeIpTitleTxt,
      @NonNull TextView changeIpTxt, @NonNull Button closeBtn,
      @NonNull TextView companyIdTitleTxt, @NonNull TextView companyIdTxt,
      @NonNull TextView configureTitleTxt, @NonNull TextView connectionTitleTxt,
      @NonNull LinearLayoutCompat languageLayout, @NonNull TextView languageTitleTxt,
      @NonNull TextView languageTxt, @NonNull LinearLayout layout,
      @NonNull LinearLayoutCompat licenseLayout, @NonNull TextView licenseTitleTxt,
      @NonNull TextView licenseTxt, @NonNull LinearLayout logoutBtn, @NonNull TextView logoutTxt,
      @NonNull LinearLayoutCompat menuBorderOutline,
      @NonNull TextView menuBorderOutlineTitleTxt, @NonNull TextView menuBorderOutlineTxt,
      @NonNull LinearLayoutCompat menuColumnCount,
      @NonNull TextView menuColumnCountTitleTxt, @NonNull TextView menuColumnCountTxt,
      @NonNull LinearLayoutCompat menuDetailsLayout,
      @NonNull TextView menuDetailsTitleTxt, @NonNull TextView menuDetailsTxt,
      @NonNull TextView menupanContentText, @NonNull LinearLayoutCompat menupanLayout,
      @NonNull TextView menupanTitleText, @NonNull LinearLayoutCompat orderButtonBlink,
      @NonNull TextView orderButtonBlinkTitleTxt, @NonNull TextView orderButtonBlinkTxt,
      @NonNull LinearLayoutCompat orientationDisplayLayout,
      @NonNull TextView orientationDisplayTitleTxt, @NonNull TextView orientationDisplayTxt,
      @NonNull TextView posIdTitleTxt, @NonNull TextView posIdTxt,
      @NonNull TextView storeIdTitleTxt, @NonNull TextView storeIdTxt,
      @NonNull LinearLayoutCompat syncLayout, @NonNull TextView syncTitleTxt,
      @NonNull TextView syncTxt, @NonNull TextView systemTitleTxt,
      @NonNull LinearLayoutCompat tableFixedBannerTime,
      @NonNull TextView tableFixedBannerTimeTitleTxt, @NonNull TextView tableFixedBannerTimeTxt,
      @NonNull LinearLayoutCompat tableFixedLayout, @NonNull TextView tableFixedLayoutTxt,
      @NonNull LinearLayoutCompat tableFixedOrderTotalHide,
      @NonNull TextView tableFixedOrderTotalHideTitleTxt,
      @NonNull TextView tableFixedOrderTotalHideTxt,
      @NonNull LinearLayoutCompat tableFixedStartBannerTime,
      @NonNull TextView tableFixedStartBannerTimeTitleTxt,
      @NonNull TextView tableFixedStartBannerTimeTxt,
      @NonNull LinearLayoutCompat tableFixedStartLayout, @NonNull TextView tableFixedStartTitleTxt,
      @NonNull TextView tableFixedStartTxt, @NonNull TextView tableFixedTitleTxt,
      @NonNull LinearLayoutCompat tableLoadingCycleLayout,
      @NonNull TextView tableLoadingCycleTitleTxt, @NonNull TextView tableLoadingCycleTxt,
      @NonNull TextView tvCloseApp, @NonNull TextView verTxt) {
    // Plain assignments with no checks. The @NonNull promise on each field rests on bind having
    // rejected any null before this point.
    this.rootView = rootView;
    this.accountTitleTxt = accountTitleTxt;
    this.autoLoginDetailsTxt = autoLoginDetailsTxt;
    this.autoLoginLayout = autoLoginLayout;
    this.autoLoginTitleTxt = autoLoginTitleTxt;
    this.autoRunBootDetailsTxt = autoRunBootDetailsTxt;
    this.autoRunBootLayout = autoRunBootLayout;
    this.autoRunBootTitleTxt = autoRunBootTitleTxt;
    this.btnCloseApp = btnCloseApp;
    this.changeIpLayout = changeIpLayout;
    this.changeIpTitleTxt = changeIpTitleTxt;
    this.changeIpTxt = changeIpTxt;
    this.closeBtn = closeBtn;
    this.companyIdTitleTxt = companyIdTitleTxt;
    this.companyIdTxt = companyIdTxt;
    this.configureTitleTxt = configureTitleTxt;
    this.connectionTitleTxt = connectionTitleTxt;
    this.languageLayout = languageLayout;
    this.languageTitleTxt = languageTitleTxt;
    this.languageTxt = languageTxt;
    this.layout = layout;
    this.licenseLayout = licenseLayout;
    this.licenseTitleTxt = licenseTitleTxt;
    this.licenseTxt = licenseTxt;
    this.logoutBtn = logoutBtn;
    this.logoutTxt = logoutTxt;
    this.menuBorderOutline = menuBorderOutline;
    this.menuBorderOutlineTitleTxt = menuBorderOutlineTitleTxt;
    this.menuBorderOutlineTxt = menuBorderOutlineTxt;
    this.menuColumnCount = menuColumnCount;
    this.menuColumnCountTitleTxt = menuColumnCountTitleTxt;
    this.menuColumnCountTxt = menuColumnCountTxt;
    this.menuDetailsLayout = menuDetailsLayout;
    this.menuDetailsTitleTxt = menuDetailsTitleTxt;
    this.menuDetailsTxt = menuDetailsTxt;
    this.menupanContentText = menupanContentText;
    this.menupanLayout = menupanLayout;
    this.menupanTitleText = menupanTitleText;
    this.orderButtonBlink = orderButtonBlink;
    this.orderButtonBlinkTitleTxt = orderButtonBlinkTitleTxt;
    this.orderButtonBlinkTxt = orderButtonBlinkTxt;
    this.orientationDisplayLayout = orientationDisplayLayout;
    this.orientationDisplayTitleTxt = orientationDisplayTitleTxt;
    this.orientationDisplayTxt = orientationDisplayTxt;
    this.posIdTitleTxt = posIdTitleTxt;
    this.posIdTxt = posIdTxt;
    this.storeIdTitleTxt = storeIdTitleTxt;
    this.storeIdTxt = storeIdTxt;
    this.syncLayout = syncLayout;
    this.syncTitleTxt = syncTitleTxt;
    this.syncTxt = syncTxt;
    this.systemTitleTxt = systemTitleTxt;
    this.tableFixedBannerTime = tableFixedBannerTime;
    this.tableFixedBannerTimeTitleTxt = tableFixedBannerTimeTitleTxt;
    this.tableFixedBannerTimeTxt = tableFixedBannerTimeTxt;
    this.tableFixedLayout = tableFixedLayout;
    this.tableFixedLayoutTxt = tableFixedLayoutTxt;
    this.tableFixedOrderTotalHide = tableFixedOrderTotalHide;
    this.tableFixedOrderTotalHideTitleTxt = tableFixedOrderTotalHideTitleTxt;
    this.tableFixedOrderTotalHideTxt = tableFixedOrderTotalHideTxt;
    this.tableFixedStartBannerTime = tableFixedStartBannerTime;
    this.tableFixedStartBannerTimeTitleTxt = tableFixedStartBannerTimeTitleTxt;
    this.tableFixedStartBannerTimeTxt = tableFixedStartBannerTimeTxt;
    this.tableFixedStartLayout = tableFixedStartLayout;
    this.tableFixedStartTitleTxt = tableFixedStartTitleTxt;
    this.tableFixedStartTxt = tableFixedStartTxt;
    this.tableFixedTitleTxt = tableFixedTitleTxt;
    this.tableLoadingCycleLayout = tableLoadingCycleLayout;
    this.tableLoadingCycleTitleTxt = tableLoadingCycleTitleTxt;
    this.tableLoadingCycleTxt = tableLoadingCycleTxt;
    this.tvCloseApp = tvCloseApp;
    this.verTxt = verTxt;
  }

  /**
   * Returns the same LinearLayout that bind received. The covariant return type lets callers use
   * it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: it passes null and false, so the root's layout_ attributes
   * get no parent to build layout params from and the root is attached nowhere. The caller adds
   * getRoot to a container itself.
   */
  @NonNull
  public static LeftDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static LeftDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than parent. A non-null parent still lets the
    // inflater build layout params of the parent's type for that root.
    View root = inflater.inflate(R.layout.left_drawer_layout, parent, false);
    if (attachToParent) {
      // Adds the root using the layout params built above. The binding returned below therefore
      // wraps this child, not parent.
      parent.addView(root);
    }
    // Runs after any addView, so when bind throws, the root has already been added to parent if
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any LinearLayout, or subclass of it, whose descendants carry every required id, so it
   * can also wrap a tree inflated elsewhere. Lookups run in a fixed order, and the first absent id
   * stops the whole method.
   */
  @NonNull
  public static LeftDrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block, not a loop. break missingId jumps to the code after the block and skips
    // every remaining lookup and the constructor call, so the only way to leave the block without
    // returning is a failed lookup.
    missingId: {
      id = R.id.accountTitleTxt;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself, and returns null when no child matches or rootView is not a ViewGroup. If
      // two children both contain the id, the match under the earlier child is bound.
      TextView accountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTxt == null) {
        break missingId;
      }

      id = R.id.autoLoginDetailsTxt;
      TextView autoLoginDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginDetailsTxt == null) {
        break missingId;
      }

      id = R.id.autoLoginLayout;
      LinearLayoutCompat autoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginLayout == null) {
        break missingId;
      }

      id = R.id.autoLoginTitleTxt;
      TextView autoLoginTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginTitleTxt == null) {
        break missingId;
      }

      id = R.id.autoRunBootDetailsTxt;
      TextView autoRunBootDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoRunBootDetailsTxt == null) {
        break missingId;
      }

      id = R.id.autoRunBootLayout;
      LinearLayoutCompat autoRunBootLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRunBootLayout == null) {
        break missingId;
      }

      id = R.id.autoRunBootTitleTxt;
      TextView autoRunBootTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoRunBootTitleTxt == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match its field. tvCloseApp, near the end, is a separate
      // TextView id, so both must be present for bind to succeed.
      id = R.id.btnCloseApp;
      LinearLayout btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.changeIpLayout;
      LinearLayoutCompat changeIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeIpLayout == null) {
        break missingId;
      }

      id = R.id.changeIpTitleTxt;
      TextView changeIpTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeIpTitleTxt == null) {
        break missingId;
      }

      id = R.id.changeIpTxt;
      TextView changeIpTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeIpTxt == null) {
        break missingId;
      }

      // The one Button lookup. Any other view carrying this id passes the null check and then
      // fails at this assignment.
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.companyIdTitleTxt;
      TextView companyIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.companyIdTxt;
      TextView companyIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTxt == null) {
        break missingId;
      }

      id = R.id.configureTitleTxt;
      TextView configureTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (configureTitleTxt == null) {
        break missingId;
      }

      id = R.id.connectionTitleTxt;
      TextView connectionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectionTitleTxt == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayoutCompat languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageTitleTxt;
      TextView languageTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTitleTxt == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast. Trace: if the root is a ViewGroup
      // but not a LinearLayout, the nineteen lookups above can all succeed, and this cast then
      // throws a ClassCastException. If the root is not a ViewGroup, the very first lookup returns
      // null, so the missing-id exception comes first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.licenseLayout;
      LinearLayoutCompat licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseTitleTxt;
      TextView licenseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitleTxt == null) {
        break missingId;
      }

      id = R.id.licenseTxt;
      TextView licenseTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseTxt == null) {
        break missingId;
      }

      // Looked up as LinearLayout, like btnCloseApp. logoutTxt, right after it, is a separate id
      // that must also exist.
      id = R.id.logoutBtn;
      LinearLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logoutTxt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.menuBorderOutline;
      LinearLayoutCompat menuBorderOutline = ViewBindings.findChildViewById(rootView, id);
      if (menuBorderOutline == null) {
        break missingId;
      }

      id = R.id.menuBorderOutlineTitleTxt;
      TextView menuBorderOutlineTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuBorderOutlineTitleTxt == null) {
        break missingId;
      }

      id = R.id.menuBorderOutlineTxt;
      TextView menuBorderOutlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuBorderOutlineTxt == null) {
        break missingId;
      }

      id = R.id.menuColumnCount;
      LinearLayoutCompat menuColumnCount = ViewBindings.findChildViewById(rootView, id);
      if (menuColumnCount == null) {
        break missingId;
      }

      id = R.id.menuColumnCountTitleTxt;
      TextView menuColumnCountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuColumnCountTitleTxt == null) {
        break missingId;
      }

      id = R.id.menuColumnCountTxt;
      TextView menuColumnCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuColumnCountTxt == null) {
        break missingId;
      }

      id = R.id.menuDetailsLayout;
      LinearLayoutCompat menuDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailsLayout == null) {
        break missingId;
      }

      id = R.id.menuDetailsTitleTxt;
      TextView menuDetailsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailsTitleTxt == null) {
        break missingId;
      }

      id = R.id.menuDetailsTxt;
      TextView menuDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailsTxt == null) {
        break missingId;
      }

      // These three ids use underscores, unlike every other id in this method, while their fields
      // and locals use camel case. Renaming a field does not change which id bind searches for,
      // and renaming the id does not rename the field.
      id = R.id.menupan_content_text;
      TextView menupanContentText = ViewBindings.findChildViewById(rootView, id);
      if (menupanContentText == null) {
        break missingId;
      }

      id = R.id.menupan_layout;
      LinearLayoutCompat menupanLayout = ViewBindings.findChildViewById(rootView, id);
      if (menupanLayout == null) {
        break missingId;
      }

      id = R.id.menupan_title_text;
      TextView menupanTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menupanTitleText == null) {
        break missingId;
      }

      id = R.id.orderButtonBlink;
      LinearLayoutCompat orderButtonBlink = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonBlink == null) {
        break missingId;
      }

      id = R.id.orderButtonBlinkTitleTxt;
      TextView orderButtonBlinkTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonBlinkTitleTxt == null) {
        break missingId;
      }

      id = R.id.orderButtonBlinkTxt;
      TextView orderButtonBlinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonBlinkTxt == null) {
        break missingId;
      }

      id = R.id.orientationDisplayLayout;
      LinearLayoutCompat orientationDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orientationDisplayLayout == null) {
        break missingId;
      }

      id = R.id.orientationDisplayTitleTxt;
      TextView orientationDisplayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (orientationDisplayTitleTxt == null) {
        break missingId;
      }

      id = R.id.orientationDisplayTxt;
      TextView orientationDisplayTxt = ViewBindings.findChildViewById(rootView, id);
      if (orientationDisplayTxt == null) {
        break missingId;
      }

      id = R.id.posIdTitleTxt;
      TextView posIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (posIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.posIdTxt;
      TextView posIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (posIdTxt == null) {
        break missingId;
      }

      id = R.id.storeIdTitleTxt;
      TextView storeIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.storeIdTxt;
      TextView storeIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeIdTxt == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      LinearLayoutCompat syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.syncTitleTxt;
      TextView syncTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncTitleTxt == null) {
        break missingId;
      }

      id = R.id.syncTxt;
      TextView syncTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncTxt == null) {
        break missingId;
      }

      id = R.id.systemTitleTxt;
      TextView systemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedBannerTime;
      LinearLayoutCompat tableFixedBannerTime = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedBannerTime == null) {
        break missingId;
      }

      id = R.id.tableFixedBannerTimeTitleTxt;
      TextView tableFixedBannerTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedBannerTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedBannerTimeTxt;
      TextView tableFixedBannerTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedBannerTimeTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedLayout;
      LinearLayoutCompat tableFixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedLayout == null) {
        break missingId;
      }

      id = R.id.tableFixedLayoutTxt;
      TextView tableFixedLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedLayoutTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedOrderTotalHide;
      LinearLayoutCompat tableFixedOrderTotalHide = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedOrderTotalHide == null) {
        break missingId;
      }

      id = R.id.tableFixedOrderTotalHideTitleTxt;
      TextView tableFixedOrderTotalHideTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedOrderTotalHideTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedOrderTotalHideTxt;
      TextView tableFixedOrderTotalHideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedOrderTotalHideTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedStartBannerTime;
      LinearLayoutCompat tableFixedStartBannerTime = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartBannerTime == null) {
        break missingId;
      }

      id = R.id.tableFixedStartBannerTimeTitleTxt;
      TextView tableFixedStartBannerTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartBannerTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedStartBannerTimeTxt;
      TextView tableFixedStartBannerTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartBannerTimeTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedStartLayout;
      LinearLayoutCompat tableFixedStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartLayout == null) {
        break missingId;
      }

      id = R.id.tableFixedStartTitleTxt;
      TextView tableFixedStartTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedStartTxt;
      TextView tableFixedStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedStartTxt == null) {
        break missingId;
      }

      id = R.id.tableFixedTitleTxt;
      TextView tableFixedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableLoadingCycleLayout;
      LinearLayoutCompat tableLoadingCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLoadingCycleLayout == null) {
        break missingId;
      }

      id = R.id.tableLoadingCycleTitleTxt;
      TextView tableLoadingCycleTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableLoadingCycleTitleTxt == null) {
        break missingId;
      }

      id = R.id.tableLoadingCycleTxt;
      TextView tableLoadingCycleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableLoadingCycleTxt == null) {
        break missingId;
      }

      id = R.id.tvCloseApp;
      TextView tvCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseApp == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every check above has passed, so every
      // constructor argument is non-null.
      id = R.id.verTxt;
      TextView verTxt = ViewBindings.findChildViewById(rootView, id);
      if (verTxt == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the earlier cast is passed as layout,
      // so getRoot and layout always yield one instance. The other arguments follow the lookup
      // order one for one.
      return new LeftDrawerLayoutBinding((LinearLayout) rootView, accountTitleTxt,
          autoLoginDetailsTxt, autoLoginLayout, autoLoginTitleTxt, autoRunBootDetailsTxt,
          autoRunBootLayout, autoRunBootTitleTxt, btnCloseApp, changeIpLayout, changeIpTitleTxt,
          changeIpTxt, closeBtn, companyIdTitleTxt, companyIdTxt, configureTitleTxt,
          connectionTitleTxt, languageLayout, languageTitleTxt, languageTxt, layout, licenseLayout,
          licenseTitleTxt, licenseTxt, logoutBtn, logoutTxt, menuBorderOutline,
          menuBorderOutlineTitleTxt, menuBorderOutlineTxt, menuColumnCount, menuColumnCountTitleTxt,
          menuColumnCountTxt, menuDetailsLayout, menuDetailsTitleTxt, menuDetailsTxt,
          menupanContentText, menupanLayout, menupanTitleText, orderButtonBlink,
          orderButtonBlinkTitleTxt, orderButtonBlinkTxt, orientationDisplayLayout,
          orientationDisplayTitleTxt, orientationDisplayTxt, posIdTitleTxt, posIdTxt,
          storeIdTitleTxt, storeIdTxt, syncLayout, syncTitleTxt, syncTxt, systemTitleTxt,
          tableFixedBannerTime, tableFixedBannerTimeTitleTxt, tableFixedBannerTimeTxt,
          tableFixedLayout, tableFixedLayoutTxt, tableFixedOrderTotalHide,
          tableFixedOrderTotalHideTitleTxt, tableFixedOrderTotalHideTxt, tableFixedStartBannerTime,
          tableFixedStartBannerTimeTitleTxt, tableFixedStartBannerTimeTxt, tableFixedStartLayout,
          tableFixedStartTitleTxt, tableFixedStartTxt, tableFixedTitleTxt, tableLoadingCycleLayout,
          tableLoadingCycleTitleTxt, tableLoadingCycleTxt, tvCloseApp, verTxt);
    }
    // Reached only through break missingId, so id holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; for example, a missing verTxt
    // gives a message ending in id/verTxt. getResourceName itself throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by throwing rather than returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
