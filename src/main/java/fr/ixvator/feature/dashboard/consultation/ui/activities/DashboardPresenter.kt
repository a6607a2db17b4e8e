/*
 * Decides what happens when the user asks to edit an ad or open its actions on the dashboard, and
 * relays ad deletion results as messages. The view is held between attach and detach, and every
 * call on it goes through ?., so results that arrive after detach are dropped. The subscribe call
 * registers the presenter on the EventBus, and unSubscribe cancels pending state loads and
 * unregisters it. A DisplayAdModificationEvent from the bus takes the same path as a direct edit
 * click: the ad state is loaded on the io scheduler, then checked on the main thread before
 * editing is offered.
 */
package fr.ixvator.feature.dashboard.consultation.ui.activities

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.references.OldCategory
import fr.ixvator.entities.event.DisplayAdModificationEvent
import fr.ixvator.feature.dashboard.consultation.usecase.DashboardUseCase
import fr.ixvator.premium.deposit.AdOptionsAccessUseCase
import fr.ixvator.repositories.ad.AdRepositoryRx
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdFailureEvent
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdSuccessEvent
import fr.ixvator.repositories.categories.CategoryUtils
import fr.ixvator.repositories.references.ReferenceRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DashboardPresenter @Inject constructor(
    val adRepositoryRx: AdRepositoryRx,
    val referenceRepository: ReferenceRepository,
    val configuration: Configuration,
    val eventBus: EventBus,
    val user: User,
    private val dashboardUseCase: DashboardUseCase,
    private val adOptionsAccessUseCase: AdOptionsAccessUseCase
) : DashboardContract.Presenter {
    var view: DashboardContract.View? = null
    /**
     * Holds the pending loadState subscriptions; clear() cancels them but leaves the container
     * usable, so a later subscribe/click cycle can add new ones.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: DashboardContract.View) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    override fun subscribe() {
        // The guard keeps repeated subscribe calls harmless, since EventBus refuses to register
        // the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        // Clearing first means a state load still in flight never reaches the view.
        disposables.clear()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onAdModificationClicked(ad: Ad) {
        // The checks run in a fixed order: a locked category wins over everything, then DELETED,
        // PENDING_REVIEW and UNKNOWN each show their message and stop, and any other state goes on
        // to handleAdModification; for example, a DELETED ad in a locked category shows only the
        // locked notice. The callback reads category and state from ad, not from the emitted
        // value.
        disposables.add(adRepositoryRx.loadState(ad)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                if (isCategoryLocked(ad.category!!)) {
                    view?.showCategoryLocked(ad.category!!)
                    return@subscribe
                } else {
                    when (ad.adState.currentState) {
                        AdCurrentState.DELETED -> {
                            view?.showMessage(R.string.ad_state_deleted_message)
                            return@subscribe
                        }
                        AdCurrentState.PENDING_REVIEW -> {
                            view?.showMessage(R.string.ad_state_pending_review)
                            return@subscribe
                        }
                        AdCurrentState.UNKNOWN -> {
                            view?.showMessage(R.string.error_default)
                            return@subscribe
                        }
                        else -> {
                        }
                    }
                }
                handleAdModification(ad)
            }, { throwable ->
                val message = throwable.message
                // Errors show the throwable's own text when it has one, otherwise the default
                // error string.
                if (message != null) view?.showMessage(message)
                else view?.showMessage(R.string.error_default)
            })
        )
    }

    private fun isCategoryLocked(category: OldCategory): Boolean {
        // Pro users are checked against the deposit-locked list and other users against the
        // part-locked list; the match relies on OldCategory equality through contains.
        return if (user.isPro)
            CategoryUtils.getProLockedCategoriesForDeposit(referenceRepository).contains(category)
        else
            CategoryUtils.getPartLockedCategories(referenceRepository).contains(category)
    }

    private fun handleAdModification(ad: Ad) {
        val adState = ad.adState
        val services = adState.services
        // Editing is offered only if the ad has at least one service or a non-empty expiration
        // time; an ad with no services and expirationTime "" gets no screen and no message.
        val adEditionAllowed =
            !services.isEmpty()
                    || !adState.expirationTime.isNullOrEmpty()

        if (adEditionAllowed) {
            view?.let {
                val isCategoryEnabledForNewAdEdit =
                    dashboardUseCase.isCategoryEnabledForNewEdit(ad.category!!.id)

                // An ad with the "booster" service is edited on the web by id; any other ad opens
                // the in-app editor with the category flag.
                if (services.contains("booster")) {
                    it.showAdModificationOnWeb(ad.id!!)
                } else {
                    it.showAdModification(ad, isCategoryEnabledForNewAdEdit)
                }
            }
        }
    }

    override fun onAdActionClicked(ad: Ad, selectedOption: String) {
        // The ad's category id selects between the newer and the legacy action screen, and
        // selectedOption is passed through unchanged.
        val isOptionsAllowed = adOptionsAccessUseCase.isAdOptionsEnabledForCategory(ad.category!!.id)
        if (isOptionsAllowed) {
            view?.showAdAction(ad, selectedOption)
        } else {
            view?.showLegacyAdAction(ad, selectedOption)
        }
    }

    @Subscribe
    fun onDisplayAdModification(event: DisplayAdModificationEvent) {
        onAdModificationClicked(event.ad)
    }


    @Subscribe
    fun onRemoveAccountAdByIdSuccess(event: RemoveAccountAdByIdSuccessEvent) =
        view?.showMessage(R.string.delete_ad_confirmation_message)

    @Subscribe
    fun onRemoveAccountAdByIdFailure(event: RemoveAccountAdByIdFailureEvent) =
        view?.showMessage(event.message)
}
