/*
 * Parcel creator for UnblockMethod.Email.FinalStep. The single int read only advances the parcel
 * position, and the result is the same FinalStep value every time.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailFinalStepCreator :
    Parcelable.Creator<UnblockMethod.Email.FinalStep>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.FinalStep {
        parcel.readInt()
        return UnblockMethod.Email.FinalStep
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.FinalStep>(size)
}
