/*
 * Rebuilds the OtpCodeVerification event from a parcel, reading only its request identifier
 * string.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class OtpCodeVerificationCreator: Parcelable.Creator<RalneraDashboardState.Event.OtpCodeVerification> {
    /**
     * The identifier is passed on as read, so a null written value stays null.
     */
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.OtpCodeVerification = RalneraDashboardState.Event.OtpCodeVerification(
        requestIdentifier = parcel.readString(),
    )

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.OtpCodeVerification?> = arrayOfNulls<RalneraDashboardState.Event.OtpCodeVerification?>(size)
}
