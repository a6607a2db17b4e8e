/*
 * Rebuilds a CodeValidation event from a Parcel by reading four nested parcelables.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.CodeValidation

class CodeValidationEventCreator : Parcelable.Creator<CodeValidation> {
    /**
     * Parcel reads are positional, so the reads must follow the write order: dallaNoArgs,
     * agreement, price, adInfo. The CodeValidation class loader resolves each nested class, and
     * any null read throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = CodeValidation(
        dallaNoArgs = parcel.readParcelable(
            CodeValidation::class.java.classLoader
        )!!,
        agreement = parcel.readParcelable(
            CodeValidation::class.java.classLoader
        )!!,
        price = parcel.readParcelable(CodeValidation::class.java.classLoader)!!,
        adInfo = parcel.readParcelable(CodeValidation::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<CodeValidation?> = arrayOfNulls(size)
}
