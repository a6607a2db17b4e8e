/*
 * Rebuilds a pickup point from a parcel in a fixed order: five strings, distance, two int-encoded
 * flags, coordinates, two address lines, an optional list of parcelables and a timetable. The
 * reads must follow the writer's order exactly, since a parcel has no field names.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.RenbeLioPoint
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint.Timetable
import java.util.ArrayList

class RenbeLioPointCreator : Parcelable.Creator<RenbeLioPoint> {

    override fun createFromParcel(parcel: Parcel): RenbeLioPoint {
        val id = parcel.readString()
        val idTab = parcel.readString()
        val name = parcel.readString()
        val accessTimeType = parcel.readString()
        val openingHoursText = parcel.readString()
        // Distance is read as a long, so the writer must write a long here or every later field
        // shifts.
        val distance = parcel.readLong()
        val childrenAllowed = parcel.readInt() != 0
        val largeModelAllowed = parcel.readInt() != 0
        val coordinates = parcel.readParcelable<Coordinates>(RenbeLioPoint::class.java.getClassLoader())
        val address1 = parcel.readString()
        val address2 = parcel.readString()
        // A zero flag means the list was null. Otherwise a count follows, then that many entries,
        // each of which may be null. For example, a flag of 1 and a count of 3 read three
        // parcelables.
        val parcelables = if (parcel.readInt() == 0) {
            null
        } else {
            val capacity = parcel.readInt()
            ArrayList<Parcelable?>(capacity).apply {
                repeat(capacity) {
                    add(parcel.readParcelable<Parcelable>(RenbeLioPoint::class.java.getClassLoader()))
                }
            }
        }
        // The point's own class loader is passed so the timetable's creator can be found.
        val timetable = parcel.readParcelable<Timetable>(RenbeLioPoint::class.java.getClassLoader())
        return RenbeLioPoint(
            id,
            idTab,
            name,
            accessTimeType,
            openingHoursText,
            distance,
            childrenAllowed,
            largeModelAllowed,
            coordinates,
            address1,
            address2,
            parcelables,
            timetable
        )
    }

    override fun newArray(size: Int): Array<RenbeLioPoint?> {
        return arrayOfNulls(size)
    }
}
