/*
 * Declares the Retrofit calls for table ordering: reading every table order or one table's order,
 * listing OOS items, sending a table call, adding an order, and checking or setting a table lock.
 * Paths begin with a slash, so they resolve against the host root of the client's base URL. Most
 * calls send CompanyID, StoreCode, PosID and Lang headers, and most replies wrap their payload in
 * ResponseTableOrder.
 */
package com.norretix.uporder.network.service;

import com.norretix.uporder.network.model.order.OosItem;
import com.norretix.uporder.network.model.order.RequestTableLock;
import com.norretix.uporder.network.model.order.RequestTableOrder;
import com.norretix.uporder.network.model.order.ResponseTableLock;
import com.norretix.uporder.network.model.order.ResponseTableOrder;
import com.norretix.uporder.network.model.order.TableOrder;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetworkOrderService {
    @GET("/api/Order/GetOrder")
    Flowable<ResponseTableOrder<List<TableOrder>>> getAllTableOrder(@Header("CompanyID") String CompanyID, @Header("StoreCode") String StoreCode, @Header("PosID") String PosID, @Header("Lang") String Lang);
    /**
     * One order is picked by table code plus the HDate and HNO query values; Retrofit leaves a
     * null query argument out of the URL rather than sending it empty.
     */
    @GET("/api/Order/GetOrderByTableCode")
    Flowable<ResponseTableOrder<TableOrder>> getTableOrderByTabCode(@Header("CompanyID") String CompanyID, @Header("StoreCode") String StoreCode, @Header("PosID") String PosID, @Header("Lang") String Lang, @Query("tabCode") String tabCode, @Query("HDate") String HDate, @Query("HNO") String HNO);
    /**
     * Unlike the other order calls, it passes no headers or query values of its own.
     */
    @GET("/api/Order/GetOrderItemOOS")
    Flowable<ResponseTableOrder<List<OosItem>>> getOrderItemOOS();
    /**
     * The reply is a raw string-keyed map rather than a ResponseTableOrder wrapper, so callers
     * read result fields by name.
     */
    @GET("/api/Order/GetTableCall")
    Flowable<Map<String, Object>> getTableCall(@Query("tableCode") String tableCode, @Query("callMessage") String callMessage);
    /**
     * The order is serialized as a RequestTableOrder body, and the reply's payload is a single
     * Integer.
     */
    @POST("/api/Order/PostAddOrder")
    Flowable<ResponseTableOrder<Integer>> addOrder(@Header("CompanyID") String companyId, @Header("StoreCode") String storeCode, @Header("PosID") String posId, @Header("Lang") String lang, @Body RequestTableOrder<TableOrder> tableOrder);
    /**
     * The lock state is queried by table code and order POS code as query values, with no request
     * body.
     */
    @GET("/api/Order/GetTableLockCheck")
    Flowable<ResponseTableOrder<Integer>> getTableLockCheck(@Header("CompanyID") String CompanyID, @Header("StoreCode") String StoreCode, @Header("PosID") String PosID, @Header("Lang") String Lang, @Query("tabCode") String tabCode, @Query("orderPosCode") String orderPosCode);
    /**
     * Setting a lock posts a RequestTableLock body instead of query values, and the reply carries
     * an Integer payload.
     */
    @POST("/api/Order/PostSetTableLock")
    Flowable<ResponseTableOrder<Integer>> setTableLock(@Header("CompanyID") String CompanyID, @Header("StoreCode") String StoreCode, @Header("PosID") String PosID, @Header("Lang") String Lang, @Body RequestTableLock tableLock);
    @POST("/api/Order/PostAddOrder")
    Flowable<ResponseTableLock> tableLock(@Header("CompanyID") String CompanyID, @Header("StoreCode") String StoreCode, @Header("PosID") String PosID, @Header("Lang") String Lang, @Query("tabCode") String tabCode, @Query("HDate") String HDate, @Query("HNO") String HNO, @Query("Pos_Code") String posCode, @Query("isLock") String isLock);
}
