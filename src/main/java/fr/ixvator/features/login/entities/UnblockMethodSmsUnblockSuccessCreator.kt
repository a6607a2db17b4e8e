/*
 * Rebuilds UnblockMethod.Sms.UnblockSuccess from a Parcel. Reading one int moves the cursor past
 * this entry, then the existing UnblockSuccess value is returned.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodSmsUnblockSuccessCreator :
    Parcelable.Creator<UnblockMethod.Sms.UnblockSuccess>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Sms.UnblockSuccess {
        parcel.readInt()
        return UnblockMethod.Sms.UnblockSuccess
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Sms.UnblockSuccess>(size)
}
