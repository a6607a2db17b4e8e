/*
 * Rebuilds one of several parcelable types from a Parcel, and the kind given at construction fixes
 * which one. The types are an enum read by name, three field-tagged module responses, a coordinate
 * pair and a photo background-removal state. The tagged branches read a header that gives the
 * object's end position, then loop over field headers. They keep the known field ids, hand the
 * others to skipUnknownField, and finally compare the position with that end. newArray follows the
 * same kind mapping, so one instance serves one type for both calls.
 */
package app.legals

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.config5.SafeParcelReader
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import fr.ixvator.core.common.LatLng
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

// One creator shared by several parcelable types, selected by kind.
public class LegalsParcelCreator(
    private val kind: Int,
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // readString()!! throws NullPointerException on a null string, and valueOf throws if the
        // name matches no constant.
        0 -> ProfitabilityCriteriaLegalsType.valueOf(parcel.readString()!!)
        1 -> {
            // end is the parcel position where this object's fields stop, and the loop below reads
            // until it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Defaults used when a field is absent from the parcel.
            var available = false
            var status = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // toChar keeps the low 16 bits of the header, which act as the field id, so a
                // header whose low bits are 1 selects the first case.
                when (header.toChar()) {
                    '\u0001' -> available = SafeParcelReader.readBoolean(parcel, header)
                    '\u0002' -> status = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Runs once the loop exits, checking the read position against the end taken from the
            // header.
            SafeParcelReader.ensureAtEnd(parcel, end)
            ModuleAvailabilityResponse(available, status)
        }
        2 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Stays null when field 1 is absent.
            var pendingIntent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ModuleInstallIntentResponse(pendingIntent)
        }
        3 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var status = 0
            // Field order here is the status int first and then the boolean, the reverse of kind
            // 1.
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> status = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> flag = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ModuleInstallResponse(status, flag)
        }
        // These branches read raw values with no headers, in the writer's order. Here that is two
        // doubles, and for any other kind it is three nullable strings and then an int where
        // nonzero means true.
        4 -> LatLng(
            parcel.readDouble(),
            parcel.readDouble(),
        )
        else -> PhotoBackgroundRemovalState(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
        )
    }

    /**
     * Any kind outside 0 to 4 falls to PhotoBackgroundRemovalState, matching the else branch of
     * createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ProfitabilityCriteriaLegalsType>(size)
        1 -> arrayOfNulls<ModuleAvailabilityResponse>(size)
        2 -> arrayOfNulls<ModuleInstallIntentResponse>(size)
        3 -> arrayOfNulls<ModuleInstallResponse>(size)
        4 -> arrayOfNulls<LatLng>(size)
        else -> arrayOfNulls<PhotoBackgroundRemovalState>(size)
    }
}
