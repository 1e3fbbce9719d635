/*
 * Shows each table's current order as a grid cell and opens that table's order screen on tap. The
 * owning fragment hands in the order list through setItems and the lock flag through
 * setTableLockUse. bind fills a cell from a TableOrder, resolving item names through a per-list
 * cache of ITEM rows read from the DAO session. A tap first goes through the activity's table-lock
 * check when the flag is set. goTable then asks the server for the table's latest order, stores it
 * on the App and switches to the cart screen if it has an order, or to menu selection if it has
 * none.
 */
package com.norretix.uporder.table;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.databinding.TableItemViewBinding;
import com.norretix.uporder.menu.MenuSelectFragment;
import com.norretix.uporder.network.model.order.TableOrder;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.utils.log.LogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.TableItemViewHolder> {
    public final static String TAG = "AdapterTableList";
    /**
     * Public because the fragment reads it back on a language change. setItems replaces the
     * reference itself, so the adapter shares the caller's list.
     */
    public List<TableOrder> tableOrderList = new ArrayList<>();
    private final MainActivity mActivity;
    private final App mApp;
    /**
     * Holds ITEM rows keyed by item code so repeated items in a list hit the DAO once. It is
     * emptied on every setItems.
     */
    private final Map<String, ITEM> itemCache = new HashMap<>();

    /**
     * When true, a tap goes through the activity's checkAndLockTable before the table opens.
     */
    private boolean isTableLockUse = false;

    public TableListAdapter(Context activity) {
        // The cast means the constructor only accepts a MainActivity; any other Context throws
        // ClassCastException here.
        this.mActivity = (MainActivity) activity;
        this.mApp = (App) mActivity.getApplication();
    }

    @Override
    public TableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TableItemViewBinding binding = TableItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TableItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TableItemViewHolder holder, int position) {
        holder.bind(tableOrderList.get(position));
    }

    @Override
    public int getItemCount() {
        return tableOrderList.size();
    }

    public void setItems(List<TableOrder> tableOrderList) {
        // Does not notify the view. Both callers in the fragment follow it with
        // notifyDataSetChanged.
        this.tableOrderList = tableOrderList;
        itemCache.clear();
    }

    public void setTableLockUse(boolean tableLockUse) {
        isTableLockUse = tableLockUse;
    }

    private ITEM getItem(TableOrderItem item) {
        if (item == null) {
            return null;
        }
        String itemCode = item.getItemCode();
        // A blank code bypasses the cache, since every blank-code item would otherwise share one
        // key.
        if (StringUtils.isBlank(itemCode)) {
            return item.getITEM(mApp.getDaoSession());
        }
        // Uses containsKey rather than a null check, so a code whose lookup returned null is
        // stored and not queried again.
        if (!itemCache.containsKey(itemCode)) {
            itemCache.put(itemCode, item.getITEM(mApp.getDaoSession()));
        }
        return itemCache.get(itemCode);
    }


    public class TableItemViewHolder extends RecyclerView.ViewHolder {
        private final TableItemViewBinding binding;

        public TableItemViewHolder(@NonNull TableItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TableOrder tableOrder) {
            // Empty tables use their own name view and layout. Both layouts are set on every bind
            // because recycled holders keep the last cell's visibility.
            if (!tableOrder.hasOrder()) {
                binding.tableNameTxt2.setText(tableOrder.getTableName());
                binding.itemLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tableNameTxt.setText(tableOrder.getTableName());
                // Fills the currency format string with the App's currency sign and the total
                // formatted by the App's number format.
                binding.amountTxt.setText(mActivity.getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(tableOrder.getTotalPaymentValue())));

                String defaultMenu = "";

                // 주문 아이템이 1개라면
                if (tableOrder.getTableOrderItemList().size() == 1) {
                    // With one item, the fallback name is the ITEM's NAME0. If no ITEM row is
                    // found, the menu text stays empty.
                    ITEM item = getItem(tableOrder.getTableOrderItemList().get(0));
                    if (item != null) {
                        defaultMenu = mApp.getDefaultLanguage(item.getLANGUAGE_ETC(), item.getNAME0());
                    }
                } else {
                    try (Stream<TableOrderItem> stream = Stream.ofNullable(tableOrder.getTableOrderItemList())) {
                        // Each entry is the localized name, falling back to the order item's own
                        // name. For example, two items resolving to "A" and "B" give "A,B".
                        defaultMenu = stream.map(orderItem -> {
                            ITEM item = getItem(orderItem);
                            if (item == null) {
                                return orderItem.getName();
                            } else {
                                LANGUAGE_ETC languageEtc = item.getLANGUAGE_ETC();
                                return mApp.getDefaultLanguage(languageEtc, orderItem.getName());
                            }
                        }).collect(Collectors.joining(","));
                    } catch (Exception e) {
                        // On any exception defaultMenu keeps its "" value, so the cell shows no
                        // menu text rather than failing the bind.
                        Log.e(TAG, "테이블 오더 아이템 처리중 예외 발생", e);
                    }
                }

                binding.menuTxt.setText(defaultMenu);
                // The count is the size of the order item list, independent of how many names were
                // resolved.
                binding.menuCntTxt.setText(mActivity.getString(R.string.table_order_item_list_size, tableOrder.getTableOrderItemList().size()));

                binding.itemLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and captures this bind's TableOrder, so a
            // recycled holder opens the table it now shows.
            binding.getRoot().setOnClickListener(v -> {
                Log.d(TAG, "아이템 클릭");
                Log.d(TAG, "HDate >> " + tableOrder.getHdate());
                Log.d(TAG, "HNO >> " + tableOrder.getHno());

                if (isTableLockUse) {
                    // goTable runs only from the callback that checkAndLockTable is given.
                    mActivity.checkAndLockTable(tableOrder.getTabCode(), () -> goTable(tableOrder));
                } else {
                    goTable(tableOrder);
                }
            });
        }
    }


    /**
     * Sends a lock request and calls onSuccess only when retCode is 0. For any other code, the
     * exception thrown inside the success handler reaches the error handler, which logs it and
     * shows its message as a toast. The subscription is kept in the activity's composite
     * disposable.
     */
    @Deprecated
    private void lockTable(TableOrder tableOrder, Consumer<TableOrder> onSuccess) {
        Store store = mApp.getStore();

        Disposable disposable = mApp.getNetworkOrderService()
                .tableLock(store.getCompanyId(), store.getStoreId(), store.getPosId(), tableOrder.getTabCode(), mApp.getLanguageStr(), StringUtils.defaultString(tableOrder.getHdate()), StringUtils.defaultString(tableOrder.getHno()), store.getPosId(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseTableLock -> {
                    if (responseTableLock.getRetCode() != 0) {
                        throw new Exception("Table is already in use");
                    } else {
                        onSuccess.accept(tableOrder);
                    }
                }, throwable -> {
                    LogManager.INSTANCE.logError(TAG, "테이블 락 실패", throwable);
                    Toast.makeText(mApp, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> {

                });

        mActivity.getCompositeDisposable().add(disposable);
    }

    private void goTable(TableOrder tableOrder) {
        Store store = mApp.getStore();

        LogManager.INSTANCE.logGeneral(TAG, tableOrder.getTabCode() + " 테이블 진입");
        // Looks up the table by tab code plus the cell's hdate and hno. Null values are sent as
        // empty strings through defaultString.
        Disposable disposable = mApp.getNetworkOrderService()
                .getTableOrderByTabCode(store.getCompanyId(), store.getStoreId(), store.getPosId(), mApp.getLanguageStr(), tableOrder.getTabCode(), StringUtils.defaultString(tableOrder.getHdate()), StringUtils.defaultString(tableOrder.getHno()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(responseTableOrder -> {
                    if (responseTableOrder.getRetCode() != 0) {
                        // Throwing inside the success handler hands the server's retMsg to the
                        // error handler, which logs it and shows it as a toast.
                        throw new Exception(responseTableOrder.getRetMsg());
                    }
                    // Stored before the fragment switch so the next screen can read the fresh
                    // order from the App.
                    mApp.setSelectedTableOrder(responseTableOrder.getData());

                    // The choice uses the fresh response, not the cell's data, so a table whose
                    // order changed since the last refresh still opens the matching screen.
                    if (responseTableOrder.getData().hasOrder()) {
                        Log.d(TAG, "장바구니 화면으로 이동");
                        mActivity.replaceFragment(MainActivity.FragmentID.Cart, fragment -> {
                            Log.d(TAG, "장바구니 화면으로 이동");
                            mApp.setSelectedTableOrder(responseTableOrder.getData());
                        });
                    } else {
                        Log.d(TAG, "메뉴선택화면으로 이동");
                        // The callback casts the new fragment to MenuSelectFragment and refreshes
                        // it.
                        mActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, fragment -> {
                            ((MenuSelectFragment) fragment).refresh();
                        });
                    }
                }, throwable -> {
                    LogManager.INSTANCE.logError(TAG, "테이블 코드로 테이블 오더 정보 조회 실패", throwable);
                    Toast.makeText(mActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> {
                });

        mActivity.getCompositeDisposable().add(disposable);
    }
}
