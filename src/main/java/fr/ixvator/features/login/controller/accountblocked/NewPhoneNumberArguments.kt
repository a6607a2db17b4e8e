/*
 * Carries maxSteps and stepNumber as parcelable arguments with value equality. The parcel holds
 * the two ints in that order, and MultiParcelCreator, built with the argument 28, reads them back.
 */
package fr.ixvator.features.login.controller.accountblocked

import android.os.Parcel
import android.os.Parcelable
import parcel.creators2.MultiParcelCreator

public class NewPhoneNumberArguments(
    public val maxSteps: Int,
    public val stepNumber: Int,
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewPhoneNumberArguments) return false
        // Neither value is range-checked here, so any two ints, including stepNumber above
        // maxSteps, construct and compare normally.
        return maxSteps == other.maxSteps && stepNumber == other.stepNumber
    }

    public override fun hashCode(): Int {
        // Int hashes fold with 31 in the same field order that equals uses.
        var result = maxSteps.hashCode()
        result = result * 31 + stepNumber.hashCode()
        return result
    }

    public override fun toString(): String {
        return "NewPhoneNumberArguments(maxSteps=$maxSteps, stepNumber=$stepNumber)"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // maxSteps is written first, so the reader must take the first int as maxSteps and the
        // second as stepNumber.
        dest.writeInt(maxSteps)
        dest.writeInt(stepNumber)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NewPhoneNumberArguments> = MultiParcelCreator(28)
    }
}
