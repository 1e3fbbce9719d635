/*
 * Runs the screen for ordering a set menu item, either as a new cart line or as an edit of an
 * existing one. A caller shows the single shared instance, then calls fetchDataFromSelectMenu for
 * a new line (INSERT) or fetchDataFromCart with a cart position (UPDATE); both use binding, so
 * onCreateView must already have run. The working TableOrderItem holds the quantity and the chosen
 * set members. SetGroupView rows drive the member list through setChangedEvent, and the fragment's
 * own minus and plus drive the quantity; each change recomputes the shown total. Order writes the
 * line into the selected table order. Order, cancel, back and the title icon then return to the
 * menu or the cart according to setType.
 */
package com.norretix.uporder.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.SETITEM;
import com.norretix.uporder.databinding.FragmentMenuSetBinding;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderSetItem;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class SetMenuFragment extends BaseFragment {
    public final String TAG = "FragmentSetMenu";

    /**
     * INSERT appends tableOrderItem as a new cart line on order; UPDATE replaces the line at pos.
     */
    enum SetType {
        INSERT, UPDATE
    }

    private FragmentMenuSetBinding binding;
    private ITEM item;

    private SetType setType = SetType.INSERT;
    /**
     * Cart index being edited; it stays -1 until fetchDataFromCart, the only place setType becomes
     * UPDATE, so the UPDATE branch always has a position set.
     */
    private int pos = -1;
    /**
     * Menu quantity; the minus button keeps it at 1 or more.
     */
    private int itemCnt = 0;
    private Double totalAmount = 0.0;
    /**
     * Working order line; each fetch replaces it, and it enters the table order only when order is
     * pressed.
     */
    private TableOrderItem tableOrderItem = new TableOrderItem();
    /**
     * One shared fragment is created eagerly, and its fields carry over between uses, so each
     * fetch resets the ones it relies on.
     */
    private static SetMenuFragment instance = new SetMenuFragment();

    public static SetMenuFragment getInstance() {
        if (instance == null) {
            instance = new SetMenuFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMenuSetBinding.inflate(inflater, container, false);

        initLayout();
        initOnClick();

        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        Log.d(TAG, "initLayout Complete");
        // Labels are set once directly below and again on each language change, because the
        // subscription only sees later events.
        Disposable languageTextChangeDisposable = mMainActivity.languageChangedEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    binding.titleTxt.setText(getResources().getString(R.string.set_title));
                    binding.qtyTitleTxt.setText(getResources().getString(R.string.modifier_qty));
                    binding.totalTitleTxt.setText(getResources().getString(R.string.modifier_total_amount));
                    binding.cancelTxt.setText(getResources().getString(R.string.modifier_cancel));
                    binding.orderTxt.setText(getResources().getString(R.string.modifier_order));
                });
        // Each disposable is bound to this fragment's lifecycle and also added to MainActivity's
        // composite, so either one can end it.
        mMainActivity.getCompositeDisposable().add(languageTextChangeDisposable);
        binding.titleTxt.setText(getResources().getString(R.string.set_title));
        binding.qtyTitleTxt.setText(getResources().getString(R.string.modifier_qty));
        binding.totalTitleTxt.setText(getResources().getString(R.string.modifier_total_amount));
        binding.cancelTxt.setText(getResources().getString(R.string.modifier_cancel));
        binding.orderTxt.setText(getResources().getString(R.string.modifier_order));

        //TODO 리팩토링 메모리 누수 가능성있음
        Disposable setChangeDisposable = mMainActivity.setChangedEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    Log.d(TAG, "세트메뉴 변경 이벤트 수신");

                    // rebuild the set item list from the quantities shown in the views
                    tableOrderItem.getTableOrderSetItemList().clear();
                    // Each child of contentsSetLayout is cast to SetGroupView and each of its rows
                    // to SetItemView, so a view of any other type here throws ClassCastException,
                    // which the error callback below then logs.
                    int childCount = binding.contentsSetLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {

                        SetGroupView setGroupView = (SetGroupView) binding.contentsSetLayout.getChildAt(i);
                        int groupChildCount = setGroupView.getGroupLayout().getChildCount();

                        for (int j = 0; j < groupChildCount; j++) {
                            SetItemView setItemView = (SetItemView) setGroupView.getGroupLayout().getChildAt(j);
                            // Only rows with a count above 0 become set entries; for example, rows
                            // at 0, 2 and 1 give two entries, with qty 2 and qty 1.
                            if (setItemView.itemCnt > 0) {
                                TableOrderSetItem tableOrderSetItem = new TableOrderSetItem();
                                // Entries built here leave sno and setItemSno as empty strings and
                                // use type S, the member's SETLEVEL as text, its add price as
                                // price and NAME0 as name.
                                tableOrderSetItem.setSno("");
                                tableOrderSetItem.setItemCode(setItemView.getSetitemMember().getSUBITEM_CODE());
                                tableOrderSetItem.setItemType("S");
                                tableOrderSetItem.setSetItemSno("");
                                tableOrderSetItem.setSetItemLevel(String.valueOf(setItemView.getSetitemMember().getSETLEVEL()));
                                tableOrderSetItem.setQty(setItemView.itemCnt);
                                tableOrderSetItem.setPrice(setItemView.getSetitemMember().getSetItemAddPrice());
                                tableOrderSetItem.setName(setItemView.getSetitemMember().getITEM().getNAME0());
                                tableOrderItem.getTableOrderSetItemList().add(tableOrderSetItem);
                            }
                        }
                    }
                    // This total uses getAmt after sync(), multiplied by the line's quantity,
                    // rather than the price-plus-add-prices sum that the buttons compute.
                    tableOrderItem.sync();
                    totalAmount = tableOrderItem.getAmt() * tableOrderItem.getQty();
                    binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));
                }, throwable -> {
                    // An exception thrown while handling an event arrives here and ends the
                    // subscription, so later set changes go unhandled until initLayout runs again.
                    Log.e(TAG, "세트 메뉴 변경 이벤트 처리중 예외 발생", throwable);
                });
        mMainActivity.getCompositeDisposable().add(setChangeDisposable);
    }

    private void initOnClick() {
        binding.titleIcon.setOnClickListener((view) -> {
            onClickTitleIcon();
        });

        binding.minusTxt.setOnClickListener((view) -> {
            onClickMinusTxt();
        });

        binding.plusTxt.setOnClickListener((view) -> {
            onClickPlusTxt();
        });

        binding.orderTxt.setOnClickListener((view) -> {
            onClickOrderTxt();
        });

        binding.cancelTxt.setOnClickListener((view) -> {
            onClickCancelTxt();
        });

        binding.menuImg.setOnClickListener((view) -> {
            onClickMenuImg();
        });
    }

    @Override
    public void fetchData() {
        binding.tableNameTxt.setText(mApp.getSelectedTableOrder().getTableName());
    }

    /**
     * 메뉴선택 화면에서 아이템을 선택한 경우
     */
    public void fetchDataFromSelectMenu(ITEM item) {
        setType = SetType.INSERT;

        this.item = item;
        //메뉴 이미지 셋
        Glide.with(requireContext()).load(new File(requireContext().getFilesDir(), item.getIMAGE0()))
                .into(binding.menuImg);
        //메뉴명
        binding.menuNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
        //메뉴가격
        binding.menuPriceTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(item.getPRICE())));

        //기본 수량 설정
        itemCnt = 1;
        // Replaces the working line instead of reusing the last one, so the groups built below
        // receive this new line's set list.
        tableOrderItem = new TableOrderItem();
        tableOrderItem.setItemCode(item.getITEM_CODE());
        tableOrderItem.setItemType("S");
        tableOrderItem.setName(item.getNAME0());
        tableOrderItem.setQty(itemCnt);
        tableOrderItem.setPrice(item.getPRICE());
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // Starts as price times quantity with no added charges, e.g. 5000 × 1 = 5000; the first
        // set change replaces it with getAmt times quantity.
        totalAmount = tableOrderItem.getPrice() * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));

        // Clears any groups left from an earlier fetch before adding this item's groups.
        binding.contentsSetLayout.removeAllViews();
        Log.d(TAG, "처음 세트메뉴 초기화 ");
        //세트메뉴 분기처리
        if (StringUtils.equals("S", item.getSUBPROCESS_TYPE())
                && item.getSETITEMS() != null && !item.getSETITEMS().isEmpty()) {
            // Groups are built only when SUBPROCESS_TYPE equals S (StringUtils.equals treats null
            // as no match) and SETITEMS is non-null and non-empty; otherwise no member rows
            // appear.
            Log.d(TAG, " 세트 메뉴이고 세트메뉴가 존재하면 세트 메뉴 표시함");
            for (SETITEM setitem : item.getSETITEMS()) {
                // Each group receives the working line's set list, so its rows can start from any
                // counts already in that list.
                SetGroupView setGroupView = new SetGroupView(getContext(), setitem, tableOrderItem.getTableOrderSetItemList());
                binding.contentsSetLayout.addView(setGroupView);
            }
        }
    }

    /**
     * 카트에서 아이템을 클릭한 경우(수정)
     */
    public void fetchDataFromCart(int pos) {
        setType = SetType.UPDATE;
        this.pos = pos;
        // Works on what copy() returns; the cart list slot is replaced only when order is pressed.
        tableOrderItem = mApp.getSelectedTableOrder().getTableOrderItemList().get(this.pos).copy();
        // The menu ITEM is reloaded through greenDAO, using the line's item code as the key.
        item = mApp.getDaoSession().getITEMDao().load(tableOrderItem.getItemCode());

        binding.contentsSetLayout.removeAllViews();
        //세트메뉴 분기처리
        if (StringUtils.equals("S", item.getSUBPROCESS_TYPE())
                && item.getSETITEMS() != null && !item.getSETITEMS().isEmpty()) {

            for (SETITEM setitem : item.getSETITEMS()) {
                // Rows start from the copied line's set entries, which SetGroupView matches by
                // item code.
                SetGroupView setGroupView = new SetGroupView(getContext(), setitem, tableOrderItem.getTableOrderSetItemList());
                binding.contentsSetLayout.addView(setGroupView);
            }
        }

        //메뉴 이미지 셋
        Glide.with(requireContext()).load(new File(requireContext().getFilesDir(), item.getIMAGE0()))
                .into(binding.menuImg);
        //메뉴명
        binding.menuNameTxt.setText(mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()));
        //메뉴가격
        binding.menuPriceTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(item.getPRICE())));


        itemCnt = tableOrderItem.getQty();
        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        // Here the total includes the added charges: price 5000, modifier 0, set add 1000 and qty
        // 2 give (5000 + 0 + 1000) × 2 = 12000.
        totalAmount = (tableOrderItem.getPrice()
                + tableOrderItem.getModifierAddPrice()
                + tableOrderItem.getSetItemAddPrice()) * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));
    }

    private void onClickTitleIcon() {
        if (setType == SetType.INSERT) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (setType == SetType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
    }

    private void onClickMinusTxt() {
        mMainActivity.resetLastActionTime();
        // Quantity never drops below 1: at 1 it stays at 1, and at 3 it becomes 2.
        if (itemCnt <= 1) {
            itemCnt = 1;
        } else {
            itemCnt -= 1;
        }

        tableOrderItem.setQty(itemCnt);
        // sync() follows setQty, and the total is then (price + modifier add + set add) ×
        // quantity.
        tableOrderItem.sync();

        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));
        totalAmount = (tableOrderItem.getPrice()
                + tableOrderItem.getModifierAddPrice()
                + tableOrderItem.getSetItemAddPrice()) * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));
    }

    private void onClickPlusTxt() {
        mMainActivity.resetLastActionTime();
        // There is no upper limit on quantity.
        itemCnt += 1;
        tableOrderItem.setQty(itemCnt);
        tableOrderItem.sync();

        binding.countTxt.setText(String.valueOf(tableOrderItem.getQty()));

        totalAmount = (tableOrderItem.getPrice()
                + tableOrderItem.getModifierAddPrice()
                + tableOrderItem.getSetItemAddPrice()) * tableOrderItem.getQty();
        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(totalAmount)));
    }

    private void onClickOrderTxt() {
        mMainActivity.resetLastActionTime();
        // INSERT appends the line with isEdit 0; UPDATE replaces the line at pos with isEdit 1. In
        // both cases the table order is synced and event_cart_changed is posted before the screen
        // is left.
        if (setType == SetType.INSERT) {
            tableOrderItem.setIsEdit("0");
            mApp.getSelectedTableOrder().getTableOrderItemList().add(tableOrderItem);
            mApp.getSelectedTableOrder().sync();

            RxBus.get().withKey(R.id.event_cart_changed).send("Order Added (With Set Item)");

            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);

        } else if (setType == SetType.UPDATE) {
            tableOrderItem.setIsEdit("1");
            mApp.getSelectedTableOrder().getTableOrderItemList().set(pos, tableOrderItem);
            mApp.getSelectedTableOrder().sync();

            RxBus.get().withKey(R.id.event_cart_changed).send("Order Added (With Set Item)");
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }

    }

    private void onClickCancelTxt() {
        if (setType == SetType.INSERT) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (setType == SetType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }
    }

    private void onClickMenuImg() {
        File menuImgFile = new File(this.requireContext().getFilesDir(), item.getIMAGE0());
        // The dialog opens only when the image file exists in the app's files directory; otherwise
        // the tap does nothing.
        if (menuImgFile.exists()) {
            // A full-screen dialog loads the same file into a PhotoView, and its close text
            // dismisses it.
            final Dialog showMenuDialog = new Dialog(this.requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            showMenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (showMenuDialog.getWindow() != null) {
                showMenuDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            showMenuDialog.setContentView(R.layout.menu_photo_view);
            Glide.with(requireContext()).load(menuImgFile).into(((PhotoView) showMenuDialog.findViewById(R.id.photoView)));

            showMenuDialog.findViewById(R.id.closeTxt).setOnClickListener(v -> {
                showMenuDialog.dismiss();
            });

            showMenuDialog.show();
        }
    }

    /**
     * Always returns true after moving to the menu or the cart according to setType, since setType
     * only ever holds INSERT or UPDATE.
     */
    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        if (setType == SetType.INSERT) {

            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, null);
        } else if (setType == SetType.UPDATE) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, null);
        }

        return true;
    }
}
