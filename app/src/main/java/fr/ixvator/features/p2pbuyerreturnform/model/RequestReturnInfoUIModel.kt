/*
 * Carries what a return request needs: the limit date, the selectable incidents, optional return
 * details holding an address, and whether several items are involved. @Parcelize makes it and both
 * nested types Parcelable, so they can travel in a Bundle.
 */
package fr.ixvator.features.p2pbuyerreturnform.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RequestReturnInfoUIModel(
    val limitDate: ZonedDateTime,
    val incidentList: ArrayList<IncidentUIModel>,
    val details: ReturnDetailsUIModel?,
    val containsMultipleItems: Boolean
) : Parcelable {
    @Parcelize
    data class ReturnDetailsUIModel(
        val address: String
    ) : Parcelable

    @Parcelize
    data class IncidentUIModel(
        val id: String,
        val label: String
    ) : Parcelable
}
