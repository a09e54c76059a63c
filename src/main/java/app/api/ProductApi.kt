package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.CategoryNode;
import app.model.Product;
import app.model.ProductDetail;



import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Product and category queries in suspend form; every parameter goes as a query string.
 */
public interface ProductApi {
    /**
     * 查询分类列表
     *
     * @return 分类列表
     */
    @GET("/api/product/classify/list")
    suspend fun listCategories(): ApiResult<List<CategoryNode>>

    /**
     * 根据分类查询商品
     *
     * @param classifyId 分类ID
     * @param pageNum    当前页码
     * @param pageSize   每页数量
     * @return 商品列表
     */
    @GET("/api/product/product/list")
    suspend fun listProducts(@Query("classifyId") classifyId: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResult<Page<Product>>

    /**
     * 查询商品详情
     *
     * @param productId 商品ID
     * @return 商品详情
     */
    @GET("/api/product/product/detail")
    suspend fun getProductDetail(@Query("productId") productId: Long): ApiResult<ProductDetail>

    /**
     * 搜索商品
     *
     * @param searchValue 搜索值
     * @param sortDirect  排序方向
     * @param sortType    排序属性
     * @param pageNum     当前页码
     * @param pageSize    每页数量
     * @return 商品列表
     */
    @GET("/api/product/product/search")
    suspend fun searchProducts(@Query("searchValue") searchValue: String, @Query("sortDirect") sortDirect: Int, @Query("sortType") sortType: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResult<Page<Product>>


}
