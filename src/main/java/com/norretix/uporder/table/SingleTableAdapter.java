/*
 * Fills a RecyclerView with the order lines of the table currently selected in App, one row per
 * TableOrderItem. The adapter keeps no list of its own: getItemCount and onBindViewHolder both
 * read mApp.getSelectedTableOrder() on every call. A selected order must therefore exist before
 * the list is laid out, and changes to it show only after the adapter is notified. Each row binds
 * an image from the app's files directory, a name built from the item, its modifiers and set
 * members, the quantity and a formatted price.
 */
package com.norretix.uporder.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Glide;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.databinding.TableSingleItemViewBinding;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderModifierItem;
import com.norretix.uporder.network.model.order.TableOrderSetItem;
import com.norretix.uporder.utils.Utils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class SingleTableAdapter extends RecyclerView.Adapter<SingleTableAdapter.SingleTableViewHolder> {
    public static final String TAG = "AdapterTableSingle";

    private final Consumer<Integer> onItemRemoved;
    private final MainActivity mActivity;
    private final App mApp;

    // 생성자
    public SingleTableAdapter(final Context context, final Consumer<Integer> onItemRemoved) {
        // The context must be a MainActivity, or this cast throws ClassCastException; the App
        // taken from it gives access to the selected order and the database session.
        mActivity = (MainActivity) context;
        mApp = (App) mActivity.getApplication();
        this.onItemRemoved = onItemRemoved;
    }

    // 아이템 뷰를 위한 뷰홀더 객체를 생성하여 리턴
    @NonNull
    @Override
    public SingleTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TableSingleItemViewBinding binding = TableSingleItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SingleTableViewHolder(binding);
    }

    // position 에 해당하는 데이터를 뷰홀더의 아이템뷰에 표시
    @Override
    public void onBindViewHolder(@NonNull SingleTableAdapter.SingleTableViewHolder holder, int position) {
        // Position indexes straight into the same list whose size getItemCount reports.
        TableOrderItem order = mApp.getSelectedTableOrder().getTableOrderItemList().get(position);
        holder.bind(order);
    }

    // 전체 아이템 갯수 리턴
    @Override
    public int getItemCount() {
        return mApp.getSelectedTableOrder().getTableOrderItemList().size();
    }

    // ViewHolder
    public class SingleTableViewHolder extends RecyclerView.ViewHolder {
        private final TableSingleItemViewBinding binding;

        // 생성자
        public SingleTableViewHolder(@NonNull TableSingleItemViewBinding tableSingleItemViewBinding) {
            super(tableSingleItemViewBinding.getRoot());
            binding = tableSingleItemViewBinding;
        }

        // xml resource 와 데이터를 binding
        private void bind(TableOrderItem order) {
            ITEM item = order.getITEM(mApp.getDaoSession());
            // Falls back to an empty image name when the order line has no matching ITEM row.
            String image = item != null ? item.getIMAGE0() : "";
            Glide.with(mActivity).load(new File(mActivity.getFilesDir(), image)).into(binding.itemImg);

            String modifierStr = "";
            // ofNullable yields an empty stream for a null list, which gives an empty string; any
            // exception during lookup is reported to Firebase and also leaves the string empty.
            try (Stream<TableOrderModifierItem> stream = Stream.ofNullable(order.getTableOrderModifierItemList())) {
                modifierStr = stream.map(modifier -> mApp.getDefaultLanguage(modifier.getLANGUAGE_ETC(mApp.getDaoSession()), modifier.getName())).collect(Collectors.joining(","));
            } catch (Exception e) {
                Utils.sendExceptionToFirebase(e);
            }
            // Only a non-empty result is wrapped, so modifiers Ice and Large become "(Ice,Large)",
            // and no modifiers add nothing.
            modifierStr = StringUtils.isNotEmpty(modifierStr) ? "(" + modifierStr + ")" : modifierStr;

            String itemSetStr = "";
            try (Stream<TableOrderSetItem> stream = Stream.ofNullable(order.getTableOrderSetItemList())) {
                itemSetStr = stream.map(setItem -> {
                    // Set members are looked up by item code; with no matching row, null language
                    // data is passed along with the set item's own name.
                    ITEM memberItem = mApp.getDaoSession().getITEMDao().load(setItem.getItemCode());
                    LANGUAGE_ETC languageEtc = memberItem != null ? memberItem.getLANGUAGE_ETC() : null;
                    return mApp.getDefaultLanguage(languageEtc, setItem.getName());
                }).collect(Collectors.joining(","));
            } catch (Exception e) {
                Utils.sendExceptionToFirebase(e);
            }
            itemSetStr = StringUtils.isNotEmpty(itemSetStr) ? "(" + itemSetStr + ")" : itemSetStr;
            // Uses the item's localized name, or the order's own name when no ITEM row matched,
            // then appends both groups, e.g. "Burger(Cheese)(Fries,Cola)".
            String itemName = (item != null ? mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0()) : order.getName()) + modifierStr + itemSetStr;

            binding.itemNameTxt.setText(itemName);
            binding.itemCntTxt.setText(String.valueOf(order.getQty()));
            // The amount is formatted with the app's NumberFormat and combined with the currency
            // sign through a string resource.
            binding.itemPriceTxt.setText(mActivity.getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(order.getAmt())));
        }
    }
}
