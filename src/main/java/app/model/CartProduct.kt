/*
 * Describes one cart product and lets it pass through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the CREATOR reads them back in exactly that order, so both sides
 * must change together. Nullable non-string fields are preceded by an int flag. Spec items are
 * written and read through CartProductSpecItem's own parcel code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CartProduct(
    val imgUrl: String? = null,
    val productId: Long,
    val updateTime: String? = null,
    val productName: String? = null,
    val priceDTO: List<CartProductSpecItem>? = null,
    var selectFlag: Int? = null,
    var cartId: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(imgUrl)
            writeLong(productId)
            writeString(updateTime)
            writeString(productName)
            // A 0 marks a null list. A 1 is followed by the size and then each item, so an empty
            // list is written as 1,0 and read back empty, not null.
            if (priceDTO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceDTO.size)
                priceDTO.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            // The same flag scheme applies here: 5 is written as 1,5 and null as 0.
            if (selectFlag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectFlag!!)
            }
            writeLong(cartId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<CartProduct> {
            override fun createFromParcel(parcel: Parcel): CartProduct = with(parcel) {
                val imgUrl = readString()
                val productId = readLong()
                val updateTime = readString()
                val productName = readString()
                val priceDTO = if (readInt() == 0) {
                    null
                } else {
                    // The list builder runs the lambda once per index in order, and each call
                    // reads one spec item from the parcel.
                    MutableList<CartProductSpecItem>(readInt()) {
                        CartProductSpecItem.CREATOR.createFromParcel(this)
                    }
                }
                // The flag is read first, and the value is read only when the flag is non-zero,
                // matching the writer.
                val selectFlag = if (readInt() == 0) null else readInt()
                val cartId = readLong()
                CartProduct(
                    imgUrl,
                    productId,
                    updateTime,
                    productName,
                    priceDTO,
                    selectFlag,
                    cartId
                )
            }

            override fun newArray(size: Int): Array<out CartProduct?> = arrayOfNulls(size)
        }
    }
}
