/*
 * Restores the whole account administrator state from a parcel by reading its fields in a fixed
 * order. The order is: two booleans stored as ints, error and event as parcelables, the verify
 * flag, then the civility and opt-in lists. The order must match the writer exactly, since a
 * parcel carries no field names.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable
import meltarex.creation.CivilityOption
import fr.ixvator.features.galnemex.policies.GalneMexOptIn
import kotlinx.collections.immutable.toPersistentList

class GalneMexStateParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState {
        // Any non-zero int reads as true. A null civility string throws on the non-null assertion,
        // and a name unknown to CivilityOption makes valueOf throw.
        return GalneMexAccountAdministratorState(
            isCorrect = source.readInt() != 0,
            isLoading = source.readInt() != 0,
            error = source.readParcelable(
                GalneMexAccountAdministratorState::class.java.classLoader
            ),
            event = source.readParcelable(
                GalneMexAccountAdministratorState::class.java.classLoader
            ),
            shouldVerifyEmail = source.readInt() != 0,
            // each list is written as its size followed by its items
            civilities = List(source.readInt()) { CivilityOption.valueOf(source.readString()!!) }.toPersistentList(),
            optIns = List(source.readInt()) { GalneMexOptIn.CREATOR.createFromParcel(source) }.toPersistentList()
        )
    }
}
