package app.api;

import app.di.ApiResult;
import app.model.UserInfo;


import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * User endpoints in suspend form; credentials and codes are sent as form fields.
 */
public interface UserApi {
    /**
     * 用户登录
     *
     * @param phone  手机号
     * @param passwd 密码
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    suspend fun login(@Field("phone") phone: String, @Field("password") passwd: String): ApiResult<UserInfo>

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @POST("/api/user/info")
    suspend fun getUserInfo(): ApiResult<UserInfo>

    /**
     * 注册用户
     *
     * @param passwd     密码
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    suspend fun register(@Field("password") passwd: String, @Field("phone") phone: String, @Field("verifyCode") verifyCode: String): ApiResult<String>

    /**
     * 注册转发
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/register/forward")
    suspend fun registerForward(@Field("phone") phone: String, @Field("verifyCode") verifyCode: String): ApiResult<String>


    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/send/verifycode")
    suspend fun sendVerifyCode(@Field("phone") phone: String): ApiResult<String>

    /**
     * 找回密码
     *
     * @param password   密码
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/findpassword")
    suspend fun resetPassword(@Field("password") password: String, @Field("phone") phone: String, @Field("verifyCode") verifyCode: String): ApiResult<String>


    /**
     * 找回密码转发
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/findpassword/forward")
    suspend fun findPasswordForward(@Field("phone") phone: String, @Field("verifyCode") verifyCode: String): ApiResult<String>


    /**
     * 用户退出
     *
     * @param userId 用户ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    suspend fun logout(@Field("userId") userId: String): ApiResult<String>


    /**
     * 修改昵称
     *
     * @param nickname 新昵称
     * @param userId   用户ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/update/nickname")
    suspend fun updateNickname(@Field("nickName") nickname: String, @Field("userId") userId: String): ApiResult<String>

    /**
     * 修改密码
     *
     * @param userId   用户ID
     * @param password 旧密码
     * @param newPwd   新密码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/update/password")
    suspend fun updatePassword(@Field("userId") userId: String, @Field("newPassword") newPwd: String, @Field("oldPassword") password: String): ApiResult<String>


    /**
     * 更新用户头像
     *
     * @param userId 用户ID
     * @param file   头像文件
     * @return 字符串
     */
    @Multipart
    @POST("/api/user/upload/avatar")
    suspend fun uploadAvatar(@Part("userId") userId: String, @Part file: MultipartBody.Part): ApiResult<String>
}
