/*
 * Carries the return-request deadline and whether the order holds several items, packed into a
 * Parcel so the model can travel in a Bundle or Intent. writeToParcel writes the date as a
 * Serializable and then the flag as an int, and the CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package fr.ixvator.features.renleren.proreceived.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

/**
 * UI Model to display the request return UI
 *
 * @property requestReturnUntil the deadline to request a return
 * @property containsMultipleItems whether the order contains multiple items
 */
data class RequestReturnUIModel(
    val requestReturnUntil: ZonedDateTime,
    val containsMultipleItems: Boolean
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RequestReturnUIModel> = object : Parcelable.Creator<RequestReturnUIModel> {
            override fun createFromParcel(parcel: Parcel): RequestReturnUIModel {
                // Reads fields in the order writeToParcel wrote them; the flag is true only when
                // the stored int is exactly 1.
                return RequestReturnUIModel(
                    requestReturnUntil = parcel.readSerializable() as ZonedDateTime,
                    containsMultipleItems = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<RequestReturnUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(requestReturnUntil)
        parcel.writeInt(if (containsMultipleItems) 1 else 0)
    }
}
