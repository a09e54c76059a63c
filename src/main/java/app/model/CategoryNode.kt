/*
 * Models a category tree node that holds nested child nodes; every field may be null.
 */
package app.model

data class CategoryNode(val depth: Int? = null,
                        val name: String? = null,
                        val keyId: Long? = null,
                        val orderNum: Int? = null,
                        val childList: List<CategoryNode>? = null,
                        val parentId: Long? = null) {

    /**
     * childList prints each child through this same method, recursing down the tree.
     */
    override fun toString(): String {
        return "Classify(depth=$depth, name=$name, keyId=$keyId, orderNum=$orderNum, childList=$childList, parentId=$parentId)"
    }
}
