/*
 * Restores a TitleState from a Parcel by reading two serialized TextResource values, the ongoing
 * title first and the finished title second, so the writer must use that same order.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.TitleState
import fr.ixvator.common.android.TextResource

class TitleStateCreator : Parcelable.Creator<TitleState> {
    override fun createFromParcel(parcel: Parcel): TitleState {
        return TitleState(
            ongoingTransactionTitle = parcel.readSerializable() as TextResource,
            finishedTransactionTitle = parcel.readSerializable() as TextResource,
        )
    }

    override fun newArray(size: Int): Array<TitleState?> {
        return arrayOfNulls(size)
    }
}
