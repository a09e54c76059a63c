package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface in suspend form: each method takes a Continuation as its last parameter and
 * returns Object, so callers go through Kotlin coroutines.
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
    Object listBrowse(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResult<Page<Product>>> cont);

    @FormUrlEncoded
    @POST("/api/product/browse/add")
    Object addBrowse(@Field("productId") long productId, Continuation<? super ApiResult<String>> cont);

    /**
     * 删除浏览记录
     *
     * @param browseIds 浏览记录ID
     */
    @POST("/api/product/browse/del")
    Object deleteBrowse(@Body List<String> browseIds, Continuation<? super Unit> cont);
}
