package app.api;

import app.di.ApiResult;
import app.model.StoreInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Store endpoints; fields are form encoded, and image upload is multipart.
 */
public interface StoreApi {
    /**
     * 列出店铺
     *
     * @return 店铺列表
     */
    @GET("/api/store/list")
    Object listStores(Continuation<? super ApiResult<List<StoreInfo>>> cont);

    /**
     * 新增店铺
     *
     * @param storeImg     店铺图片
     * @param storeName    店铺名称
     * @param storeTel     店铺电话
     * @param contacts     联系人
     * @param storeAddress 店铺地址
     * @param imgUrl       图片地址
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/store/add")
    Object addStore(@Field("storeImg") String storeImg, @Field("storeName") String storeName, @Field("storeTel") String storeTel, @Field("contacts") String contacts, @Field("storeAddress") String storeAddress, @Field("imgUrl") String imgUrl, Continuation<? super ApiResult<String>> cont);


    /**
     * 修改门店信息
     *
     * @param id        门店ID
     * @param updateMap 修改参数
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/store/updateStore")
    Object updateStore(@Field("id") long id, @FieldMap Map<String, String> updateMap,Continuation<? super ApiResult<String>> cont);
    /**
     * 上传店铺相关的图片
     *
     * @param file 图片文件
     * @return 字符串
     */
    @Multipart
    @POST("/api/store/upload/img")
    Object uploadStoreImage(@Part MultipartBody.Part file, Continuation<? super ApiResult<String>> cont);
}
