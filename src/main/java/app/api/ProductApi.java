package app.api;

import app.di.ApiResult;
import app.di.Page;
import app.model.CategoryNode;
import app.model.Product;
import app.model.ProductDetail;

import java.util.List;

import kotlin.coroutines.Continuation;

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
    Object listCategories(Continuation<? super ApiResult<List<CategoryNode>>> cont);

    /**
     * 根据分类查询商品
     *
     * @param classifyId 分类ID
     * @param pageNum    当前页码
     * @param pageSize   每页数量
     * @return 商品列表
     */
    @GET("/api/product/product/list")
    Object listProducts(@Query("classifyId") long classifyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResult<Page<Product>>> cont);

    /**
     * 查询商品详情
     *
     * @param productId 商品ID
     * @return 商品详情
     */
    @GET("/api/product/product/detail")
    Object getProductDetail(@Query("productId") long productId, Continuation<? super ApiResult<ProductDetail>> cont);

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
    Object searchProducts(@Query("searchValue") String searchValue, @Query("sortDirect") int sortDirect, @Query("sortType") int sortType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResult<Page<Product>>> cont);


}
