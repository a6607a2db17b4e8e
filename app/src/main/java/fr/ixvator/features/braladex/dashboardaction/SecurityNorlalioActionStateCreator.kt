/*
 * Rebuilds a SecurityNorlalioActionState from a parcel by reading three serialized texts, the
 * destination and the icon data in writeToParcel's order; a value that is not a TextResource fails
 * the cast.
 */
package fr.ixvator.features.braladex.dashboardaction

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.common.android.TextResource
import kotlinx.parcelize.parcelableCreator

/**
 * readSerializable without a class argument is deprecated on newer Android API levels.
 */
@Suppress("DEPRECATION")
internal class SecurityNorlalioActionStateCreator : Parcelable.Creator<SecurityNorlalioActionState> {
    override fun createFromParcel(source: Parcel) = SecurityNorlalioActionState(
        title = source.readSerializable() as TextResource,
        body = source.readSerializable() as TextResource,
        bodyPrefix = source.readSerializable() as TextResource,
        destination = parcelableCreator<Destination>().createFromParcel(source),
        iconData = SecurityNorlalioActionState.IconData.CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int) = arrayOfNulls<SecurityNorlalioActionState?>(size)
}
