package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.Product;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Favorites endpoints in suspend form; paging is by page number and page size.
 */
public interface FavoritesApi {
    /**
     * 查询所有收藏列表
     *
     * @param pageNum  当前页码
     * @param pageSize 每页数量
     * @return 商品列表
     */
    @GET("/api/product/favorites/list")
    Object listFavorites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResult<Page<Product>>> cont);

    /**
     * 添加商品收藏
     *
     * @param productId 商品ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/product/favorites/add")
    Object addFavorite(@Field("productId") long productId, Continuation<? super ApiResult<String>> cont);

    /**
     * 删除用户收藏
     *
     * @param ids id列表
     * @return 字符串
     */
    @POST("/api/product/favorites/del")
    Object deleteFavorites(@Body List<String> ids,Continuation<? super ApiResult<String>> cont);
}
