/*
 * Models the failure outcomes of loading a real estate program as a sealed Parcelable hierarchy,
 * each case paired with a creator that reads back exactly what its writeToParcel wrote. Network
 * and ProgramNotFound have private constructors and shared instances, so parceling them writes
 * only a placeholder int and reading returns that instance. Unknown carries its throwable through
 * Java serialization.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable

sealed class RealEstateProgramError : Parcelable {

    class Network private constructor() : RealEstateProgramError() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Network> = NetworkErrorCreator()

            @JvmField
            val instance = Network()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int must stay paired with the readInt in NetworkErrorCreator; dropping either
            // side shifts every later read in the same parcel.
            dest.writeInt(1)
        }
    }

    class ProgramNotFound private constructor() : RealEstateProgramError() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProgramNotFound> = ProgramNotFoundErrorCreator()

            @JvmField
            val instance = ProgramNotFound()
        }

        override fun describeContents(): Int =
            0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Paired with the readInt in ProgramNotFoundErrorCreator, which discards the value.
            dest.writeInt(1)
        }
    }

    data class Unknown(val throwable: Throwable) : RealEstateProgramError() {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The throwable and everything it references must be Serializable for this write to
            // work; UnknownErrorCreator casts the result back to Throwable.
            dest.writeSerializable(throwable)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = UnknownErrorCreator()
        }
    }
}
