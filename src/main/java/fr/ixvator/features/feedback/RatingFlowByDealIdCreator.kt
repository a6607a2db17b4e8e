/*
 * Rebuilds a RatingFlowByDealId from a parcel by reading, in the order they were written, a string
 * that may be null and then a Source decoded by Source's own CREATOR; newArray returns an array of
 * nulls of the requested size.
 */
package fr.ixvator.features.feedback

import android.os.Parcel
import android.os.Parcelable

public class RatingFlowByDealIdCreator : Parcelable.Creator<TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId> {

    public override fun createFromParcel(parcel: Parcel): TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId {
        return TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId(
            parcel.readString(),
            TransactionFeedbackNavigator.Source.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun newArray(size: Int): Array<TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId?> {
        return arrayOfNulls(size)
    }
}
