/*
 * Rebuilds a RatingFlowByItemType by reading two strings, then a Source through its CREATOR, then
 * an optional int, in exactly that order.
 */
package fr.ixvator.features.feedback

import android.os.Parcel
import android.os.Parcelable

public class RatingFlowByItemTypeCreator : Parcelable.Creator<TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType> {

    public override fun createFromParcel(parcel: Parcel): TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType {
        // The optional int is stored as a flag followed by the value: a parcel holding 1 then 7
        // yields 7, while a lone 0 yields null and consumes only one int.
        return TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType(
            parcel.readString(),
            parcel.readString(),
            TransactionFeedbackNavigator.Source.CREATOR.createFromParcel(parcel),
            // A leading 0 marks an absent value
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    public override fun newArray(size: Int): Array<TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType?> {
        return arrayOfNulls(size)
    }
}
