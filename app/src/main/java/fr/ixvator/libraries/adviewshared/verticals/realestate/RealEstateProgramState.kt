/*
 * Models the outcomes of loading a real estate program as a parcelable sealed hierarchy. Success
 * carries the program, room count, type and submitted lots, and three data objects cover not
 * found, not loaded and error. Each variant hands its CREATOR to a separate creator class, whose
 * reads must mirror the writes here in order and type.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram

sealed class RealEstateProgramState : Parcelable {
    data class Success(
        val program: RealEstateProgram,
        val adRoomCount: Int,
        val realEstateType: Int,
        val submittedLots: MutableList<Parcelable>,
    ) : RealEstateProgramState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeParcelable(program, flags)
            dest.writeInt(adRoomCount)
            dest.writeInt(realEstateType)
            // The count is written before the lots so that SuccessStateCreator knows how many
            // parcelables to read back, and changing this order breaks that reader.
            dest.writeInt(submittedLots.size)
            for (lot in submittedLots) {
                dest.writeParcelable(lot, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessStateCreator()
        }
    }

    data object ProgramNotFound : RealEstateProgramState() {
        @Suppress("ObjectPropertyName")
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramNotFound> = ProgramNotFoundStateCreator()


        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // These objects carry no data, but each one writes one int that its creator reads and
            // discards, so both sides must change together.
            with(dest) {
                writeInt(1)
            }
        }
    }

    data object ShouldNotLoad : RealEstateProgramState() {
        @Suppress("ObjectPropertyName")
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldNotLoad> = ShouldNotLoadStateCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            with(dest) {
                writeInt(1)
            }
        }
    }

    data object Error : RealEstateProgramState() {
        @Suppress("ObjectPropertyName")
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorStateCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            with(dest) {
                writeInt(1)
            }
        }
    }
}
