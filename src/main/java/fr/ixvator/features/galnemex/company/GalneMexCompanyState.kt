/*
 * Describes the company screen as one Parcelable snapshot. It holds loading and validity flags,
 * per-field validation errors, the typologies and activity sectors to choose from, and a pending
 * event. CompanyEventEffect reads that event.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcelable
import app.galnemex.company.CompanyValidationError
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import app.listing.ListingCategory

@Parcelize
data class GalneMexCompanyState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: GalneMexEvent,
    val fieldErrors: ImmutableList<CompanyValidationError>,
    val typologies: ImmutableList<CompanyTypologyModel>,
    val activitySectors: ImmutableList<ListingCategory>
) : Parcelable {

    /**
     * None means no event is pending, and each of the other three makes CompanyEventEffect fire a
     * callback or a snackbar.
     */
    sealed interface GalneMexEvent : Parcelable {
        @Parcelize
        data object None : GalneMexEvent

        @Parcelize
        data class CompanyInformationValidated(val shouldCollectKbis: Boolean) : GalneMexEvent

        @Parcelize
        data object NetworkError : GalneMexEvent

        @Parcelize
        data object TechnicalError : GalneMexEvent
    }

    companion object {
        /**
         * The screen starts not loading, not correct, with no errors and no sectors. Typologies
         * already list every CompanyTypologyModel entry in declaration order.
         */
        val INITIAL_STATE = GalneMexCompanyState(
            isLoading = false,
            isCorrect = false,
            event = GalneMexEvent.None,
            fieldErrors = persistentListOf(),
            typologies = CompanyTypologyModel.entries.toImmutableList(),
            activitySectors = persistentListOf()
        )
    }
}
