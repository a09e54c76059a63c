package app.api;

import app.di.ApiResult;
import app.model.StoreInfo;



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
    suspend fun listStores(): ApiResult<List<StoreInfo>>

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
    suspend fun addStore(@Field("storeImg") storeImg: String, @Field("storeName") storeName: String, @Field("storeTel") storeTel: String, @Field("contacts") contacts: String, @Field("storeAddress") storeAddress: String, @Field("imgUrl") imgUrl: String): ApiResult<String>


    /**
     * 修改门店信息
     *
     * @param id        门店ID
     * @param updateMap 修改参数
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/store/updateStore")
    suspend fun updateStore(@Field("id") id: Long, @FieldMap updateMap: Map<String, String>): ApiResult<String>
    /**
     * 上传店铺相关的图片
     *
     * @param file 图片文件
     * @return 字符串
     */
    @Multipart
    @POST("/api/store/upload/img")
    suspend fun uploadStoreImage(@Part file: MultipartBody.Part): ApiResult<String>
}
