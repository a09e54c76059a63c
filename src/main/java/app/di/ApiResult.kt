/*
 * Generic response wrapper pairing a status code and optional message with a nullable payload.
 */
package app.di

data class ApiResult<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
