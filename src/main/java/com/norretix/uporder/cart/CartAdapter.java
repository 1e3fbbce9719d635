/*
 * Lists the App's selected table order as cart rows, using a local copy that refresh() reloads.
 * Each row's label joins the item name with its modifier and set sub-item names, each in the
 * default language, looked up through the DAO session. Tapping a row opens the set menu or the
 * modifier menu fragment for that position. The delete text removes the item from both the App's
 * order and the local list, then reports the position to onItemRemoved. When the shared map holds
 * a non-empty "table_fixed" value, items with a non-empty Sno are greyed out and cannot be
 * deleted.
 */
package com.norretix.uporder.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.databinding.CartItemViewBinding;
import com.norretix.uporder.menu.ModifierMenuFragment;
import com.norretix.uporder.menu.SetMenuFragment;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderModifierItem;
import com.norretix.uporder.network.model.order.TableOrderSetItem;
import com.norretix.uporder.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    private final MainActivity mActivity;
    private final App mApp;
    /**
     * Adapter positions index into this copy, and these same positions are passed to the menu
     * fragments and to onItemRemoved.
     */
    private final List<TableOrderItem> tableOrderItemList = new ArrayList<>();

    public static final String TAG = "AdapterCart";
    private final Consumer<Integer> onItemRemoved;

    /**
     * The context must be a MainActivity, or the cast throws; the list is filled at construction
     * by refresh().
     */
    public CartAdapter(Context context, Consumer<Integer> onItemRemoved) {
        super();
        this.mActivity = (MainActivity) context;
        this.mApp = (App) mActivity.getApplication();
        this.onItemRemoved = onItemRemoved;
        refresh();
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartItemViewBinding binding = CartItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        TableOrderItem cart = tableOrderItemList.get(position);
        holder.bind(cart);
    }

    @Override
    public int getItemCount() {
        return tableOrderItemList.size();
    }

    public void refresh() {
        // Clearing first keeps repeated refresh calls from duplicating rows.
        tableOrderItemList.clear();
        tableOrderItemList.addAll(mApp.getSelectedTableOrder().getTableOrderItemList());

        notifyDataSetChanged();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        private final CartItemViewBinding binding;

        public CartViewHolder(CartItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TableOrderItem tableOrderItem) {
            String modifierStr = "";
            // If any lookup throws, the exception goes to Firebase and modifierStr stays empty. An
            // empty modifier list also joins to "", so no parentheses are added. Example:
            // modifiers A and B give "(A,B)".
            try (Stream<TableOrderModifierItem> stream = Stream.of(tableOrderItem.getTableOrderModifierItemList())) {
                modifierStr = stream.map(tableOrderModifierItem -> {
                    LANGUAGE_ETC languageOfModifier = tableOrderModifierItem.getLANGUAGE_ETC(mApp.getDaoSession());
                    return mApp.getDefaultLanguage(languageOfModifier, tableOrderModifierItem.getName());
                }).collect(Collectors.joining(","));
            } catch (Exception e) {
                Utils.sendExceptionToFirebase(e);
            }

            if (StringUtils.isNotEmpty(modifierStr)) {
                modifierStr = "(" + modifierStr + ")";
            }

            String subItems = "";
            try (Stream<TableOrderSetItem> stream = Stream.of(tableOrderItem.getTableOrderSetItemList())) {
                subItems = stream.map(tableOrderSetItem -> {
                    // Each sub-item's ITEM is loaded by code; when none is found, a null language
                    // goes to getDefaultLanguage along with the sub-item's own name.
                    ITEM itemOfSet = mApp.getDaoSession().getITEMDao().load(tableOrderSetItem.getItemCode());
                    LANGUAGE_ETC languageOfSet = (itemOfSet != null) ? itemOfSet.getLANGUAGE_ETC() : null;
                    return mApp.getDefaultLanguage(languageOfSet, tableOrderSetItem.getName());
                }).collect(Collectors.joining(","));
            } catch (Exception e) {
                Utils.sendExceptionToFirebase(e);
            }

            if (StringUtils.isNotEmpty(subItems)) {
                subItems = "(" + subItems + ")";
            }

            ITEM item = tableOrderItem.getITEM(mApp.getDaoSession());
            // When the item is missing from the database, the label falls back to the order line's
            // stored name. Example: "Burger" with modifiers Cheese and Bacon and set item Fries
            // shows "Burger(Cheese,Bacon)(Fries)".
            String itemName = ((item != null) ? mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()) : tableOrderItem.getName());

            binding.itemNameTxt.setText(itemName + modifierStr + subItems);
            binding.itemCntTxt.setText(String.valueOf(tableOrderItem.getQty()));
            // The price is formatted through the currency_sign_nf_format resource, using the App's
            // currency sign and number format.
            binding.itemPriceTxt.setText(mActivity.getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(tableOrderItem.getAmt())));

            // Set before the clickable state below, because setting a listener makes the row
            // clickable again.
            binding.layout.setOnClickListener(view -> {
                // The position is read at click time, not captured at bind, because deletions
                // shift rows. The range check ignores NO_POSITION and stale indices.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < tableOrderItemList.size()) {
                    TableOrderItem clickedItem = tableOrderItemList.get(position);
                    // Items of type "S" open the set menu and every other type opens the modifier
                    // menu; both receive the cart position.
                    if ("S".equals(clickedItem.getItemType())) {
                        mActivity.replaceFragment(MainActivity.FragmentID.SetMenu,
                                fragment -> ((SetMenuFragment) fragment).fetchDataFromCart(position));
                    } else {
                        mActivity.replaceFragment(MainActivity.FragmentID.ModifierMenu,
                                fragment -> ((ModifierMenuFragment) fragment).fetchDataFromCart(position));
                    }
                }
            });

            //전송된 항목은 클릭 못하게 막기...
            if (!MapUtils.getString(mApp.getSharedMap(), "table_fixed", "").isEmpty()) {
                //1. 테이블 사용 고정 상태에서 새로 추가한 경우
                if (StringUtils.isEmpty(tableOrderItem.getSno())) {
                    // With table_fixed set, an item with an empty Sno is shown in salmon red and
                    // keeps its delete text.
                    binding.getRoot().setClickable(true);

                    binding.itemNameTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.salmon_red));
                    binding.itemCntTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.salmon_red));
                    binding.itemPriceTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.salmon_red));

                    binding.delTxt.setVisibility(View.VISIBLE);
                } else {
                    //2. 전송된 항목
                    binding.getRoot().setClickable(false);

                    // An item that already has an Sno is shown in grey. Its delete text is
                    // INVISIBLE, so it still takes up space but cannot be tapped.
                    binding.itemNameTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                    binding.itemCntTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                    binding.itemPriceTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));

                    binding.delTxt.setVisibility(View.INVISIBLE);
                }
            } else {
                //3. 테이블 사용 고정 비활성인 경우
                binding.getRoot().setClickable(true);

                // Without table_fixed, every row is grey, clickable and deletable, whatever its
                // Sno.
                binding.itemNameTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                binding.itemCntTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                binding.itemPriceTxt.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));

                binding.delTxt.setVisibility(View.VISIBLE);
            }

            // The position is read at click time and range-checked like the row click. Removal
            // from the App's order comes first, using the local entry at that position, then the
            // same index is removed locally.
            binding.delTxt.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < tableOrderItemList.size()) {
                    // List.remove(Object) removes the first element that equals this entry.
                    mApp.getSelectedTableOrder().getTableOrderItemList().remove(tableOrderItemList.get(position));
                    tableOrderItemList.remove(position);
                    // All rows are redrawn because every later row's position has shifted by one.
                    notifyDataSetChanged();

                    onItemRemoved.accept(position);
                }
            });
        }
    }
}
