/*
 * Holds one carousel entry; every property is nullable and defaults to null, so any subset can be
 * built.
 */
package app.model

data class Carousel(
    val createBy: Any? = null,
    val createTime: Any? = null,
    val updateBy: Any? = null,
    val name: String? = null,
    val updateTime: Any? = null,
    val remark: Any? = null,
    val id: Int? = null,
    val searchValue: Any? = null,
    val url: String? = null,
    val status: Int? = null,
    val createDate: String? = null
)
