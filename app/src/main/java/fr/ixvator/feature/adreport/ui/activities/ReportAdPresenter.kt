/*
 * Keeps the ad id and a nullable view reference, and forwards EventBus events to whatever view is
 * attached. attach must run before getState, because adId is lateinit; subscribe and unSubscribe
 * check registration first, so repeated calls neither register twice nor try to unregister an
 * absent subscriber.
 */
package fr.ixvator.feature.adreport.ui.activities

import fr.ixvator.feature.adreport.events.DisplayReportAdThanksEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Presenter that is using [ReportAdContract.View] for managing the ReportAdActivity flow.
 */
class ReportAdPresenter @Inject constructor(
    private val eventBus: EventBus
) : ReportAdContract.Presenter {

    var view: ReportAdContract.View? = null
    /**
     * Set only in attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adId: String

    override fun attach(view: ReportAdContract.View, state: ReportAdContract.State) {
        this.view = view
        this.adId = state.adId
        this.view?.showReportAdFormIfNotDisplayed(this.adId)
    }

    override fun detach() {
        this.view = null
    }

    override fun getState(): ReportAdContract.State {
        return SavedState(this.adId)
    }

    override fun subscribe() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe
    fun onDisplayAdAbuseThanks(event: DisplayReportAdThanksEvent) {
        // Runs only while registered; once detach has nulled the view, the event is dropped.
        view?.showReportAdThanks()
    }

    companion object {
        fun createState(adId: String): ReportAdContract.State {
            return SavedState(adId)
        }
    }
}
