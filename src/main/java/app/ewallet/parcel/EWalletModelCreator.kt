/*
 * Rebuilds e-wallet objects from a Parcel, with the type chosen by the pos given at construction:
 * 0 gives an EWalletBalance, 1 gives an EWalletOperation, and any other value gives an
 * OperationStatus read by its name. newArray uses the same pos, so one instance creates both
 * objects and arrays of a single type.
 */
package app.ewallet.parcel

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import java.time.ZonedDateTime

class EWalletModelCreator(val pos: Int) : Parcelable.Creator<Any?> {

    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel) = when (pos) {
        0 -> EWalletBalance(
            parcel.readParcelable(EWalletBalance::class.java.classLoader),
            parcel.readParcelable(EWalletBalance::class.java.classLoader)
        )
        // Constructor arguments are read strictly in sequence, so the parcel must hold them in
        // exactly this order.
        1 -> EWalletOperation(
            parcel.readParcelable(EWalletOperation::class.java.classLoader),
            parcel.readParcelable(EWalletOperation::class.java.classLoader),
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            OperationStatus.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            when (parcel.readInt()) {
                // An int 0 means no operation type. Any other int must be followed by the type's
                // name string, and a missing name fails on the !!.
                0 -> null
                else -> OperationType.valueOf(parcel.readString()!!)
            },
            parcel.readString(),
            parcel.readParcelable(EWalletOperation::class.java.classLoader)
        )
        else -> OperationStatus.valueOf(parcel.readString()!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (pos) {
        0 -> arrayOfNulls<EWalletBalance>(size)
        1 -> arrayOfNulls<EWalletOperation>(size)
        else -> arrayOfNulls<OperationStatus>(size)
    } as Array<Any?>

}
