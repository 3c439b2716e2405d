/*
 * Reply to the token update, carrying flag, response_time, a numeric message, no_of_tokens,
 * remainingTokens and a data string, each filled by Gson from the matching JSON key.
 */
package com.app.queenofhearts.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateTokenResponse(
    @SerializedName("flag") val flag: Int,
    @SerializedName("response_time") val response_time: String,
    @SerializedName("message") val message: Int,
    @SerializedName("no_of_tokens") val no_of_tokens: Int,
    @SerializedName("remainingTokens") val remainingTokens: Int,
    @SerializedName("data") val data: String

) : CommonModel(), Parcelable {

    /**
     * The Parcel layout is int, string, int, int, int, string. createFromParcel reads it back by
     * position in that same order, so any field that is added or reordered must change both
     * methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(flag)
        dest.writeString(response_time)
        dest.writeInt(message)
        dest.writeInt(no_of_tokens)
        dest.writeInt(remainingTokens)
        dest.writeString(data)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateTokenResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateTokenResponse {
            // The three consecutive readInt calls fill message, no_of_tokens and remainingTokens
            // in that order, so a mismatched layout would not fail but would only shuffle these
            // values.
            return UpdateTokenResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateTokenResponse?> {
            return arrayOfNulls(size)
        }
    }

}
