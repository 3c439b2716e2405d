/*
 * Holds one split-winner entry parsed from JSON by Gson and passes it between Android components
 * as a Parcelable. writeToParcel and createFromParcel must read and write the fields in the same
 * order: five nullable numbers or flags first, then three strings. Booleans travel as 1 or 0. For
 * example, cardNo = 5 is written as 1, 5, and a null cardNo as just 0.
 */
package com.app.queenofhearts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SplitWinners(
    @Expose
    @SerializedName("card_no")
    var cardNo: Int?=null,
    @Expose
    @SerializedName("isTokenAdded")
    var isTokenAdded: Boolean? = null,
    @Expose
    @SerializedName("isCardSelected")
    var isCardSelected: Boolean? = null,
    @Expose
    @SerializedName("isWinner")
    @get:JvmName("getIsWinner")
    var isWinner: Boolean? = null,
    @Expose
    @SerializedName("no_of_tokens")
    var noOfTokens: Int? = null,
    @Expose
    @SerializedName("userId")
    var userId: String? = null,
    @Expose
    @SerializedName("username")
    var username: String? = null,
    @Expose
    @SerializedName("img_url")
    var img_url: String? = null,

    ) : Parcelable, Serializable {

    /**
     * Acts as the companion object under the name CREATOR, which is the name Android's Parcelable
     * lookup uses.
     */
    companion object CREATOR : Parcelable.Creator<SplitWinners> {
        // Each nullable number or flag is preceded by a presence marker (1 = value follows, 0 = null)
        override fun createFromParcel(parcel: Parcel): SplitWinners {
            return SplitWinners(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SplitWinners?> {
            // Returns a sized array with every slot null, for the framework to fill.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be added here and in createFromParcel at the same position, or every
     * later field would be read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardNo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isTokenAdded?.let {
            parcel.writeInt(1)
            parcel.writeInt (if(it) 1 else 0 )
        } ?: parcel.writeInt(0)
        isCardSelected?.let {
            parcel.writeInt(1);
            parcel.writeInt(if (it) 1 else 0)
        } ?:parcel.writeInt(0);
        isWinner?.let {
            parcel.writeInt(1);
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0);
        noOfTokens?.let {
            parcel.writeInt(1);
            parcel.writeInt(it)
        } ?: parcel.writeInt(0);

        // The order here (user id, then name, then image URL) must match the last three
        // constructor arguments in createFromParcel.
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(img_url)
    }

}
