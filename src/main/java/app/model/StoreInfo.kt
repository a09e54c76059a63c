/*
 * Store record passed between Android components as a Parcelable: writeToParcel writes the ten
 * properties in a fixed order and CREATOR reads them back in that order, so both sides must change
 * together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(
        var contacts: String,
        val id: Long,
        var imgUrl: String,
        var storeAddress: String,
        var storeImg: String,
        var storeMaster: Int,
        var storeName: String,
        val storeStatus: Int,
        var storeTel: String,
        val userId: Long
) : Parcelable {
    override fun toString(): String = "Store(contacts=$contacts" +
            ", id=$id" +
            ", imgUrl=$imgUrl" +
            ", storeAddress=$storeAddress" +
            ", storeImg=$storeImg" +
            ", storeMaster=$storeMaster" +
            ", storeName=$storeName" +
            ", storeStatus=$storeStatus" +
            ", storeTel=$storeTel" +
            ", userId=$userId)"

    /**
     * Parcel carries no field names, so reordering a write without its matching read shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contacts)
        out.writeLong(id)
        out.writeString(imgUrl)
        out.writeString(storeAddress)
        out.writeString(storeImg)
        out.writeInt(storeMaster)
        out.writeString(storeName)
        out.writeInt(storeStatus)
        out.writeString(storeTel)
        out.writeLong(userId)
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfo> = object : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(parcel: Parcel): StoreInfo {
                // A null string in the parcel throws NullPointerException here, since the string
                // properties are non-null.
                return StoreInfo(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong())
            }

            override fun newArray(size: Int): Array<StoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
