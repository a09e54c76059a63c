package app.api;

import app.di.ApiResult;
import app.model.Carousel;
import app.model.VersionInfo;



import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Suspend-style Retrofit interface for shared configuration: carousel and version lookup.
 */
public interface ConfigApi {
    /**
     * 获取轮播图
     *
     * @return 轮播图列表
     */
    @GET("/api/common/carousel")
    suspend fun carousel(): ApiResult<List<Carousel>>

    /**
     * 检查和获取最新版本
     *
     * @param version 版本号
     * @param source  包来源
     * @return 版本信息
     */
    @GET("/api/version/latest/{source}/{version}")
    suspend fun latestVersion(@Path("source") source: Int, @Path("version") version: Int): ApiResult<VersionInfo>

}
