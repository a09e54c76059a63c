/*
 * Carries a cart's price sum, all-selected flag and selected-item count.
 */
package app.model

import java.math.BigDecimal

data class CartTotal(val sum: BigDecimal, val allSelected: Boolean, val selectNum: Int)
