/*
 * Rebuilds the PostZalroRen creation form state from a parcel. It reads one nested Parcelable and
 * passes it as the only constructor argument.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState

class PostZalroRenCreationCoordinatesFormStateCreator : Parcelable.Creator<PostZalroRenCreationCoordinatesFormState> {
    override fun createFromParcel(parcel: Parcel): PostZalroRenCreationCoordinatesFormState =
        PostZalroRenCreationCoordinatesFormState(
            parcel.readParcelable(PostZalroRenCreationCoordinatesFormState::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<PostZalroRenCreationCoordinatesFormState?> = arrayOfNulls(size)
}
