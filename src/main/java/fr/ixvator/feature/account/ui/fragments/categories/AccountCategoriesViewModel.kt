/*
 * Backs the account categories screen by turning the current user and the account use case into
 * LiveData the fragment observes, and by turning the fragment's clicks into EventBus posts or
 * logout events. Both initial states are computed once in init, when the view model is created,
 * and are never recomputed. Category selections leave as AccountCategorySelectedEvent on the
 * EventBus, with email selections dropped for Pro users. Logout goes through a single-event
 * LiveData, and page views go to the Tealium tagger.
 */
package fr.ixvator.feature.account.ui.fragments.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.User
import fr.ixvator.entities.event.navigation.AccountCategorySelectedEvent
import fr.ixvator.feature.account.use_cases.AccountUseCase
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * View model for [AccountCategoriesFragment]
 */
class AccountCategoriesViewModel(
    private val tealiumTagger: TealiumTagger,
    private val eventBus: EventBus,
    useCase: AccountUseCase,
    private val currentUser: User
) : ViewModel() {

    /**
     * Ignores modelClass and always builds an AccountCategoriesViewModel, so the unchecked cast
     * only holds when that class is requested.
     */
    class Factory @Inject constructor(
            private val tealiumTagger: TealiumTagger,
            private val eventBus: EventBus,
            private val useCase: AccountUseCase,
            private val currentUser: User
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = AccountCategoriesViewModel(
                tealiumTagger, eventBus, useCase, currentUser
        ) as T
    }

    /**
     * Each stream keeps a private mutable holder behind a read-only LiveData, so only this class
     * can emit values.
     */
    private val _editableInfos = MutableLiveData<EditableAccountInfos>()
    val editableInfos: LiveData<EditableAccountInfos> = _editableInfos

    private val _logoutEvent = SingleLiveEvent<Any?>()
    val logoutEvent: LiveData<Any?> = _logoutEvent

    private val _splitKYCEvent = MutableLiveData<Boolean>()
    val splitKYCEvent: LiveData<Boolean> = _splitKYCEvent

    init {

        // Live data shared variable initialisation

        _editableInfos.value = with(currentUser) {
            EditableAccountInfos(
                email = !isPro(),
                resume = !isPro()
            )
        }

        // postValue hands the value to the main thread, so observers receive it after that posted
        // task runs, not immediately.
        _splitKYCEvent.postValue(useCase.isSplitKYCIBanEnabled())

    }

    fun trackPage() {
        tealiumTagger.send(
            event = TealiumLoad(
                TealiumUtils.getFormattedAccountEventName("::mes_donnees_personelles", currentUser),
                "compte"
            )
        )
    }

    fun onLogoutPressed() {
        // The fragment observes logoutEvent and shows the logout dialog when this emits.
        _logoutEvent.call()
    }

    fun onCategorySelected(categoryType: CategoryType) {
        // No event is sent for the email category of a Pro user
        if (categoryType == CategoryType.EMAIL && currentUser.isPro()) return
        // Every other case, including EMAIL for a non-Pro user, is posted to EventBus subscribers.
        eventBus.post(AccountCategorySelectedEvent(categoryType))
    }

}
