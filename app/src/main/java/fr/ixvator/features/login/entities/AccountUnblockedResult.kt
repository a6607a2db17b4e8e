/*
 * Holds a request id and challenge pair with value equality, and writes both strings to a parcel
 * in that order. Reading back goes through SharedParcelCreator, built with the argument 11.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable
import parcelables.SharedParcelCreator

public class AccountUnblockedResult(
    public val requestId: String,
    public val challenge: String,
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountUnblockedResult) return false
        return requestId == other.requestId && challenge == other.challenge
    }

    public override fun hashCode(): Int {
        // Combines both hashes with the 31 multiplier, so instances that are equal under equals
        // also hash alike.
        var result = requestId.hashCode()
        result = result * 31 + challenge.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AccountUnblockedResult(requestId=$requestId, challenge=$challenge)"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // requestId goes before challenge, and the creator has to read them in this same order.
        dest.writeString(requestId)
        dest.writeString(challenge)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccountUnblockedResult> = SharedParcelCreator(11)
    }
}
