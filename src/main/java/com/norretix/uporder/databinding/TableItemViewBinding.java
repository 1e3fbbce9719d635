/*
 * Binds the table_item_view layout, a ConstraintLayout root holding two nested ConstraintLayouts
 * and five text views. The inflate methods create the layout and hand it to bind. bind checks the
 * children in field order, with the root cast into the layout field between the nested layouts and
 * the menu texts. It throws at the first missing id, and otherwise builds a binding whose fields
 * stay fixed.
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

import com.norretix.uporder.R;

public final class TableItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTxt;

  /**
   * A ConstraintLayout under the root with its own id, so it is a different object from rootView
   * and from itemLayout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * The same object as rootView; getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView menuCntTxt;

  @NonNull
  public final TextView menuTxt;

  @NonNull
  public final TextView tableNameTxt;

  /**
   * Bound from its own id, separate from tableNameTxt, so both must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final TextView tableNameTxt2;

  private TableItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTxt,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull ConstraintLayout layout, @NonNull TextView menuCntTxt, @NonNull TextView menuTxt,
      @NonNull TextView tableNameTxt, @NonNull TextView tableNameTxt2) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.emptyLayout = emptyLayout;
    this.itemLayout = itemLayout;
    this.layout = layout;
    this.menuCntTxt = menuCntTxt;
    this.menuTxt = menuTxt;
    this.tableNameTxt = tableNameTxt;
    this.tableNameTxt2 = tableNameTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.table_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with menuTxt and tableNameTxt2 both absent, bind passes amountTxt, emptyLayout and
   * itemLayout, casts the root, passes menuCntTxt, then breaks at menuTxt, so only menuTxt is
   * named.
   */
  @NonNull
  public static TableItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup; a non-ConstraintLayout root fails here before
      // the four text views are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.menuCntTxt;
      TextView menuCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuCntTxt == null) {
        break missingId;
      }

      id = R.id.menuTxt;
      TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      id = R.id.tableNameTxt;
      TextView tableNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTxt == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all seven children were found.
      id = R.id.tableNameTxt2;
      TextView tableNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTxt2 == null) {
        break missingId;
      }

      return new TableItemViewBinding((ConstraintLayout) rootView, amountTxt, emptyLayout,
          itemLayout, layout, menuCntTxt, menuTxt, tableNameTxt, tableNameTxt2);
    }
    // Turns the numeric id into its resource name, for example com.norretix.uporder:id/menuTxt, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
