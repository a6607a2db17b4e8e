/*
 * Rebuilds a SubmissionError from a parcel holding only its serialized UUID.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.SubmissionError
import java.util.UUID

public class SubmissionErrorCreator : Parcelable.Creator<SubmissionError> {
    public override fun createFromParcel(parcel: Parcel): SubmissionError {
        // The cast throws if the parcel holds anything other than a UUID at this position.
        return SubmissionError(parcel.readSerializable() as UUID)
    }

    public override fun newArray(size: Int): Array<SubmissionError?> {
        return arrayOfNulls<SubmissionError>(size)
    }
}
