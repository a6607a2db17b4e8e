/*
 * Rebuilds the ProgramNotFound error by consuming the one marker int written for it and returning
 * the shared singleton, so no second instance is created.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError.ProgramNotFound

class ProgramNotFoundErrorCreator : Parcelable.Creator<ProgramNotFound> {

    override fun createFromParcel(parcel: Parcel): ProgramNotFound =
        parcel.readInt().run {
            ProgramNotFound.instance
        }

    override fun newArray(size: Int): Array<ProgramNotFound?> =
        arrayOfNulls(size)
}
