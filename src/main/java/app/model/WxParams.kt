package app.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数
 * @param pkg String
 * @param appid String
 * @param sign String
 * @param partnerid String
 * @param prepayid String
 * @param noncestr String
 * @param timestamp String
 */
data class WxParams(
        @SerializedName("package")
        val pkg: String,
		val appid: String,
		val sign: String,
		val partnerid: String,
		val prepayid: String,
		val noncestr: String,
		val timestamp: String
)
