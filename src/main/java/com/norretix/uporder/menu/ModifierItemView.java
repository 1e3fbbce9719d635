/*
 * A single selectable modifier row that shows the entity's localized name, a plus-sign price when
 * its add-on price is above zero, a checkbox and a count. It holds isChecked and selectedCount but
 * makes no choice itself: a tap is handed to the consumer its owner supplied. That owner sets the
 * count and then calls fetchBySelectedCount to bring the check state and count text into line with
 * it.
 */
package com.norretix.uporder.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.annimon.stream.function.Consumer;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.LANGUAGE_ETCDao;
import com.norretix.uporder.database.model.MODIFIERTPL_ADDPRICE;
import com.norretix.uporder.database.model.MODIFIERTPL_ENTITY;
import com.norretix.uporder.database.model.MODIFIER_ENTITY;
import com.norretix.uporder.databinding.ModifierItemViewBinding;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;


import java.util.List;

public class ModifierItemView extends LinearLayout {
    private ModifierItemViewBinding binding;

    private final LayoutInflater mInflater;
    private App mApp;

    private MODIFIERTPL_ENTITY modifiertplEntity;
    /**
     * Stored apart from isChecked; the two are only made to agree by fetchBySelectedCount.
     */
    private int selectedCount = 0;
    private String itemName;
    private boolean isChecked;

    private final String TAG = "ViewModifierItem";

    public ModifierItemView(Context context, MODIFIERTPL_ENTITY modifiertplEntity, Consumer<ModifierItemView> consumer) {
        super(context);
        mApp = (App) context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplEntity, consumer);
    }

    public ModifierItemView(Context context, AttributeSet attrs, MODIFIERTPL_ENTITY modifiertplEntity, Consumer<ModifierItemView> consumer) {
        super(context, attrs);
        mApp = (App) context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplEntity, consumer);
    }

    public ModifierItemView(Context context, AttributeSet attrs, int defStyleAttr, MODIFIERTPL_ENTITY modifiertplEntity, Consumer<ModifierItemView> consumer) {
        super(context, attrs, defStyleAttr);
        mApp = (App) context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplEntity, consumer);
    }

    private void init(MODIFIERTPL_ENTITY modifiertplEntity, Consumer<ModifierItemView> consumer) {
        binding = ModifierItemViewBinding.inflate(mInflater, this, true);

        this.modifiertplEntity = modifiertplEntity;

        // A tap anywhere on the row passes this view to the owner's consumer, which holds all the
        // selection rules.
        binding.layout.setOnClickListener(v -> consumer.accept(this));

        MODIFIER_ENTITY modifierEntity = this.modifiertplEntity.getMODIFIER_ENTITY();

        // Default Language Data는 TAB_NAME = ITEM이고, SNO는 0
        LANGUAGE_ETC itemLangEtc = mApp.getDaoSession().getLANGUAGE_ETCDao().queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("ITEM"),
                        LANGUAGE_ETCDao.Properties.GCODE.eq(modifierEntity.getINVITEM_CODE()),
                        LANGUAGE_ETCDao.Properties.SNO.eq("0"))
                .unique();

        // The context must be a MainActivity; on a language change the name is recomputed from the
        // LANGUAGE_ETC row looked up once at init.
        // The subscription ends when this row is detached.
        ((MainActivity) getContext()).languageChangedEvent
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(event -> {
                    // Rebuilds the name from the row found at init, for the language now in use.
                    itemName = mApp.getDefaultLanguage(itemLangEtc, modifierEntity.getNAME());
                    binding.itemNameTxt.setText(itemName);
                });

        itemName = mApp.getDefaultLanguage(itemLangEtc, modifierEntity.getNAME());

        List<MODIFIERTPL_ADDPRICE> addPriceList = this.modifiertplEntity.getMODIFIERTPL_ADDPRICES();
        // Only the first add-price entry is read, so the template must hold at least one, or
        // get(0) throws.
        Double addPrice = addPriceList.get(0).getADD_PRICE();

        binding.itemNameTxt.setText(itemName);

        // At zero or below, the price text is left as the layout set it. For 500, it reads plus,
        // followed by the currency sign format applied to the number formatter's output.
        if (addPrice > 0) {
            String priceForm = "+" + mApp.getString(R.string.currency_sign_nf_format
                    , mApp.currencySignStr, mApp.nf.format(addPrice));
            binding.itemPriceTxt.setText(priceForm);
        }

    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes the colours and the checkbox only; the stored count is left as it is.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        if (isChecked) {
            binding.itemNameTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.modifier_text_checked));
            binding.itemCountTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.modifier_text_checked));
        } else {
            binding.itemNameTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
            binding.itemCountTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
        }
        binding.itemPriceCb.setChecked(isChecked);
    }

    public MODIFIERTPL_ENTITY getModifiertplEntity() {
        return modifiertplEntity;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Only stores the value. The row isn't redrawn until fetchBySelectedCount is called.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * A count of 0 gives blank text and unchecked, 1 gives blank text and checked, and 3 gives the
     * select_count text with 3, checked.
     */
    public void fetchBySelectedCount() {
        if (selectedCount == 0) {
            binding.itemCountTxt.setText("");
            setChecked(false);
        } else {
            if (selectedCount > 1) {
                binding.itemCountTxt.setText(getContext().getString(R.string.select_count, selectedCount));
            } else {
                binding.itemCountTxt.setText("");
            }
            setChecked(true);
        }
    }
}
