/*
 * Rebuilds an UnprocessableEntity error from a parcel holding a count followed by that many
 * AccountAdministratorField names; a count of zero gives an empty list.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.toPersistentList

class UnprocessableEntityErrorParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Error.UnprocessableEntity> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Error.UnprocessableEntity?>(size)

    override fun createFromParcel(source: Parcel) = GalneMexAccountAdministratorState.Error.UnprocessableEntity(
        fields = List(source.readInt()) {
            // A null string fails the non-null assertion, and a name unknown to the enum makes
            // valueOf throw.
            AccountAdministratorField.valueOf(source.readString()!!)
        }.toPersistentList()
    )
}
