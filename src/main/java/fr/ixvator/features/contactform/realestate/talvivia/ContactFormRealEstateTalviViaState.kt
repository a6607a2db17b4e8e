/*
 * Parcelable screen state that combines the contact form, the seller lead and the TalviVia field
 * status, so it can be stored in a Bundle or SavedStateHandle. Every nested case is Parcelable for
 * the same reason.
 */
package fr.ixvator.features.contactform.realestate.talvivia

import android.os.Parcelable
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ContactFormRealEstateTalviViaState(
    val talviViaState: TalviViaState,
    val contactFormState: ContactFormState,
    val sellerLeadState: ContactFormRealEstateState
) : Parcelable {
    /**
     * Of the four cases, only Loaded carries data: the field list and its TalviViaFieldsState.
     */
    public sealed interface TalviViaState : Parcelable {
        @Parcelize
        public data object Default : TalviViaState

        @Parcelize
        public data object Loading : TalviViaState

        @Parcelize
        public data class Loaded(
            val fields: ImmutableList<Parcelable>,
            val fieldsState: TalviViaFieldsState
        ) : TalviViaState

        @Parcelize
        public data object FetchingError : TalviViaState
    }
}
