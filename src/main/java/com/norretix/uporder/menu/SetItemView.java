/*
 * Shows one selectable member of a set as a row with its name, its added price, a count, and minus
 * and plus buttons. The row keeps its count in the public itemCnt but leaves the counting to the
 * two Consumer callbacks passed in, which receive this row on each click; SetGroupView supplies
 * them. The name is redrawn whenever MainActivity's languageChangedEvent fires.
 */
package com.norretix.uporder.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.annimon.stream.function.Consumer;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.SETITEM_MEMBER;
import com.norretix.uporder.databinding.SetItemViewBinding;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;


public class SetItemView extends LinearLayout {

    /**
     * Starts at 0; this class never changes it, only the owner does, through the callbacks or by
     * direct assignment.
     */
    public int itemCnt;
    private final App mApp;
    private final LayoutInflater mInflater;
    private SetItemViewBinding binding;
    private SETITEM_MEMBER setitemMember;

    public SetItemView(Context context, AttributeSet attrs, int defStyleAttr, SETITEM_MEMBER setitemMember, Consumer<SetItemView> minusHandle, Consumer<SetItemView> plusHandle) {
        super(context, attrs, defStyleAttr);
        mApp = (App) context.getApplicationContext();
        mInflater = LayoutInflater.from(context);
        init(setitemMember, minusHandle, plusHandle);
    }

    public SetItemView(Context context, AttributeSet attrs, SETITEM_MEMBER setitemMember, Consumer<SetItemView> minusHandle, Consumer<SetItemView> plusHandle) {
        super(context, attrs);
        mApp = (App) context.getApplicationContext();
        mInflater = LayoutInflater.from(context);
        init(setitemMember, minusHandle, plusHandle);
    }

    public SetItemView(Context context, SETITEM_MEMBER setitemMember, Consumer<SetItemView> minusHandle, Consumer<SetItemView> plusHandle) {
        super(context);
        mApp = (App) context.getApplicationContext();
        mInflater = LayoutInflater.from(context);
        init(setitemMember, minusHandle, plusHandle);
    }

    private void init(SETITEM_MEMBER setitemMember, Consumer<SetItemView> minusHandle, Consumer<SetItemView> plusHandle) {
        binding = SetItemViewBinding.inflate(mInflater, this, true);
        this.setitemMember = setitemMember;

        // The handlers receive this row rather than the clicked View, so they can change itemCnt
        // and call setItemCntTxt.
        binding.minusTxt.setOnClickListener(v -> minusHandle.accept(this));
        binding.plusTxt.setOnClickListener(v -> plusHandle.accept(this));

        ITEM item = this.setitemMember.getITEM();
        // The context must be a MainActivity or the cast throws; the subscription ends when this
        // row is detached, so a closed set menu's rows are released.
        ((MainActivity) getContext()).languageChangedEvent
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(event -> {
                    binding.itemNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
                });
        binding.itemNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
        // Shows only the member's extra charge from getSetItemAddPrice, formatted with the app's
        // currency sign and number format.
        binding.itemPriceAddTxt.setText(mApp.getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(this.setitemMember.getSetItemAddPrice())));
    }


    public SETITEM_MEMBER getSetitemMember() {
        return setitemMember;
    }

    /**
     * Writes the number to the count text only; itemCnt is left unchanged, so callers must set
     * both to keep them in step.
     */
    public void setItemCntTxt(int cnt){
        binding.countTxt.setText(String.valueOf(cnt));
    }
}
