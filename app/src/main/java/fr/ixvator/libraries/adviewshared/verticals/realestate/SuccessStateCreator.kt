/*
 * Rebuilds a Success state from a parcel, reading in the exact order Success.writeToParcel writes:
 * program, room count, type, lot count, then that many lots. Named arguments are evaluated in the
 * order written, which keeps the reads sequential. Both parcelables load with Success's class
 * loader, and a null for either makes the !! throw.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram

class SuccessStateCreator : Parcelable.Creator<RealEstateProgramState.Success> {
    override fun createFromParcel(parcel: Parcel): RealEstateProgramState.Success =
        RealEstateProgramState.Success(
            program = parcel.readParcelable<RealEstateProgram?>(
                RealEstateProgramState.Success::class.java.classLoader
            )!!,
            adRoomCount = parcel.readInt(),
            realEstateType = parcel.readInt(),
            submittedLots = parcel.readInt().let { size ->
                ArrayList<Parcelable>(size).apply {
                    // A count of zero skips the loop and leaves an empty list.
                    repeat(size) {
                        add(
                            parcel.readParcelable<Parcelable>(
                                RealEstateProgramState.Success::class.java.classLoader
                            )!!
                        )
                    }
                }
            }
        )

    override fun newArray(size: Int): Array<RealEstateProgramState.Success?> = arrayOfNulls(size)
}
