/*
 * Holds the parcelable screen state of a real estate lead form as two independent parts: the state
 * of the form content and the state of the latest submission. Both are sealed hierarchies, so a
 * `when` over either can be exhaustive, and Submitted nests its four cases under one type.
 */
package fr.ixvator.features.realestate.leadform.state

import android.os.Parcelable
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.adview.realestate.planheader.RealEstatePlanHeaderUIModel
import kotlinx.parcelize.Parcelize
import realestate.lead.ActionType

@Parcelize
public data class RealEstateLeadFormState(
    val formState: FormState,
    val submitEvent: SubmitEvent,
) : Parcelable {

    public sealed interface SubmitEvent : Parcelable {
        @Parcelize
        public data object Loading : SubmitEvent

        @Parcelize
        public data object Default : SubmitEvent

        /**
         * Keeps an ActionType with the error, so a consumer can tell which contact type it
         * concerns.
         */
        @Parcelize
        public data class Error(val contactType: ActionType) : SubmitEvent

        @Parcelize
        public data object Invalid : SubmitEvent

        /**
         * The Submitted cases are internal, so code outside this module can match on Submitted but
         * cannot construct or name these cases.
         */
        public sealed interface Submitted : SubmitEvent {
            @Parcelize
            internal data class DisplayMultiContact(
                val displayMultiContactInfo: DisplayMultiContactInfo
            ) : Submitted

            @Parcelize
            internal data class DownloadDocument(
                val downloadDocumentInfo: DownloadDocumentInfo
            ) : Submitted

            @Parcelize
            internal data class DownloadDocumentAndDisplayMultiContact(
                val downloadDocumentInfo: DownloadDocumentInfo,
                val displayMultiContactInfo: DisplayMultiContactInfo,
            ) : Submitted

            @Parcelize
            internal data object ShowSuccessScreen : Submitted
        }
    }

    public sealed interface FormState : Parcelable {
        @Parcelize
        public data object Loading : FormState

        @Parcelize
        public data class Loaded(
            val headerUIModel: RealEstatePlanHeaderUIModel,
            val leadFormUiModel: RealEstateLeadFormUIModel,
        ) : FormState {
            /**
             * Builds a new Loaded through copy that keeps headerUIModel and leaves the receiver
             * unchanged.
             */
            public fun withLeadFormUiModel(model: RealEstateLeadFormUIModel): Loaded {
                return copy(leadFormUiModel = model)
            }
        }
    }
}
