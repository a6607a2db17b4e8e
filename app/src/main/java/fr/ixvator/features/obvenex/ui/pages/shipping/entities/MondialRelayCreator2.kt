/*
 * Recreates a MondialRelay provider model from two ints followed by one int read as a boolean
 * (nonzero is true); the reads must match the write order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel.MondialRelay

internal class MondialRelayCreator2 : Parcelable.Creator<MondialRelay> {
    override fun createFromParcel(`in`: Parcel): MondialRelay = MondialRelay(
        `in`.readInt(),
        `in`.readInt(),
        `in`.readInt() != 0
    )

    override fun newArray(size: Int): Array<MondialRelay?> = arrayOfNulls(size)
}
