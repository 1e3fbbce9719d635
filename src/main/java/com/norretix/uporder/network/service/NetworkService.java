/*
 * Declares the Retrofit calls that download master data from a fixed sync host, fetch files,
 * upload sales, post log entries, and read the server time, software version and employee menu
 * data. Every fixed-path endpoint is an absolute URL, so those requests ignore the Retrofit base
 * URL, while the two URL-taking GET methods fetch whatever address the caller passes. Most calls
 * identify the device with CompanyID, StoreCode and POSID headers, and the sync calls post a map
 * body and get back rows as string-keyed maps. Return types mix Flowable, Observable, Single,
 * Maybe and Completable, and with RxJava each request runs only when it is subscribed.
 */
package com.norretix.uporder.network.service;

import com.norretix.uporder.network.model.BasInfo;
import com.norretix.uporder.network.model.ImageInfo;
import com.norretix.uporder.network.model.StoreVersion;
import com.norretix.uporder.network.model.upload.SaleModel;
import com.norretix.uporder.progress.DownloadProgressResponseBody;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NetworkService {

    //region downLoad Sync
    @GET
    @Streaming
    Observable<DownloadProgressResponseBody> downloadLongFileObservable(@Url String fileUrl);

    /**
     * This is the only sync call whose rows are converted into a typed class, BasInfo, instead of
     * generic maps.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncT_Possync_Data")
    Flowable<List<BasInfo>> getSyncTableObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Each PostSync call from here to the language call has this shape: three identification
     * headers, a map body, and a list of rows returned as string-keyed maps, so callers must
     * interpret column names and value types themselves.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncMenu_Item")
    Flowable<List<Map<String, Object>>> getMenuItemObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Retrofit skips a header whose argument is null rather than sending it empty, so callers must
     * pass all three identifiers.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncMenu_Grp")
    Flowable<List<Map<String, Object>>> getMenuGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * The body map is encoded by whichever converter the Retrofit instance was built with, so its
     * keys become the request body's fields.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncMenu_Grp_Use")
    Flowable<List<Map<String, Object>>> getMenuGrpUseObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * This call returns image rows as maps, not file contents; raw bytes come only through the
     * URL-taking GET methods.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncMenu_Image")
    Flowable<List<Map<String, Object>>> getMenuImageObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Through the RxJava adapter, a non-success HTTP status arrives as an error signal instead of
     * an emitted list.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncItem_Printer")
    Flowable<List<Map<String, Object>>> getItemPrinterObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Modifier groups come back as untyped rows, in the same form as the modifier entity rows
     * below.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifier_Grp")
    Flowable<List<Map<String, Object>>> getModifierGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Each subscription to the returned Flowable issues a new POST, so resubscribing or retrying
     * repeats the download.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifier_Entity")
    Flowable<List<Map<String, Object>>> getModifierEntityObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * This call has the same headers and body as every other sync call; only the path selects
     * which table is returned.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncEmpGrp")
    Flowable<List<Map<String, Object>>> getEmpGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * The item list may be large, yet Retrofit still converts the whole response before emitting
     * the single list.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncItem")
    Flowable<List<Map<String, Object>>> getItemObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Item group rows use the same untyped map form as the item rows above.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncItem_Grp")
    Flowable<List<Map<String, Object>>> getItemGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Unlike the typed BasInfo call, these rows are left as maps, so any key lookups must match
     * the server's column names exactly.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncBAS_H")
    Flowable<List<Map<String, Object>>> getBasHObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Same request shape as the BAS_H call just above; only the path selects which table is
     * returned.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncBAS_D")
    Flowable<List<Map<String, Object>>> getBasDObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Employee rows come back as generic maps like the employee group rows.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncEmp")
    Flowable<List<Map<String, Object>>> getEmpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Modifier template rows; the entity, add-price and group calls that follow use the same
     * request shape.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifierTpl")
    Flowable<List<Map<String, Object>>> getModifierTplObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Holds the same POSID header casing as the other sync calls; HTTP treats header names
     * case-insensitively, so PosID elsewhere reaches the server unchanged in meaning.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifierTpl_Entity")
    Flowable<List<Map<String, Object>>> getModifierTplEntityObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Each returned map holds one row, and the list is empty when the server sends no rows.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifierTpl_Addprice")
    Flowable<List<Map<String, Object>>> getModifierTplAddPriceObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * The returned Flowable emits the one converted list and then completes.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncModifierTpl_Grp")
    Flowable<List<Map<String, Object>>> getModifierTplGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Set item rows; the member and add-price calls that follow share its request shape.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncSetItem")
    Flowable<List<Map<String, Object>>> getSetItemObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * The body map for this call is the caller's own, so any filter keys depend on what the caller
     * places in it.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncSetItem_Member")
    Flowable<List<Map<String, Object>>> getSetItemMemberObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * A failure in converting the response ends the stream with an error rather than emitting a
     * partial list.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncSetItem_Addprice")
    Flowable<List<Map<String, Object>>> getSetItemAddPriceObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Table rows come back as generic maps, in the same form as the table group and table info
     * calls.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncTab")
    Flowable<List<Map<String, Object>>> getTabObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Table group rows use the shared header-and-map-body request shape.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncTabGrp")
    Flowable<List<Map<String, Object>>> getTabGrpObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Table info rows arrive in the same untyped list form as the other table calls.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncTabInfo")
    Flowable<List<Map<String, Object>>> getTabInfoObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * POS rows come back as generic maps; the POS unit call below has the same shape.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncPOS")
    Flowable<List<Map<String, Object>>> getPosObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * This call takes the same identification headers it downloads data for.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncPOSUNIT")
    Flowable<List<Map<String, Object>>> getPosUnitObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * Account rows use the same map-body request as the other sync calls.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncAccount")
    Flowable<List<Map<String, Object>>> getAccountObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * This is the last PostSync call in the group; like the others it returns untyped rows.
     */
    @POST("http://sync.posvendor.example//api/Download/PostSyncLangETC")
    Flowable<List<Map<String, Object>>> getLanguageEtcObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);

    /**
     * This GET carries a MacAddress header alongside the company, store and POS headers and
     * returns one map rather than a list.
     */
    @GET("http://sync.posvendor.example//api/Common/GetUPOrderAuth")
    Flowable<Map<String, Object>> getLoginCheck(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("PosID") String posId,
            @Header("MacAddress") String macAddress);

    /**
     * Single emits exactly one value or an error, matching a single scalar reply; turning the body
     * into a String needs a converter that can produce plain strings.
     */
    @GET("http://sync.posvendor.example//api/Download/GetDBDate")
    Single<String> getServerTimeObservable(
            @Header("CompanyID") String companyId,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId);

    //endregion downLoad Sync

    //region downLoad file
    @GET
    Flowable<ResponseBody> getDownloadFileObservable(@Url String url);

    /**
     * Returns typed ImageInfo entries describing image files rather than raw row maps, using the
     * usual sync headers and map body.
     */
    @POST("http://sync.posvendor.example//api/Download/PostDownLoadImageFileListInfo")
    Flowable<List<ImageInfo>> getDownloadImageListObservable(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body Map<String, Object> map);
    //endregion downLoad file

    //region upLoad file
    @POST("http://sync.posvendor.example//api/Upload/PostUploadSalesData")
    Observable<Map<String, Object>> putSaleDataObservable(
            @Header("Content-Type") String contentType,
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Header("POSID") String posId,
            @Body SaleModel saleModel);
    //endregion upLoad file

    //region etc
    @FormUrlEncoded
    @POST("http://logs.posvendor.example/DataLog/Add.aspx")
    Completable insertLog(
            @Field("gubun") String gubun,
            @Field("note") String note,
            @Field("remark1") String remark1,
            @Field("remark2") String remark2,
            @Field("remark3") String remark3,
            @Field("remark4") String remark4,
            @Field("remark5") String remark5);

    /**
     * Only company and store headers are sent, with no POS identifier, and the body is a list of
     * bill numbers rather than a map.
     */
    @POST("http://sync.posvendor.example//api/Download/PostGetLastSalesData")
    Single<Map<String, Object>> getLastSalesData(
            @Header("CompanyID") String companyID,
            @Header("StoreCode") String storeCode,
            @Body List<String> billNos);

    /**
     * No identification headers are sent, so the version lookup rests only on the map body; Maybe
     * lets a subscriber handle a value, an empty completion or an error separately.
     */
    @POST("http://sync.posvendor.example//api/SWVersion/GetSWVersion")
    Maybe<StoreVersion> getStoreVersion(@Body Map<String, Object> map);
    //endregion etc

    //region Emp Menupan
    @GET("http://sync.posvendor.example//api/Download/GetEmpMenupan")
    Flowable<List<Map<String, Object>>> getEmpMenupan(
            @Header("CompanyID") String companyId,
            @Header("StoreCode") String storeCode);

    /**
     * The menupanCode query value selects which pan's groups are returned; a null code is dropped
     * from the URL by Retrofit.
     */
    @GET("http://sync.posvendor.example//api/Download/GetEmpMenuGroup")
    Flowable<List<Map<String, Object>>> getEmpMenuGroup(
            @Header("CompanyID") String companyId,
            @Header("StoreCode") String storeCode,
            @Query("menupanCode") String panCode);

    /**
     * Items are picked by the same menupanCode query as the group call, with only company and
     * store headers.
     */
    @GET("http://sync.posvendor.example//api/Download/GetEmpMenuItem")
    Flowable<List<Map<String, Object>>> getEmpMenuItem(
            @Header("CompanyID") String companyId,
            @Header("StoreCode") String storeCode,
            @Query("menupanCode") String panCode);
    //endregion
}
