package app.api;

import app.cart.params.CartParams;
import app.di.ApiResult;
import app.model.CartProduct;
import app.model.CartTotal;



import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Cart endpoints; ID lists go as JSON bodies, single flags as query or form fields.
 */
public interface CartApi {
    /**
     * 添加商品到购物车
     *
     * @param params    添加商品到购物车请求参数
     * @param productId 商品ID
     * @return 字符串
     */
    @POST("/api/product/cart/add")
    suspend fun addToCart(@Body params: List<CartParams>, @Query("productId") productId: Long): ApiResult<String>

    /**
     * 查询购物车里的所有商品信息
     *
     * @return 购物车列表
     */
    @GET("/api/product/cart/queryNoPage")
    suspend fun queryAllCart(): ApiResult<List<CartProduct>>


    /**
     * 查询所有提交到订单中的商品信息
     *
     * @return 购物车列表
     */
    @GET("/api/product/cart/queryCartForOrder")
    suspend fun queryCartForOrder(): ApiResult<List<CartProduct>>

    /**
     * 修改商品购物车选中状态
     *
     * @param selectFlag   商品选择状态
     * @param cartIdParams 商品购物车ID
     * @return 购物车总计
     */
    @POST("/api/product/cart/updateStatus")
    suspend fun updateStatus(@Query("selectFlag") selectFlag: Int, @Body cartIdParams: List<String>): ApiResult<CartTotal>


    /**
     * 修改所有商品购物车选中状态
     *
     * @param selectFlag 商品选择状态
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/product/cart/updateAllStatus")
    suspend fun updateAllStatus(@Field("selectFlag") selectFlag: Int): ApiResult<String>

    /**
     * 根据ID删除购物车里的一个或多个商品信息
     *
     * @param cartIdParams 购物车ID列表
     * @return 字符串
     */
    @POST("/api/product/cart/del")
    suspend fun deleteCart(@Body cartIdParams: List<String>): ApiResult<String>

    /**
     * 根据订单编号修改购物车状态
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/product/cart/cartByOrders")
    suspend fun cartByOrders(@Field("orderNo") orderNo: String): ApiResult<String>
}
