/*
 * Reuses the favorites screen for browsing history, replacing only the page source and the delete
 * call with BrowseApi, with the same page size of 20.
 */
package com.lorrotia.mall.ui.own

import app.ui.util.post
import app.api.BrowseApi
import app.di.ApiClient
import app.di.ApiResult
import app.di.Page
import app.model.Product

class HistoryActivity : CollectActivity() {
    val historyApi by lazy {
        ApiClient.INSTANCE.create(BrowseApi::class.java)
    }

    override suspend fun loadPage(page: Int): ApiResult<Page<Product>> {
        return historyApi.listBrowse(page, 20)
    }

    override fun deleteItems(ids: List<String>, done: () -> Unit) {
        post {
            historyApi.deleteBrowse(ids)
            done()
        }
    }
}
