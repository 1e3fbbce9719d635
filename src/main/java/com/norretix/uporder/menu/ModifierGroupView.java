/*
 * Builds the panel for one modifier group: a heading with the group name and its min/max hint, and
 * a row of ModifierItemView children, one per template entity, sorted by LOCX. Each child's tap
 * comes back here, and the group's max decides what it does: toggle the item, replace the single
 * choice, set a count of one, or open a ModifierDialog for a larger count. totalSelectedCount is
 * the running sum that all these handlers and the dialog listener share. Each completed change is
 * announced on the RxBus key event_modifier_changed, and isOkMinMax checks the limits by summing
 * the children again.
 */
package com.norretix.uporder.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.LANGUAGE_ETCDao;
import com.norretix.uporder.database.model.MODIFIERTPL_ENTITY;
import com.norretix.uporder.database.model.MODIFIERTPL_GRP;
import com.norretix.uporder.database.model.MODIFIER_GRP;
import com.norretix.uporder.databinding.ModifierGroupViewBinding;
import com.norretix.uporder.dialog.ModifierDialog;
import com.norretix.uporder.network.model.order.TableOrderModifierItem;
import com.michaelflisar.rxbus2.RxBus;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;


import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ModifierGroupView extends LinearLayout {

    public ModifierGroupViewBinding binding;

    private final LayoutInflater mInflater;
    private App mApp;

    private MODIFIERTPL_GRP modifiertplGrp;
    /**
     * Copied from the template in init, where a value of 0 means no limit on that side. They are
     * unboxed in every comparison and in the switch, so they must not be null.
     */
    private Integer min, max;
    private final String TAG = "ViewModifierGroup";

    /**
     * Used for a fresh selection, so every item starts unchecked with a count of 0.
     */
    public ModifierGroupView(Context context, MODIFIERTPL_GRP modifiertplGrp) {
        super(context);
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplGrp);
    }

    public ModifierGroupView(Context context, AttributeSet attrs, MODIFIERTPL_GRP modifiertplGrp) {
        super(context, attrs);
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplGrp);
    }

    public ModifierGroupView(Context context, AttributeSet attrs, int defStyleAttr, MODIFIERTPL_GRP modifiertplGrp) {
        super(context, attrs, defStyleAttr);
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplGrp);
    }

    /**
     * Used to edit an existing order line: each entry in modifierItemList whose entity code
     * matches an item sets that item's count before the group is shown.
     */
    public ModifierGroupView(Context context, MODIFIERTPL_GRP modifiertplGrp, List<TableOrderModifierItem> modifierItemList) {
        super(context);
        this.mInflater = LayoutInflater.from(context);
        init(modifiertplGrp, modifierItemList);
    }

    /**
     * The binding inflates with attach set to true, so the heading and groupLayout become children
     * of this LinearLayout itself.
     */
    private void init(MODIFIERTPL_GRP modifiertplGrp) {
        binding = ModifierGroupViewBinding.inflate(mInflater, this, true);

        mApp = (App) this.getContext().getApplicationContext();

        this.modifiertplGrp = modifiertplGrp;

        MODIFIER_GRP modifierGrp = this.modifiertplGrp.getMODIFIER_GRP();

        // 그룹 이름 다국어 데이터는 TAB_NAME = MODIFIER_H이고, SNO는 0
        LANGUAGE_ETC itemLangEtc = mApp.getDaoSession().getLANGUAGE_ETCDao().queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("MODIFIER_H"),
                        LANGUAGE_ETCDao.Properties.GCODE.eq(modifierGrp.getMODIFIER_GRP_CODE()),
                        LANGUAGE_ETCDao.Properties.SNO.eq("0"))
                .unique();
        // With no translation row for this group code, the stored NAME is shown unchanged.
        if (itemLangEtc == null) {
            binding.modifierGrpNameTxt.setText(modifierGrp.getNAME());
        } else {
            binding.modifierGrpNameTxt.setText(mApp.getDefaultLanguage(itemLangEtc, modifierGrp.getNAME()));
        }

        min = this.modifiertplGrp.getMINVALUE();
        max = this.modifiertplGrp.getMAXVALUE();

        // This also rewrites the group name, so the hint and the name both follow the current
        // language.
        showMinMaxDescription();

        // The context must be a MainActivity or this cast throws; the subscription ends when this
        // group is detached, so a rebuilt screen's old groups are released.
        ((MainActivity) getContext()).languageChangedEvent
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(event -> {
                    showMinMaxDescription();
                });

        // Clears groupLayout first, so only the item views added below are its children.
        binding.groupLayout.removeAllViews();
        List<MODIFIERTPL_ENTITY> modifiertplEntities = this.modifiertplGrp.getMODIFIERTPL_ENTITYS();
        // Sorts, in place, the list object that the template getter returns, in ascending LOCX.
        // For example, LOCX 3, 1, 2 lays the items out as 1, 2, 3.
        Collections.sort(modifiertplEntities, new Comparator<MODIFIERTPL_ENTITY>() {
            @Override
            public int compare(MODIFIERTPL_ENTITY o1, MODIFIERTPL_ENTITY o2) {
                return (o1.getLOCX() - o2.getLOCX());
            }
        });
        for (final MODIFIERTPL_ENTITY modifiertplEntity : modifiertplEntities) {
            Log.d(TAG, "토핑 아이템 뷰 생성 1: " + modifiertplEntity);
            // mi is the tapped view itself, and the lambda closes over this entity, so each item's
            // handler logs and announces its own entity.
            ModifierItemView miv = new ModifierItemView(getContext(), modifiertplEntity, mi -> {
                Log.d(TAG, "토핑 아이템 클릭 1. modifiertplEntity: " + modifiertplEntity + "\n min: " + min + ", max: " + max + ", totalSelectedCount: " + totalSelectedCount);
                Log.d(TAG, "init: selectMax = " + modifiertplEntity.getMODIFIER_ENTITY().getSELECT_MAX() + ", selectMin = " + modifiertplEntity.getMODIFIER_ENTITY().getSELECT_MIN());
                // 최대 선택 지정값이 1보다 크고, 체크는 안되어 있고, 최대 선택 지정값 보다 토핑을 선택 했다면 (1개면 아래에서 교체)
                if (max > 1 && !mi.isChecked() && totalSelectedCount >= max) {
                    // Reached only when max is 2 or more, the tapped item is unchecked and the
                    // total has already reached max. With max 3 and a total of 3, a fourth item is
                    // refused here, while a tap on a checked item still goes on to clear it.
                    Toast.makeText(getContext(), "최대 선택 개수를 초과하였습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                switch (max) {
                    // With no maximum, each tap flips the item between count 1 and count 0 and
                    // moves the total by one.
                    case 0: // 최대값 선택 지정이 안된경우
                        if (mi.isChecked()) {
                            mi.setChecked(false);
                            mi.setSelectedCount(0);
                            totalSelectedCount--;
                        } else {
                            mi.setChecked(true);
                            mi.setSelectedCount(1);
                            totalSelectedCount++;
                        }
                        RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is 0) " + modifiertplEntity);
                        break;
                    // With a maximum of 1 the group acts like radio buttons: tapping the checked
                    // item clears it, and tapping another item moves the single choice.
                    case 1: // 최대값이 1개
                        if (mi.isChecked()) { // 체크가 되어 있는데 다시 선택 한경우
                            mi.setChecked(false);
                            mi.setSelectedCount(0);
                            totalSelectedCount--;
                        } else {    // 체크가 안된 아이템을 선택한 경우
                            // This zeroes every child and the total, so the total ends at 1 after
                            // the increment below.
                            clearAllCheckedAndCount();
                            mi.setChecked(true);
                            mi.setSelectedCount(1);
                            totalSelectedCount++;
                        }
                        RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is 1) " + modifiertplEntity);
                        break;
                    default: //1개보다 큰 값인 경우
                        if (mi.isChecked()) { // 체크가 되어 있는데 다시 선택한경우  // 0개로 클리어 시킨다.
                            // Removes the item's whole count, not just 1. For example, a total of
                            // 5 with this item at 3 becomes 2.
                            totalSelectedCount = totalSelectedCount - mi.getSelectedCount();
                            mi.setSelectedCount(0);
                            // With the count now 0, this clears the count text and unchecks the
                            // item.
                            mi.fetchBySelectedCount();
                            RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is N, unchecked) " + modifiertplEntity);

                        } else { // 체크가 안된 경우에만은 1개 증가 시킨다.
                            // One slot left needs no dialog. For example, max 4 with a total of 3
                            // takes exactly one of this item.
                            if ((max - totalSelectedCount) == 1) { // 남은 선택 가능 개수가 1인 경우
                                totalSelectedCount++;
                                mi.setSelectedCount(1);
                                mi.fetchBySelectedCount();
                                RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is N, checked 1) " + modifiertplEntity);
                            } else if ((max - totalSelectedCount) > 1) { // 남은 선택 가능 개수가 2 이상이면 Dialog로 개수를 선택 받는다
                                // Two or more slots left: the dialog's listener changes the count
                                // and the total, and this handler does not.
                                final ModifierDialog modifierDialog = getModifierDialog(modifiertplEntity, mi);

                                modifierDialog.setOnDismissListener(dialog -> {
                                    // The change event is sent when the dialog is dismissed,
                                    // whatever count was or wasn't chosen.
                                    RxBus.get().withKey(R.id.event_modifier_changed).send(getContext().getString(R.string.modifier_dialog_key) + " " + modifiertplEntity);
                                });
                                modifierDialog.show();
                            }
                        }
                        break;
                }
            });

            // isOkMinMax and clearAllCheckedAndCount cast every child of groupLayout to
            // ModifierItemView, so only item views may be added here.
            binding.groupLayout.addView(miv);
        }
    }

    /**
     * Running sum of item selected counts; starts at 0, and the restore path adds the counts of
     * an edited line's items.
     */
    private int totalSelectedCount = 0;

    /**
     * Builds the group the same way as the other init, but each child comes from
     * getModifierItemView, which also restores that child's count. totalSelectedCount is already 0
     * here, because field initializers run before any constructor body.
     */
    private void init(MODIFIERTPL_GRP modifiertplGrp, List<TableOrderModifierItem> modifierItemList) {
        binding = ModifierGroupViewBinding.inflate(mInflater, this, true);

        Log.d(TAG, "토핑 아이템 뷰 그룹 생성 2: " + modifiertplGrp + ", " + modifierItemList);

        mApp = (App) this.getContext().getApplicationContext();

        this.modifiertplGrp = modifiertplGrp;

        MODIFIER_GRP modifierGrp = this.modifiertplGrp.getMODIFIER_GRP();

        // 그룹 이름 다국어 데이터는 TAB_NAME = MODIFIER_H이고, SNO는 0
        LANGUAGE_ETC itemLangEtc = mApp.getDaoSession().getLANGUAGE_ETCDao().queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("MODIFIER_H"),
                        LANGUAGE_ETCDao.Properties.GCODE.eq(modifierGrp.getMODIFIER_GRP_CODE()),
                        LANGUAGE_ETCDao.Properties.SNO.eq("0"))
                .unique();
        if (itemLangEtc == null) {
            binding.modifierGrpNameTxt.setText(modifierGrp.getNAME());
        } else {
            binding.modifierGrpNameTxt.setText(mApp.getDefaultLanguage(itemLangEtc, modifierGrp.getNAME()));
        }

        min = this.modifiertplGrp.getMINVALUE();
        max = this.modifiertplGrp.getMAXVALUE();

        // The language subscription below is bound to this view, so it ends when the group is
        // detached.
        showMinMaxDescription();

        ((MainActivity) getContext()).languageChangedEvent
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(event -> {
                    showMinMaxDescription();
                });

        binding.groupLayout.removeAllViews();
        List<MODIFIERTPL_ENTITY> modifiertplEntities = this.modifiertplGrp.getMODIFIERTPL_ENTITYS();
        Collections.sort(modifiertplEntities, new Comparator<MODIFIERTPL_ENTITY>() {
            @Override
            public int compare(MODIFIERTPL_ENTITY o1, MODIFIERTPL_ENTITY o2) {
                return (o1.getLOCX() - o2.getLOCX());
            }
        });
        for (final MODIFIERTPL_ENTITY modifiertplEntity : modifiertplEntities) {
            // Items keep the sorted LOCX order, and restored counts are added to the total one
            // item at a time.
            ModifierItemView miv = getModifierItemView(modifierItemList, modifiertplEntity);

            binding.groupLayout.addView(miv);
        }

    }

    /**
     * Applies the same max rules as the click handler in the first init, except that there is no
     * up-front toast check. In the default branch, an unchecked item with no slots left matches
     * neither count check, so the tap does nothing.
     */
    private ModifierItemView getModifierItemView(List<TableOrderModifierItem> modifierItemList, MODIFIERTPL_ENTITY modifiertplEntity) {
        Log.d(TAG, "토핑 아이템 뷰 생성 2: " + modifierItemList + ", " + modifiertplEntity);
        ModifierItemView miv = new ModifierItemView(getContext(), modifiertplEntity, mi -> {
            Log.d(TAG, "토핑 아이템 클릭 2. modifiertplEntity: " + modifiertplEntity + "\n min: " + min + ", max: " + max + ", totalSelectedCount: " + totalSelectedCount);
            Log.d(TAG, "init: selectMax = " + modifiertplEntity.getMODIFIER_ENTITY().getSELECT_MAX() + ", selectMin = " + modifiertplEntity.getMODIFIER_ENTITY().getSELECT_MIN());

            switch (max) {
                case 0: // 최대값 선택 지정이 안된경우
                    if (mi.isChecked()) {
                        mi.setChecked(false);
                        mi.setSelectedCount(0);
                        totalSelectedCount--;
                    } else {
                        mi.setChecked(true);
                        mi.setSelectedCount(1);
                        totalSelectedCount++;
                    }
                    RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is 0) " + modifiertplEntity);
                    break;
                case 1: // 최대값이 1개
                    if (mi.isChecked()) { // 체크가 되어 있는데 다시 선택 한경우
                        mi.setChecked(false);
                        mi.setSelectedCount(0);
                        totalSelectedCount--;
                    } else {    // 체크가 안된 아이템을 선택한 경우
                        clearAllCheckedAndCount();
                        mi.setChecked(true);
                        mi.setSelectedCount(1);
                        totalSelectedCount++;
                    }
                    RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is 1) " + modifiertplEntity);
                    break;
                default: //1개보다 큰 값인 경우
                    if (mi.isChecked()) { // 체크가 되어 있는데 다시 선택한경우  // 0개로 클리어 시킨다.
                        totalSelectedCount = totalSelectedCount - mi.getSelectedCount();
                        mi.setSelectedCount(0);
                        mi.fetchBySelectedCount();
                        RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is N, unchecked) " + modifiertplEntity);

                    } else { // 체크가 안된 경우에만은 1개 증가 시킨다.
                        if ((max - totalSelectedCount) == 1) { // 남은 선택 가능 개수가 1인 경우
                            totalSelectedCount++;
                            mi.setSelectedCount(1);
                            mi.fetchBySelectedCount();
                            RxBus.get().withKey(R.id.event_modifier_changed).send("Modifier Item Checked 2. (max is N, checked 1) " + modifiertplEntity);
                        } else if ((max - totalSelectedCount) > 1) { // 남은 선택 가능 개수가 2 이상이면 Dialog로 개수를 선택 받는다
                            final ModifierDialog modifierDialog = getModifierDialog(modifiertplEntity, mi);

                            modifierDialog.setOnDismissListener(dialog -> {
                                RxBus.get().withKey(R.id.event_modifier_changed).send(getContext().getString(R.string.modifier_dialog_key) + " " + modifiertplEntity);
                            });
                            modifierDialog.show();
                        }
                    }
                    break;
            }

        });

        // A null or empty list leaves the item unchecked; an edited line's item gets its count
        // back, and the group total counts it.
        if (modifierItemList != null && !modifierItemList.isEmpty()) {
            // Every entry is compared, so two entries with the same code leave the last entry's
            // count on the view, and both counts are added to the total.
            for (final TableOrderModifierItem modifierItem : modifierItemList) {
                if (modifierItem.getModifierEntityCode().equals(modifiertplEntity.getMODIFIER_ENTITY_CODE())) {
                    // The order line's count is narrowed to int and stored before the view
                    // redraws.
                    miv.setSelectedCount(modifierItem.getModifierItemCount().intValue());
                    // Shows the item as checked, and shows the count text only above 1. For
                    // example, a restored count of 2 shows the select_count text and a check.
                    miv.fetchBySelectedCount();
                    totalSelectedCount += miv.getSelectedCount();
                }
            }
        }
        return miv;
    }

    /**
     * The dialog gets the group max, the current total and this item's count, and the listener
     * built here is its only way to change the selection.
     */
    private ModifierDialog getModifierDialog(MODIFIERTPL_ENTITY modifiertplEntity, ModifierItemView itemView) {
        ModifierDialog.ModifierDialogListener listener = new ModifierDialog.ModifierDialogListener() {
            @Override
            public void setSelectedItemCount(int count) {
                // 최대 선택값에서 Dialog로 선택 받은 새롭게 선택 하려고 하는 값(selectedItemCount)과 아이템 뷰의 selectedCount를 비교해서
                // 증가 혹은 감소 해야 값이 정확하다.
                int diffSelectedItemCount = count - itemView.getSelectedCount();
                // Applies only the change, so the total stays exact. For example, a total of 3
                // with this item at 1 and a dialog choice of 3 gives a difference of 2 and a total
                // of 5.
                totalSelectedCount = totalSelectedCount + diffSelectedItemCount;
                itemView.setSelectedCount(count);
                // Redraws the check state and count text from the new count, which unchecks the
                // item if the dialog returned 0.
                itemView.fetchBySelectedCount();
            }
        };

        return new ModifierDialog(getContext(), modifiertplEntity, max, totalSelectedCount, itemView.getSelectedCount(), listener);
    }

    /**
     * Sums the children's counts instead of reading totalSelectedCount, so the check always
     * reflects what the views hold now.
     */
    public boolean isOkMinMax() {
        int childrenCount = binding.groupLayout.getChildCount();
        int selectedCount = 0;
        for (int i = 0; i < childrenCount; i++) {
            ModifierItemView miv = (ModifierItemView) binding.groupLayout.getChildAt(i);
            selectedCount += miv.getSelectedCount();
        }

        // Any negative limit falls through to false.
        if (min == 0 && max == 0) {
            // Zero on both sides means the group has no limits.
            return true;
        } else if (min == 0 && max > 0) {
            return selectedCount <= max;
        } else if (min > 0 && max == 0) {
            return selectedCount >= min;
        } else if (min > 0 && max > 0) {
            // With min 1 and max 3, a sum of 0 fails and a sum of 2 passes.
            return selectedCount >= min && selectedCount <= max;
        }

        return false;
    }

    /**
     * Sets every child unchecked with a count of 0 and resets the total to 0, so the next
     * selection starts from an empty group.
     */
    public void clearAllCheckedAndCount() {
        int childrenCount = binding.groupLayout.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            ModifierItemView miv = (ModifierItemView) binding.groupLayout.getChildAt(i);
            miv.setChecked(false);
            miv.setSelectedCount(0);
        }
        totalSelectedCount = 0;
    }

    /**
     * Every child of this layout is a ModifierItemView, in LOCX order.
     */
    public LinearLayout getGroupLayout() {
        return binding.groupLayout;
    }

    /**
     * Chooses the hint string from which limits are set. For example, min 1 and max 2 give
     * modifier_min_max filled with 1 and 2, while both at 0 clear the text. Any negative limit
     * leaves the text as it was.
     */
    private void showMinMaxDescription() {
        if (min == 0 && max == 0) {
            binding.minMaxCntTxt.setText(null);
        } else if (min == 0 && max > 0) {
            binding.minMaxCntTxt.setText(getResources().getString(R.string.modifier_max, max));
        } else if (min > 0 && max == 0) {
            binding.minMaxCntTxt.setText(getResources().getString(R.string.modifier_min, min));
        } else if (min > 0 && max > 0) {
            binding.minMaxCntTxt.setText(getResources().getString(R.string.modifier_min_max, min, max));
        }

        // Runs at init and after every language change, so the group name is looked up again each
        // time.
        MODIFIER_GRP modifierGrp = this.modifiertplGrp.getMODIFIER_GRP();
        // 그룹 이름 다국어 데이터는 TAB_NAME = MODIFIER_H이고, SNO는 0
        LANGUAGE_ETC itemLangEtc = mApp.getDaoSession().getLANGUAGE_ETCDao().queryBuilder()
                .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("MODIFIER_H"),
                        LANGUAGE_ETCDao.Properties.GCODE.eq(modifierGrp.getMODIFIER_GRP_CODE()),
                        LANGUAGE_ETCDao.Properties.SNO.eq("0"))
                .unique();
        if (itemLangEtc == null) {
            binding.modifierGrpNameTxt.setText(modifierGrp.getNAME());
        } else {
            binding.modifierGrpNameTxt.setText(mApp.getDefaultLanguage(itemLangEtc, modifierGrp.getNAME()));
        }
    }

    private void getDefaultLanguageName() {

    }

}
