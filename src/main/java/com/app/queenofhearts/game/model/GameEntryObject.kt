/*
 * Carries a contest entry's identifiers, stream addresses and token counts between Android
 * components by flattening itself into a Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR rebuilds the object by reading them back in that same order, so adding or
 * moving a field means changing both sides together.
 */
package com.app.queenofhearts.game.model

import android.os.Parcel
import android.os.Parcelable

data class GameEntryObject(
    val contestId: String?,
    val participants_count: String?,
    var streamingUrl: String?,
    var stream_name: String?,
    val availableToken: Int?,
    val game_type: String?,
    val streamType:String?,
    val card_selection_tokens: Int?,
    var entry_token: Int = 0,
    val fb_stream_name:String?,
    val fb_stream_url:String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestId)
        parcel.writeString(participants_count)
        parcel.writeString(streamingUrl)
        parcel.writeString(stream_name)
        // Nullable Ints get a presence flag first, e.g. 5 writes 1 then 5, while null writes only
        // 0.
        if (availableToken != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableToken)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(game_type)
        parcel.writeString(streamType)
        if (card_selection_tokens != null) {
            parcel.writeInt(1)
            parcel.writeInt(card_selection_tokens)
        } else {
            parcel.writeInt(0)
        }
        // entry_token cannot be null, so it goes out with no flag, and the reader takes it
        // directly.
        parcel.writeInt(entry_token)
        parcel.writeString(fb_stream_name)
        parcel.writeString(fb_stream_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameEntryObject> {
        override fun createFromParcel(parcel: Parcel): GameEntryObject {
            // Arguments map by position to the constructor; each flagged Int reads its value only
            // after a nonzero flag.
            return GameEntryObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
              )
        }

        /**
         * Returns an all-null array for the framework to fill with unparcelled entries.
         */
        override fun newArray(size: Int): Array<GameEntryObject?> {
            return arrayOfNulls(size)
        }
    }
}
