/*
 * Gives typed access to the four child views of the fragment_order_main layout, whose root must be
 * a LinearLayout. Both inflate methods end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. Every returned instance therefore
 * holds all four views.
 */
package com.norretix.uporder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.uporder.R;

public final class FragmentOrderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderListRecycler;

  @NonNull
  public final AppCompatTextView orderTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private, so the only way to build an instance is bind, after all four lookups have returned
   * non-null.
   */
  private FragmentOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderListRecycler, @NonNull AppCompatTextView orderTxt,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.orderListRecycler = orderListRecycler;
    this.orderTxt = orderTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML, so the caller must supply them
    // when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false returns the layout root itself, which bind needs. A
    // parent passed here only shapes the layout params. If attachToParent is true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported. If orderTxt and titleTxt were both absent,
    // only orderTxt would appear in the message.
    missingId: {
      id = R.id.orderListRecycler;
      RecyclerView orderListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecycler == null) {
        break missingId;
      }

      id = R.id.orderTxt;
      AppCompatTextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      TextView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new FragmentOrderMainBinding((LinearLayout) rootView, orderListRecycler, orderTxt,
          titleIcon, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
