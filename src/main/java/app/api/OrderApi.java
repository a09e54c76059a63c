package app.api;

import app.cart.params.OrderNowParams;
import app.di.ApiResult;
import app.di.Page;
import app.model.Order;

import kotlin.coroutines.Continuation;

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
    Object listOrders(@Query("orderStatus") int orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResult<Page<Order>>> cont);

    /**
     * 查询订单详情
     *
     * @param orderNo 订单编号
     * @return 订单信息
     */
    @FormUrlEncoded
    @POST("/api/order/orderDetail")
    Object getOrderDetail(@Field("orderNo") String orderNo, Continuation<? super ApiResult<Order>> cont);

    /**
     * 提交订单
     *
     * @param storeId 店铺ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/submit")
    Object submitOrder(@Field("storeId") long storeId,Continuation<? super ApiResult<String>> cont);

    /**
     * 提交订单前检查
     *
     * @return 字符串
     */
    @GET("/api/order/commit/check")
    Object checkCommit(Continuation<? super ApiResult<String>> cont);


    /**
     * 商品详情页直接下单
     *
     * @param params 详情页下单参数
     * @return 字符串
     */
    @POST("/api/order/submitDetailPage")
    Object submitDetailPage(@Body OrderNowParams params, Continuation<? super ApiResult<String>> cont);


    /**
     * 取消订单
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/cancelOrder")
    Object cancelOrder(@Field("orderNo") String orderNo,Continuation<? super ApiResult<String>> cont);

    /**
     * 删除订单
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/deleteOrder")
    Object deleteOrder(@Field("orderNo") String orderNo,Continuation<? super ApiResult<String>> cont);

    /**
     * 确认收货
     *
     * @param orderNo 订单编号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/confirmReceipt")
    Object confirmReceipt(@Field("orderNo") String orderNo,Continuation<? super ApiResult<String>> cont);

    /**
     * 设置支付方式
     *
     * @param orderNo 订单编号
     * @param payType 支付类型
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/order/paymentMethod")
    Object setPaymentMethod(@Field("orderNo") String orderNo, @Field("payType") int payType,Continuation<? super ApiResult<String>> cont);

}
