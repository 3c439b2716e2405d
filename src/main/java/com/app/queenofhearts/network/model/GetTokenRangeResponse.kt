/*
 * Response model for the token range request, holding a flag, total_token and a list of Data
 * entries. Its Parcel layout is flag, total_token, the list size, and then each Data's own fields
 * in order.
 */
package com.app.queenofhearts.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTokenRangeResponse(
    @SerializedName("flag") val flag: Int,
    @SerializedName("total_token") val total_token: Int,
    @SerializedName("data") val data: MutableList<Data>
) : CommonModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(flag)
        dest.writeInt(total_token)
        // the list is written as its size followed by each item
        dest.writeInt(data.size)
        for (i in data) {
            // Each item is written with flags 0.
            i.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetTokenRangeResponse> {
        override fun createFromParcel(parcel: Parcel): GetTokenRangeResponse {
            val flag = parcel.readInt()
            val totalToken = parcel.readInt()
            // For example, a list of two ranges is written as 2 followed by two string-int pairs,
            // and the loop counts size down from 2 to 0, reading one Data per pass. An empty list
            // writes 0, which skips the loop.
            var size = parcel.readInt()
            // The ArrayList capacity is preset to the stored size.
            val list = ArrayList<Data>(size)
            while (size != 0) {
                list.add(Data.CREATOR.createFromParcel(parcel))
                size--
            }
            return GetTokenRangeResponse(flag, totalToken, list)
        }

        override fun newArray(size: Int): Array<GetTokenRangeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
