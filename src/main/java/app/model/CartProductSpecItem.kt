/*
 * Packs one cart product price option into an Android Parcel and rebuilds it on the other side.
 * writeToParcel and the CREATOR's createFromParcel must handle fields in the same order, because a
 * Parcel keeps no field names. Prices travel as serialized BigDecimal values, and nullable numbers
 * travel behind an int presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CartProductSpecItem(
        var addNum: Int,
        val unit: String? = null,
        val productOriginPrice: BigDecimal? = null,
        val sort: Int? = null,
        val priceId: Long,
        var productId: Long? = null,
        val productPrice: BigDecimal,
        var isDefault: Int) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(addNum)
        out.writeString(unit)
        out.writeSerializable(productOriginPrice)
        // A 0 flag marks null; otherwise 1 goes before the value, so sort = 5 writes 1 then 5,
        // while null writes only 0.
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }
        out.writeLong(priceId)
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(productId!!)
        }
        out.writeSerializable(productPrice)
        out.writeInt(isDefault)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductSpecItem> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<CartProductSpecItem> {
            override fun createFromParcel(parcel: Parcel): CartProductSpecItem {
                return CartProductSpecItem(
                        addNum = parcel.readInt(),
                        unit = parcel.readString(),
                        productOriginPrice = parcel.readSerializable() as BigDecimal?,
                        sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                        priceId = parcel.readLong(),
                        productId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        productPrice = parcel.readSerializable() as BigDecimal,
                        isDefault = parcel.readInt())
            }

            override fun newArray(size: Int): Array<CartProductSpecItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
