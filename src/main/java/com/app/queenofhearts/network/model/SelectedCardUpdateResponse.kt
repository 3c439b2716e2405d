/*
 * Reply to the selected card update, holding flag, index_update and a data string. Gson fills the
 * fields from JSON, and the Parcel stores them as two ints followed by a string.
 */
package com.app.queenofhearts.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedCardUpdateResponse(
    @SerializedName("flag") val flag: Int,
    @SerializedName("index_update") val index_update: Int,
    @SerializedName("data") val data: String
) : CommonModel(), Parcelable {

    /**
     * The write order int, int, string must match the read order in createFromParcel, because
     * swapping the two ints would silently exchange flag and index_update.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(index_update)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedCardUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): SelectedCardUpdateResponse {
            // The arguments are positional: the first readInt becomes flag, the second
            // index_update, and readString()!! throws if a null was read.
            return SelectedCardUpdateResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedCardUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
