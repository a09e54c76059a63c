/*
 * Creates a new cart API client each time it is invoked.
 */
package app.home

import app.api.CartApi
import app.di.ApiClient

internal object CartRepositoryFactory : () -> CartApi {

    override fun invoke(): CartApi {
        return ApiClient.INSTANCE.create(CartApi::class.java)
    }

}
