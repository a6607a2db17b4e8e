/*
 * A sealed hierarchy of screen states: loading, one of two error kinds, or loaded purchase
 * details. Because both interfaces are sealed, a when over them can be exhaustive without an else
 * branch.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import kotlinx.parcelize.Parcelize

public sealed interface ConformityValidationUiState : Parcelable {

    /**
     * As data objects, these states have readable toString output, and Parcelize can save and
     * restore them.
     */
    @Parcelize
    public data object Loading : ConformityValidationUiState

    public sealed interface Error : ConformityValidationUiState {

        @Parcelize
        public data object Conflict : Error

        @Parcelize
        public data object Generic : Error
    }

    /**
     * Holds the loaded purchase fields together with the nested validation and incident state;
     * warrantyDuration is nullable, so readers must handle null.
     */
    @Parcelize
    public data class PurchaseInfo(
        val id: String,
        val adTitle: String,
        val bundleTitles: List<String>,
        val expirationDate: String,
        val conformityValidation: ConformityValidation,
        val conformityIncidentInfo: ConformityIncidentInformation,
        val warrantyDuration: Int?
    ) : ConformityValidationUiState
}
