package app.api;

import app.di.ApiResult;
import app.model.UserInfo;

import kotlin.coroutines.Continuation;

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
    Object login(@Field("phone") String phone, @Field("password") String passwd, Continuation<? super ApiResult<UserInfo>> cont);

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @POST("/api/user/info")
    Object getUserInfo(Continuation<? super ApiResult<UserInfo>> cont);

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
    Object register(@Field("password") String passwd, @Field("phone") String phone, @Field("verifyCode") String verifyCode, Continuation<? super ApiResult<String>> cont);

    /**
     * 注册转发
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/register/forward")
    Object registerForward(@Field("phone") String phone, @Field("verifyCode") String verifyCode, Continuation<? super ApiResult<String>> cont);


    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/send/verifycode")
    Object sendVerifyCode(@Field("phone") String phone, Continuation<? super ApiResult<String>> cont);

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
    Object resetPassword(@Field("password") String password, @Field("phone") String phone, @Field("verifyCode") String verifyCode, Continuation<? super ApiResult<String>> cont);


    /**
     * 找回密码转发
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/findpassword/forward")
    Object findPasswordForward(@Field("phone") String phone, @Field("verifyCode") String verifyCode, Continuation<? super ApiResult<String>> cont);


    /**
     * 用户退出
     *
     * @param userId 用户ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    Object logout(@Field("userId") String userId, Continuation<? super ApiResult<String>> cont);


    /**
     * 修改昵称
     *
     * @param nickname 新昵称
     * @param userId   用户ID
     * @return 字符串
     */
    @FormUrlEncoded
    @POST("/api/user/update/nickname")
    Object updateNickname(@Field("nickName") String nickname, @Field("userId") String userId, Continuation<? super ApiResult<String>> cont);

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
    Object updatePassword(@Field("userId") String userId, @Field("newPassword") String newPwd, @Field("oldPassword") String password, Continuation<? super ApiResult<String>> cont);


    /**
     * 更新用户头像
     *
     * @param userId 用户ID
     * @param file   头像文件
     * @return 字符串
     */
    @Multipart
    @POST("/api/user/upload/avatar")
    Object uploadAvatar(@Part("userId") String userId, @Part MultipartBody.Part file, Continuation<? super ApiResult<String>> cont);
}
