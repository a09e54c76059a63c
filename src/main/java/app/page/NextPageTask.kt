/*
 * Runs the request's loader for its current pageIndex and passes the result to finishLoad.
 */
package app.page

class NextPageTask<Entity, Result>(
    private val pageRequest: PageRequest<Entity, Result>
) {

    suspend fun run() {
        pageRequest.finishLoad(pageRequest.loader.invoke(pageRequest.pageIndex))
    }
}
