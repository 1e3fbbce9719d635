/*
 * Builds one set group: a LinearLayout titled with the group's name, whose inner groupLayout holds
 * one SetItemView row per SETITEM_MEMBER. Each row gets a minus handler that lowers its public
 * itemCnt but not below 0, and a plus handler that raises it; both refresh the row's count text
 * and post on the RxBus event_set_changed key. The constructor that takes a TableOrderSetItem list
 * also presets each row's count from matching entries. SetMenuFragment reads the counts back by
 * walking getGroupLayout().
 */
package com.norretix.uporder.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norretix.uporder.App;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.LANGUAGE_ETCDao;
import com.norretix.uporder.database.model.SETITEM;
import com.norretix.uporder.database.model.SETITEM_MEMBER;
import com.norretix.uporder.databinding.SetGroupViewBinding;
import com.norretix.uporder.network.model.order.TableOrderSetItem;
import com.michaelflisar.rxbus2.RxBus;

import java.util.List;

public class SetGroupView extends LinearLayout {
    public final String TAG = "ViewSetGroup";
    private App mApp;
    private final LayoutInflater mInflater;

    private SetGroupViewBinding binding;
    private SETITEM setItem;

    public SetGroupView(Context context, AttributeSet attrs, int defStyleAttr, SETITEM setItem) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init(setItem);
    }

    public SetGroupView(Context context, AttributeSet attrs, SETITEM setItem) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init(setItem);
    }

    public SetGroupView(Context context, SETITEM setItem) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(setItem);
    }

    public SetGroupView(Context context, SETITEM setItem, List<TableOrderSetItem> tableOrderSetItemList) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(setItem, tableOrderSetItemList);
    }

    private void init(SETITEM setItem) {
        // Inflates with attachToParent true, so the layout is added to this LinearLayout and
        // binding is ready before the steps below use it.
        binding = SetGroupViewBinding.inflate(mInflater, this, true);
        mApp = (App) getContext().getApplicationContext();
        this.setItem = setItem;

        // Looks up a translated name for this group, keyed by table name ITEM_SUBMENU, the set's
        // ITEM_CODE and its SETLEVEL; greenDAO's unique() gives null when no row matches and
        // throws when more than one does.
        LANGUAGE_ETC etc = mApp.getDaoSession().getLANGUAGE_ETCDao()
                .queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("ITEM_SUBMENU")
                        , LANGUAGE_ETCDao.Properties.GCODE.eq(setItem.getITEM_CODE())
                        , LANGUAGE_ETCDao.Properties.SNO.eq(setItem.getSETLEVEL()))
                .unique();

        // With no translation row the group's plain NAME is shown; otherwise
        // App.getDefaultLanguage chooses the text from the row, with NAME passed alongside.
        if (etc == null) {
            binding.setItemNameTxt.setText(setItem.getNAME());
        } else {
            binding.setItemNameTxt.setText(mApp.getDefaultLanguage(etc, setItem.getNAME()));
        }
        binding.groupLayout.removeAllViews();
        for (SETITEM_MEMBER setitemMember : this.setItem.getSETITEM_MEMBERS()) {
            SetItemView setItemView = new SetItemView(getContext(), setitemMember, (itemView) -> {
                // Minus clamps at zero: a row at 0 stays at 0, and a row at 2 goes to 1. The count
                // text is set by hand because setItemCntTxt only writes text and never changes
                // itemCnt.
                if (itemView.itemCnt <= 0) {
                    itemView.itemCnt = 0;
                } else {
                    itemView.itemCnt -= 1;
                }
                itemView.setItemCntTxt(itemView.itemCnt);

                // The event is posted after itemCnt has changed, so anything reacting to it reads
                // the new count; the string is only a label.
                RxBus.get().withKey(R.id.event_set_changed).send("Set Item click minus");
            }, (itemView) -> {
                // Plus has no upper bound here.
                itemView.itemCnt += 1;
                itemView.setItemCntTxt(itemView.itemCnt);

                RxBus.get().withKey(R.id.event_set_changed).send("Set Item click plus");
            });

            binding.groupLayout.addView(setItemView);
        }
    }

    private void init(SETITEM setItem, List<TableOrderSetItem> tableOrderSetItemList) {
        binding = SetGroupViewBinding.inflate(mInflater, this, true);
        mApp = (App) getContext().getApplicationContext();
        this.setItem = setItem;

        LANGUAGE_ETC etc = mApp.getDaoSession().getLANGUAGE_ETCDao()
                .queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("ITEM_SUBMENU")
                        , LANGUAGE_ETCDao.Properties.GCODE.eq(setItem.getITEM_CODE())
                        , LANGUAGE_ETCDao.Properties.SNO.eq(setItem.getSETLEVEL()))
                .unique();

        if (etc == null) {
            binding.setItemNameTxt.setText(setItem.getNAME());
        } else {
            binding.setItemNameTxt.setText(mApp.getDefaultLanguage(etc, setItem.getNAME()));
        }
        binding.groupLayout.removeAllViews();
        Log.d(TAG, "세트아이템================================>" + this.setItem.getSETITEM_MEMBERS().size());
        for (SETITEM_MEMBER setitemMember : this.setItem.getSETITEM_MEMBERS()) {
            SetItemView setItemView = new SetItemView(getContext(), setitemMember, (itemView) -> {
                if (itemView.itemCnt <= 0) {
                    itemView.itemCnt = 0;
                } else {
                    itemView.itemCnt -= 1;
                }
                itemView.setItemCntTxt(itemView.itemCnt);

                RxBus.get().withKey(R.id.event_set_changed).send("Set Item click minus");
            }, (itemView) -> {
                itemView.itemCnt += 1;
                itemView.setItemCntTxt(itemView.itemCnt);

                RxBus.get().withKey(R.id.event_set_changed).send("Set Item click plus");
            });

            // restore previously chosen quantities for this member
            if (tableOrderSetItemList != null && !tableOrderSetItemList.isEmpty()) {
                // Matching uses the item code alone, compared with the member's SUBITEM_CODE; when
                // several entries match, the last one's quantity wins. No event is posted here, so
                // a restored count only reaches listeners on the next plus or minus.
                for (TableOrderSetItem tableOrderSetItem : tableOrderSetItemList) {
                    if (tableOrderSetItem.getItemCode().equals(setitemMember.getSUBITEM_CODE())) {
                        setItemView.itemCnt = tableOrderSetItem.getQty();
                        setItemView.setItemCntTxt(setItemView.itemCnt);
                    }
                }
            }
            binding.groupLayout.addView(setItemView);
        }
    }

    /**
     * Exposes the row container; SetMenuFragment casts each of its children to SetItemView, so
     * nothing else should be added to it.
     */
    public LinearLayout getGroupLayout() {
        return binding.groupLayout;
    }
}
