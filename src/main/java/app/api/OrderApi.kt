package app.api;

import app.cart.params.OrderNowParams;
import app.di.ApiResult;
import app.di.Page;
import app.model.Order;


import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Order endpoints in suspend form; most take the order number as a form field.
 */
public interface OrderApi {
    /**
     * 列表查询订单
     *
     * @param orderStatus 订单状态
     * @param pageNum     当前页码
     * @param pageSize    每页数量
     * @return 订单信息
     */
    @POST("/api/order/orderList")
    suspend fun listOrders(@Query("orderStatus") orderStatus: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResult<Page<Order>>

    /**
     * 查询订单详情
     *
     * @param orderNo 订单编号
     * @return 订单信息
     */
    @FormUrlEncoded
    @POST("/api/order/orderDetail")
    suspend fun getOrderDetail(@Field("orderNo") orderNo: String): ApiResult<Order>

    /**
     * 提交订单
     *
     * @param storeId 店铺ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/submit")
    suspend fun submitOrder(@Field("storeId") storeId: Long): ApiResult<String>

    /**
     * 提交订单前检查
     *
     * @return 字符串
     */
    @GET("/api/order/commit/check")
    suspend fun checkCommit(): ApiResult<String>


    /**
     * 商品详情页直接下单
     *
     * @param params 详情页下单参数
     * @return 字符串
     */
    @POST("/api/order/submitDetailPage")
    suspend fun submitDetailPage(@Body params: OrderNowParams): ApiResult<String>


    /**
     * 取消订单
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/cancelOrder")
    suspend fun cancelOrder(@Field("orderNo") orderNo: String): ApiResult<String>

    /**
     * 删除订单
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/deleteOrder")
    suspend fun deleteOrder(@Field("orderNo") orderNo: String): ApiResult<String>

    /**
     * 确认收货
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/confirmReceipt")
    suspend fun confirmReceipt(@Field("orderNo") orderNo: String): ApiResult<String>

    /**
     * 设置支付方式
     *
     * @param orderNo 订单编号
     * @param payType 支付类型
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/paymentMethod")
    suspend fun setPaymentMethod(@Field("orderNo") orderNo: String, @Field("payType") payType: Int): ApiResult<String>

}
