/*
 * Carries a request id, a challenge and a float stepNumber as parcelable arguments with value
 * equality. The parcel holds the two strings, then the float, and MultiParcelCreator, built with
 * the argument 29, reads them back.
 */
package fr.ixvator.features.login.controller.accountblocked

import android.os.Parcel
import android.os.Parcelable
import parcel.creators2.MultiParcelCreator

internal class SuggestTwoFactorAuthenticationArguments(
    val requestId: String,
    val challenge: String,
    val stepNumber: Float,
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestTwoFactorAuthenticationArguments) return false
        return requestId == other.requestId
                && challenge == other.challenge
                && stepNumber.compareTo(other.stepNumber) == 0
    }

    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = result * 31 + challenge.hashCode()
        // Float.hashCode works from the float's bits, which agrees with the compareTo equality
        // above, so equal instances hash alike.
        result = result * 31 + stepNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuggestTwoFactorAuthenticationArguments(requestId=$requestId, challenge=$challenge, stepNumber=$stepNumber)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(challenge)
        // The float comes last, after both strings; reading it at any other position would misread
        // the whole parcel.
        dest.writeFloat(stepNumber)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SuggestTwoFactorAuthenticationArguments> = MultiParcelCreator(29)
    }
}
