package fr.ixvator.features.dralatra.ui.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the tenant profile error page, kept in the SavedStateHandle of DralaTraErrorViewModel.
 */
@Parcelize
data class TenantProfileErrorState(
    val errorState: ErrorState
) : Parcelable {

    sealed interface ErrorState : Parcelable {
        /**
         * The user is a private party: the page offers a redirect to the conversation.
         */
        @Parcelize
        data class PartErrorState(val conversationId: String) : ErrorState

        @Parcelize
        object ProErrorState : ErrorState
    }
}
