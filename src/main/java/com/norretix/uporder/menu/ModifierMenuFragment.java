/*
 * Lets a user choose modifiers and a quantity for one menu item, then either adds it to the
 * selected table order or replaces an existing line of that order. The screen is entered through
 * fetchDataFromSelectMenu, which sets INSERT mode, or through fetchDataFromCart, which sets UPDATE
 * mode. The mode decides whether ordering appends or replaces the line, and which screen the
 * order, cancel, back and title-icon actions return to. Both entry points rebuild the modifier
 * group views and pass each one the working TableOrderItem's modifier list. A modifierChangedEvent
 * subscription refills that list from the checked item views and recomputes the total, and
 * ordering checks each group's min/max before writing the item and sending a cart-changed RxBus
 * event.
 */
package com.norretix.uporder.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.MODIFIERTPL_ENTITY;
import com.norretix.uporder.database.model.MODIFIERTPL_GRP;
import com.norretix.uporder.databinding.FragmentMenuModifierBinding;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderModifierItem;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A single shared instance is reused through getInstance, so its fields outlive one visit to the
 * screen; each entry point resets the mode, the item and the working order line before showing
 * anything.
 */
public class ModifierMenuFragment extends BaseFragment {
    public final static String TAG = "FragmentModifierMenu";
    /**
     * Created eagerly, so getInstance returns this same object on every call unless the field has
     * been cleared.
     */
    private static ModifierMenuFragment instance = new ModifierMenuFragment();
    private FragmentMenuModifierBinding binding;

    /**
     * Index of the cart line being edited in the selected table order's item list. It stays -1
     * until fetchDataFromCart sets it and is read only when ordering in UPDATE mode.
     */
    private int pos = -1;
    /**
     * The menu row on display. onClickMenuImg dereferences it, so one of the fetch methods must
     * have run first.
     */
    private ITEM item;

    /**
     * Chosen by the entry point; every navigation handler and the order handler branch on it.
     */
    enum ModifierType {
        INSERT, // 신규주문
        UPDATE; // 장바구니에서 들어옴.
    }

    /**
     * Defaults to INSERT until a fetch method sets it.
     */
    private ModifierType modifierType = ModifierType.INSERT;

    public ModifierMenuFragment() {

    }

    public static ModifierMenuFragment getInstance() {
        if (instance == null) {
            instance = new ModifierMenuFragment();
        }

        return instance;
    }

    /**
     * Mirrors the working line's quantity so that plus and minus can step it. The minus handler
     * keeps it at 1 or more.
     */
    private int itemCnt = 0;    // 저장되는 아이템 건수.
    private Double totalAmount = 0d; // 총 금액.
    /**
     * This list object is handed to every ModifierGroupView. The change subscription clears and
     * refills this same list, so it must not be replaced between building the views and reading
     * the selection.
     */
    private TableOrderItem tableOrderItem = new TableOrderItem();  // 임시 테이블 주문.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The binding must exist before initLayout and initOnClick run, because both reach into
        // its views.
        binding = FragmentMenuModifierBinding.inflate(inflater, container, false);
        initLayout();
        initOnClick();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        Log.d(TAG, "initLayout Complete");

        // Rewrites the five fixed labels whenever the language changes. bindToLifecycle ties the
        // subscription to this fragment, and it is also added to the activity's composite
        // disposable.
        Disposable disposableLanguageChanged = mMainActivity.languageChangedEvent
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    binding.titleTxt.setText(getResources().getString(R.string.modifier_title));
                    binding.qtyTitleTxt.setText(getResources().getString(R.string.modifier_qty));
                    binding.totalTitleTxt.setText(getResources().getString(R.string.modifier_total_amount));
                    binding.cancelTxt.setText(getResources().getString(R.string.modifier_cancel));
                    binding.orderTxt.setText(getResources().getString(R.string.modifier_order));
                });
        mMainActivity.getCompositeDisposable().add(disposableLanguageChanged);

        // Fill the labels once now as well, so they show text without waiting for a language
        // event.
        binding.titleTxt.setText(getResources().getString(R.string.modifier_title));
        binding.qtyTitleTxt.setText(getResources().getString(R.string.modifier_qty));
        binding.totalTitleTxt.setText(getResources().getString(R.string.modifier_total_amount));
        binding.cancelTxt.setText(getResources().getString(R.string.modifier_cancel));
        binding.orderTxt.setText(getResources().getString(R.string.modifier_order));

        // 토핑 선택이 바뀌면 선택된 토핑과 금액을 다시 계산.
        Disposable disposable = mMainActivity.modifierChangedEvent
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    Log.i(TAG, "토핑 메뉴 변경됨. " + s);
                    // 토핑 다이얼로그가 사용되면 네비게이션 바를 숨긴다.
                    if (s.contains(getString(R.string.modifier_dialog_key))) {
                        Log.d(TAG, "토핑 다이얼로그 사용됨. ");
                        mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity));
                    }

                    // 재설정.
                    tableOrderItem.getTableOrderModifierItemList().clear();

                    // 선택된 토핑을 모아 Total Amount 계산.
                    int childCount = binding.contentsModifierLayout.getChildCount();
                    // Assumes every child here is a ModifierGroupView and every child of its group
                    // layout is a ModifierItemView; any other view type would fail the casts.
                    for (int i = 0; i < childCount; i++) {
                        ModifierGroupView groupView = (ModifierGroupView) binding.contentsModifierLayout.getChildAt(i);
                        int groupChildCount = groupView.getGroupLayout().getChildCount();
                        for (int j = 0; j < groupChildCount; j++) {
                            ModifierItemView view = (ModifierItemView) groupView.getGroupLayout().getChildAt(j);
                            if (view.isChecked()) {
                                TableOrderModifierItem tableOrderModifierItem = getTableOrderModifierItem(view);
                                tableOrderItem.getTableOrderModifierItemList().add(tableOrderModifierItem);
                            }
                        }
                    }
                    // sync runs before getAmt is read. The total is then that amount times the
                    // quantity, so an amount of 4500 with quantity 2 shows 9000.
                    tableOrderItem.sync();
                    // 총 금액 설정.
                    totalAmount =  tableOrderItem.getAmt() * tableOrderItem.getQty();
                    binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));
                });
        mMainActivity.getCompositeDisposable().add(disposable);
    }

    /**
     * Copies the name, group and entity codes of the view's template entity into a new order
     * modifier, with an empty table number. The add section and add price come only from the first
     * add-price entry, so that list must not be empty. The selected count is stored as a double.
     */
    private static TableOrderModifierItem getTableOrderModifierItem(ModifierItemView view) {
        MODIFIERTPL_ENTITY modifierTplEntity = view.getModifiertplEntity();
        TableOrderModifierItem tableOrderModifierItem = new TableOrderModifierItem();
        tableOrderModifierItem.setTno("");
        tableOrderModifierItem.setName(modifierTplEntity.getMODIFIER_ENTITY().getNAME());
        tableOrderModifierItem.setModifierGrpCode(modifierTplEntity.getMODIFIER_GRP_CODE());
        tableOrderModifierItem.setModifierGrpName(modifierTplEntity.getMODIFIER_GRP().getNAME());
        tableOrderModifierItem.setModifierEntityCode(modifierTplEntity.getMODIFIER_ENTITY_CODE());
        tableOrderModifierItem.setAddSection(modifierTplEntity.getMODIFIERTPL_ADDPRICES().get(0).getADD_SECTION());
        tableOrderModifierItem.setAddPrice(modifierTplEntity.getMODIFIERTPL_ADDPRICES().get(0).getADD_PRICE());
        tableOrderModifierItem.setModifierItemCount((double) view.getSelectedCount());
        return tableOrderModifierItem;
    }

    /**
     * Each handler is wired once per view creation, after the binding is inflated.
     */
    private void initOnClick() {
        binding.titleIcon.setOnClickListener(view -> onClickTitleIcon());
        binding.minusTxt.setOnClickListener(view -> onClickMinusTxt());
        binding.plusTxt.setOnClickListener(view -> onClickPlusTxt());
        binding.orderTxt.setOnClickListener(view -> onClickOrderTxt());
        binding.cancelTxt.setOnClickListener(view -> onClickCancelTxt());
        binding.menuImg.setOnClickListener(view -> onClickMenuImg());
    }

    /**
     * Only the table name is refreshed here; the menu data arrives through the fetch methods.
     */
    @Override
    public void fetchData() {
        // 테이블 이름.
        binding.tableNameTxt.setText(mApp.getSelectedTableOrder().getTableName());
    }

    //
    // SelectTable -> SelectMenu 에서 넘어옴.
    //
    public void fetchDataFromSelectMenu(ITEM item) {
        // Starts a new order line. The quantity is 1, the type is "M", and the price is the menu
        // price, so a 5000 item first shows a total of 5000.
        modifierType = ModifierType.INSERT;
        this.item = item;
        // 이미지.
        File file = new File(requireContext().getFilesDir(), item.getIMAGE0());
        Glide.with(requireContext()).load(file).into(binding.menuImg);
        // 메뉴 이름.
        binding.menuNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
        // 메뉴 금액.
        binding.menuPriceTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(item.getPRICE())));


        // 기본 1건이 세팅됨.
        itemCnt = 1;
        // A fresh object keeps modifiers and quantity from an earlier visit out of this one, since
        // the fragment instance is shared.
        this.tableOrderItem = new TableOrderItem();
        tableOrderItem.setItemCode(item.getITEM_CODE());
        tableOrderItem.setItemType("M");
        tableOrderItem.setName(item.getNAME0());
        tableOrderItem.setQty(itemCnt);
        tableOrderItem.setPrice(item.getPRICE());
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // 총 금액 설정.
        totalAmount =  tableOrderItem.getPrice() * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));

        // 스크롤 뷰에 MODIFIER TPL 그룹별로 보여줌.
        binding.contentsModifierLayout.removeAllViews();  // 여기서, 모디파이어 그룹이 추가됨.
        Log.d(TAG, "처음메뉴 전체 토핑 초기화 ");
        Log.d(TAG, "토핑1: " + item.getSUBPROCESS_TYPE());
        Log.d(TAG, "토핑2: " + item.getMODIFIERTPL());
        // These checks only guard the diagnostic logging; the display decision comes below.
        if (item.getMODIFIERTPL() != null && item.getMODIFIERTPL().getMODIFIERTPL_GRPS() != null) {
            Log.d(TAG, "토핑3: " + item.getMODIFIERTPL().getMODIFIERTPL_GRPS());
            Log.d(TAG, "토핑4: " + item.getMODIFIERTPL().getMODIFIERTPL_GRPS().size());
        }

// 토핑 메뉴 설정 시작.
        // SUBPROCESS_TYPE이 "M"인 것만 토핑 적용.
        // MODIFIER_TPL_GRP에 데이터가 있는 것만 리스트에 표시.

        if (StringUtils.equals("M", item.getSUBPROCESS_TYPE())
                && item.getMODIFIERTPL() != null
                && item.getMODIFIERTPL().getMODIFIERTPL_GRPS() != null
                && !item.getMODIFIERTPL().getMODIFIERTPL_GRPS().isEmpty()) {

            Log.d(TAG, " 토핑 메뉴이고 토핑메뉴가 존재하면 토핑 메뉴 표시함");
            // LOCZ 우선, 같으면 LOCX, 같으면 MODIFIER_GRP_CODE 기준으로 정렬되게 처리.

            for (MODIFIERTPL_GRP modifiertplGrp : getSortedModifierGroups(item.getMODIFIERTPL().getMODIFIERTPL_GRPS())) {
                Log.i(TAG, "토핑 메뉴 : " + modifiertplGrp);
                Log.i(TAG, "토핑 그룹 추가 순서: index=" + binding.contentsModifierLayout.getChildCount()
                        + ", groupCode=" + modifiertplGrp.getMODIFIER_GRP_CODE()
                        + ", locZ=" + getSortValue(modifiertplGrp.getLOCZ())
                        + ", locX=" + getSortValue(modifiertplGrp.getLOCX())
                        + ", data=" + modifiertplGrp
                );
                // Each group view receives the working line's modifier list, which is the same
                // list the change handler rebuilds.
                ModifierGroupView modifierGroupView = new ModifierGroupView(requireContext(), modifiertplGrp, tableOrderItem.getTableOrderModifierItemList());
                binding.contentsModifierLayout.addView(modifierGroupView);
            }
        }
    }


    //
    // 장바구니에서 넘어옴.
    //
    public void fetchDataFromCart(int pos) {
        // Edits are made on a copy, so cancelling or going back leaves the cart line unchanged.
        // Only ordering writes the copy back at pos.
        modifierType = ModifierType.UPDATE;
        this.pos = pos;    // 클릭한 포지션 잡아두자.
        // 일단, 복제해서 사용하자.
        tableOrderItem = mApp.getSelectedTableOrder().getTableOrderItemList().get(pos).copy();
        // The menu row is looked up again by the line's item code to get its modifier template,
        // image and price.
        item = mApp.getDaoSession().getITEMDao().load(tableOrderItem.getItemCode());


        // 스크롤 뷰에 MODIFIER TPL 그룹별로 보여줌.
        binding.contentsModifierLayout.removeAllViews();  // 여기서, 모디파이어 그룹이 추가됨.
        // 토핑 메뉴 설정 시작.
        // SUBPROCESS_TYPE이 "M"인 것만 토핑 적용.
        // MODIFIER_TPL_GRP에 데이터가 있는 것만 리스트에 표시.
        if (StringUtils.equals("M", item.getSUBPROCESS_TYPE())
                && item.getMODIFIERTPL() != null
                && item.getMODIFIERTPL().getMODIFIERTPL_GRPS() != null
                && !item.getMODIFIERTPL().getMODIFIERTPL_GRPS().isEmpty()) {

            // LOCZ 우선, 같으면 LOCX, 같으면 MODIFIER_GRP_CODE 기준으로 정렬되게 처리.

            for (MODIFIERTPL_GRP modifiertplGrp : getSortedModifierGroups(item.getMODIFIERTPL().getMODIFIERTPL_GRPS())) {
                Log.i(TAG, "토핑 그룹 추가 순서: index=" + binding.contentsModifierLayout.getChildCount()
                        + ", groupCode=" + modifiertplGrp.getMODIFIER_GRP_CODE()
                        + ", locZ=" + getSortValue(modifiertplGrp.getLOCZ())
                        + ", locX=" + getSortValue(modifiertplGrp.getLOCX())
                        + ", data=" + modifiertplGrp
                );
                // Same construction as for a new order, but the list passed in is the copied
                // line's existing modifiers.
                ModifierGroupView modifierGroupView = new ModifierGroupView(requireContext(), modifiertplGrp, tableOrderItem.getTableOrderModifierItemList());
                binding.contentsModifierLayout.addView(modifierGroupView);
            }
        }

// 토핑 메뉴 설정 종료.

        // 이미지
        File file = new File(requireContext().getFilesDir(), item.getIMAGE0());
        Glide.with(requireContext()).load(file).into(binding.menuImg);
        // 메뉴 이름.
        binding.menuNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
        // 메뉴 금액.
        binding.menuPriceTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(item.getPRICE())));
        // 기존 주문 수량.
        itemCnt = tableOrderItem.getQty();
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // 총 금액 설정.
        tableOrderItem.sync();
        totalAmount =  tableOrderItem.getAmt() * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));

    }
    // 그룹 리스트의 로딩 순서를 고정하기 위한 정렬 메소드
    private List<MODIFIERTPL_GRP> getSortedModifierGroups(List<MODIFIERTPL_GRP> groups) {
        List<MODIFIERTPL_GRP> sortedGroups = new ArrayList<>(groups);
        Collections.sort(sortedGroups, new Comparator<MODIFIERTPL_GRP>() {
            @Override
            public int compare(MODIFIERTPL_GRP left, MODIFIERTPL_GRP right) {
                int locCompare = compareInt(getSortValue(left.getLOCZ()), getSortValue(right.getLOCZ()));
                if (locCompare != 0) {
                    return locCompare;
                }
                int locXCompare = compareInt(getSortValue(left.getLOCX()), getSortValue(right.getLOCX()));
                if (locXCompare != 0) {
                    return locXCompare;
                }
                // Last tie-breaker, so groups with equal positions still load in a fixed order.
                return left.getMODIFIER_GRP_CODE().compareTo(right.getMODIFIER_GRP_CODE());
            }
        });
        return sortedGroups;
    }

    /**
     * A null position becomes Integer.MAX_VALUE and so sorts after every set one. A stored
     * MAX_VALUE ties with null and falls through to the next key.
     */
    private int getSortValue(Integer value) {
        return value == null ? Integer.MAX_VALUE : value;
    }

    /**
     * Leaves without saving, returning to the screen that opened this one.
     */
    private void onClickTitleIcon() {
        if (modifierType == ModifierType.INSERT) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (modifierType == ModifierType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
    }

    private void onClickMinusTxt() {
        mMainActivity.resetLastActionTime();
        // The quantity never goes below 1; pressing minus at 1 leaves it at 1.
        if (itemCnt <= 1) {
            itemCnt = 1;
        } else {
            itemCnt--;
        }
        tableOrderItem.setQty(itemCnt);
        tableOrderItem.sync();
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // 총 금액 설정.
        totalAmount =  (tableOrderItem.getPrice() + tableOrderItem.getModifierAddPrice()) * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));

    }
    private void onClickPlusTxt() {
        mMainActivity.resetLastActionTime();
        // There is no upper bound on the quantity.
        itemCnt ++;
        tableOrderItem.setQty(itemCnt);
        tableOrderItem.sync();
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // 총 금액 설정.
        totalAmount =  (tableOrderItem.getPrice() + tableOrderItem.getModifierAddPrice()) * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));

    }
    private void onClickOrderTxt() {
        mMainActivity.resetLastActionTime();

        // 모디파이어 그룹별 MIN, MAX 선택 수 확인.
        int childCount = binding.contentsModifierLayout.getChildCount();
        // Groups are checked in display order. The first one failing its min/max shows a toast
        // with its name and limit text, and nothing is saved.
        for (int i = 0; i < childCount; i++) {
            ModifierGroupView groupView = (ModifierGroupView) binding.contentsModifierLayout.getChildAt(i);
            if (!groupView.isOkMinMax()) {
                Toast.makeText(mApp, getString(R.string.modifier_grp_name_min_max_cnt, groupView.binding.modifierGrpNameTxt.getText(), groupView.binding.minMaxCntTxt.getText()), Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // 임시 테이블 주문에 item 생성해주자.
        if (modifierType == ModifierType.INSERT) {
            // A new line is marked "0", appended to the selected table order, and the order is
            // synced before listeners hear of the change.
            tableOrderItem.setIsEdit("0");
            // 여기서, order 추가.
            mApp.getSelectedTableOrder().getTableOrderItemList().add(tableOrderItem);
            mApp.getSelectedTableOrder().sync();

            // rxbus로 보낸다. Cart Changed.
            RxBus.get().withKey(R.id.event_cart_changed).send("Order Added (With Modifier Item)");
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (modifierType == ModifierType.UPDATE) {
            // An edited line is marked "1" and replaces the original at pos, which must still be a
            // valid index in that list.
            tableOrderItem.setIsEdit("1");
            // 원래 값 대체.
            mApp.getSelectedTableOrder().getTableOrderItemList().set(pos, tableOrderItem);
            mApp.getSelectedTableOrder().sync();

            // rxbus로 보낸다. Cart Changed.
            RxBus.get().withKey(R.id.event_cart_changed).send("Order Added (With Modifier Item)");
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
    }
    private void onClickCancelTxt() {
        if (modifierType == ModifierType.INSERT) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (modifierType == ModifierType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
    }

    private void onClickMenuImg() {
        File file = new File(requireContext().getFilesDir(), item.getIMAGE0());
        // Nothing happens when the image file is absent.
        if (file.exists()) {
            final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            //다이얼로그 타이틀 없애는 부분
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //전체화면으로 만드는 부분
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.setContentView(R.layout.menu_photo_view);
            PhotoView photoView = dialog.findViewById(R.id.photoView);
            Glide.with(requireContext()).load(file).into(photoView);
            // 버튼 찾아서 이벤트 처리
            View closeTxt = dialog.findViewById(R.id.closeTxt);
            // The close view only dismisses the dialog; the fragment state is untouched.
            closeTxt.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        if (modifierType == ModifierType.INSERT) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (modifierType == ModifierType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
        return true;
    }

    /**
     * Gives the same -1/0/1 result as Integer.compare. Subtracting the values could overflow,
     * since null positions are mapped to Integer.MAX_VALUE.
     */
    private int compareInt(int left, int right) {
        if (left < right) {
            return -1;
        }
        if (left > right) {
            return 1;
        }
        return 0;
    }
}
