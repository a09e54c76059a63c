package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.Product;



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
    suspend fun listFavorites(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResult<Page<Product>>

    /**
     * 添加商品收藏
     *
     * @param productId 商品ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/product/favorites/add")
    suspend fun addFavorite(@Field("productId") productId: Long): ApiResult<String>

    /**
     * 删除用户收藏
     *
     * @param ids id列表
     * @return 字符串
     */
    @POST("/api/product/favorites/del")
    suspend fun deleteFavorites(@Body ids: List<String>): ApiResult<String>
}
