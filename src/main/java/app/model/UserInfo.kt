/*
 * User profile and session record; every field is nullable and defaults to null, so partial data
 * can build it.
 */
package app.model

data class UserInfo(
        val unionId: String? = null,
        val gender: Int? = null,
        val phone: String? = null,
        val nickName: String? = null,
        val openId: String? = null,
        val avatar: String? = null,
        val userType: Int? = null,
        val userId: String? = null,
        val token: String? = null
){
    /**
     * Prints every property, token and phone included, with nulls shown as the text null.
     */
    override fun toString(): String = "UserInfo(unionId=$unionId" +
            ", gender=$gender" +
            ", phone=$phone" +
            ", nickName=$nickName" +
            ", openId=$openId" +
            ", avatar=$avatar" +
            ", userType=$userType" +
            ", userId=$userId" +
            ", token=$token)"
}
