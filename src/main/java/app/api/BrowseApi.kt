package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.Product;


import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface in suspend form, so callers go through Kotlin coroutines.
 */
public interface BrowseApi {
    /**
     * 分页查询浏览记录
     *
     * @param pageNum  当前页码
     * @param pageSize 每页数量
     * @return 商品列表
     */
    @GET("/api/product/browse/list")
    suspend fun listBrowse(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResult<Page<Product>>

    @FormUrlEncoded
    @POST("/api/product/browse/add")
    suspend fun addBrowse(@Field("productId") productId: Long): ApiResult<String>

    /**
     * 删除浏览记录
     *
     * @param browseIds 浏览记录ID
     */
    @POST("/api/product/browse/del")
    suspend fun deleteBrowse(@Body browseIds: List<String>): Unit
}
