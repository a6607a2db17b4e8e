package fr.ixvator.usecases.realestate.models.program

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import realestate.lead.ActionType

/**
 * A program lot; planType is rebuilt from planUrl on unparcel rather than written to the parcel.
 */
@Parcelize
data class RealEstateLot(
    val id: Int,
    val groupId: Int,
    val roomCount: Int?,
    val price: Price?,
    val type: Int,
    val surface: Int?,
    val planUrl: String?,
    val label: String?,
    val isGenerated: Boolean,
    val specifications: List<Pair<String, String>>,
    val wasSubmitted: Boolean
) : Parcelable {

    // A plan can be downloaded only when its url is known, otherwise it has to be asked for
    @IgnoredOnParcel
    val planType: ActionType = if (planUrl == null) ActionType.ASK_PLAN else ActionType.DOWNLOAD_PLAN

    // Lots are considered equal when they share the same id and submission state
    override fun equals(other: Any?): Boolean {
        // Anything that is not a RealEstateLot, null included, is never equal.
        if (other !is RealEstateLot) {
            return false
        }

        // Price, plan and other fields are ignored, and hashCode uses the same two fields,
        // so equal lots hash the same.
        return this.id == other.id && this.wasSubmitted == other.wasSubmitted
    }

    override fun hashCode(): Int = 31 * id + wasSubmitted.hashCode()
}
