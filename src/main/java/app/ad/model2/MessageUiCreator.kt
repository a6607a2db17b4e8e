/*
 * Rebuilds message ids and message models from a Parcel through one Parcelable.Creator, with
 * creatorId choosing which of the two types it builds.
 */
package app.ad.model2

import android.os.Parcelable
import fr.ixvator.features.messagingconversation.models.MessageUiId
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType

    // creatorId 0 creates MessageUiId, any other value creates MessageUiModel
    class MessageUiCreator(val creatorId: Int) : Parcelable.Creator<Any> {

        /**
         * A model is read as its id, delegated to MessageUiId.CREATOR, then its type via
         * readParcelable, then a string; the writer must use this same order.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = when (creatorId) {
            // Reads a long, then a string.
            0 -> MessageUiId(parcel.readLong(), parcel.readString())
            else -> MessageUiModel(MessageUiId.CREATOR.createFromParcel(parcel), parcel.readParcelable<MessageUiType>(MessageUiModel::class.java.classLoader), parcel.readString())
        }

        /**
         * The array element type matches what createFromParcel builds for this creatorId.
         */
        override fun newArray(size: Int) = when (creatorId) {
            0 -> arrayOfNulls<MessageUiId>(size)
            else -> arrayOfNulls<MessageUiModel>(size)
        }
    }
