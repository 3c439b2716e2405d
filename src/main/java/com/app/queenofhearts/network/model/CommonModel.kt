/*
 * Base response model whose status, http_code and success are filled by Gson from matching JSON
 * keys and written to a Parcel in that order. The subclasses call its no-argument form, so these
 * fields start as "", 0 and false.
 */
package com.app.queenofhearts.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CommonModel(
    @SerializedName("status") val status: String= "",
    @SerializedName("http_code") val http_code: Int= 0 ,
    @SerializedName("success") val success: Boolean= false

) :Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeInt(http_code)
        // The Boolean goes into the Parcel as 1 or 0.
        dest.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonModel> {
        override fun createFromParcel(parcel: Parcel): CommonModel {
            // The reads follow the write order exactly: string, int, then the flag, and any
            // nonzero flag becomes true.
            return CommonModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonModel?> {
            return arrayOfNulls(size)
        }
    }
}
