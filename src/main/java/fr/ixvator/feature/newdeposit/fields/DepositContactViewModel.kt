/*
 * Backs the contact page by setting up the shared dynamic-fields view model with the Contact page
 * type and the contact tracker. It prefills phone and email from the current user. It also turns
 * the two legal link clicks into LegalActionEvent values that the fragment observes. Factory
 * exists because the constructor takes injected arguments.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.User
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.tracking.DepositContactTracker
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import javax.inject.Inject

class DepositContactViewModel(
    fieldsUseCase: DepositFieldsUseCase,
    depositUseCase: NewDepositUseCase,
    contactTracker: DepositContactTracker,
    private val currentUser : User
) : DepositDynamicFieldsViewModel(
    fieldsUseCase,
    depositUseCase,
    contactTracker,
    DepositDynamicPage.Contact::class
) {

    /**
     * Kept private and mutable so that only this class can emit; callers get the read-only
     * LiveData view.
     */
    private val _legalActionEvent: SingleLiveEvent<LegalActionEvent> = SingleLiveEvent()
    val legalActionEvent: LiveData<LegalActionEvent>
        get() = _legalActionEvent

    /**
     * Returns null for every field except phone and email; an empty user email also becomes null,
     * while a non-empty one is returned unchanged.
     */
    override fun getContextualDefaultValue(field: ZalraRixField): String? {
        return when (field.name) {
            "phone" -> currentUser.mainPhone
            emailField -> currentUser.email.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    fun onFirstLegalLinkClicked() {
        _legalActionEvent.value = LegalActionEvent.SHOW_DATA_COLLECTION_LEGAL_PAGE
    }

    fun onSecondLegalLinkClicked() {
        _legalActionEvent.value = LegalActionEvent.SHOW_DATA_CONSERVATION_LEGAL_PAGE
    }

    enum class LegalActionEvent {
        SHOW_DATA_COLLECTION_LEGAL_PAGE,
        SHOW_DATA_CONSERVATION_LEGAL_PAGE
    }

    class Factory @Inject constructor(
        private val fieldsUseCase: DepositFieldsUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val contactTracker: DepositContactTracker,
        private val currentUser: User
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DepositContactViewModel(
                fieldsUseCase,
                depositUseCase,
                contactTracker,
                currentUser
            ) as T
        }
    }

    companion object {
        /**
         * Field name shared with the fragment, which turns off auto-capitalization for the input
         * with this name.
         */
        const val emailField = "email"
    }

}
