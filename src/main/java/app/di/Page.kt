package app.di

/*分页数据*/
data class Page<T>(
    val total: Int,
    val list: List<T>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int
)
