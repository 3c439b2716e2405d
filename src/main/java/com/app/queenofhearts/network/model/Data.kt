/*
 * A single token range entry, filled by Gson from token_ranges and added_tokens and parcelled as a
 * string followed by an int.
 */
package com.app.queenofhearts.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("token_ranges") val token_ranges: String,
        @SerializedName("added_tokens") val added_tokens: Int
    ) : Parcelable {

    /**
     * GetTokenRangeResponse calls this for each list item, so this two-field layout must stay in
     * step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token_ranges)
        dest.writeInt(added_tokens)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // readString()!! throws if the Parcel holds a null where token_ranges is expected.
            return Data(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
