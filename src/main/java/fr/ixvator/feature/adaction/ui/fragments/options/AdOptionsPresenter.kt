/*
 * Drives the ad options screen. attach takes the ad, features mode and preselected option names
 * from the saved state, sets up the view, then reloads the ad's state off the main thread. If the
 * reloaded ad qualifies, its options are loaded and shown, and any preselection is reapplied.
 * Selections arrive as EventBus events into selectedOptions, and onSubmit merges them into a
 * transaction for the payment repository. detach drops the view so late callbacks do nothing,
 * while unSubscribe leaves the bus and clears pending loads.
 */
package fr.ixvator.feature.adaction.ui.fragments.options

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.utils.MapUtils
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.ad.OldAdOption
import fr.ixvator.entities.payment.utils.TransactionUtils
import fr.ixvator.feature.adaction.ui.tracking.AdActionTracker
import fr.ixvator.feature.deposit.events.OptionSelectionChangedEvent
import fr.ixvator.repositories.ad.AdRepositoryRx
import fr.ixvator.repositories.ad.AdRepositoryRxImpl
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.references.entities.UserType
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.options.OptionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

/**
 * Presenter of the AdOption screen
 */
class AdOptionsPresenter @Inject constructor(
    val adRepository: AdRepositoryRx,
    val configuration: Configuration,
    val optionsUseCase: OptionsUseCase,
    val paymentRepository: PaymentRepository,
    val currentUser: User,
    val eventBus: EventBus,
    val adActionTracker: AdActionTracker,
    val adOptionsUseCase: AdOptionsUseCase,
    val analyticsManager: AnalyticsManager
) : AdOptionsContract.Presenter {

    /**
     * Holds the Rx subscriptions started in attach and displayOptions; unSubscribe clears them.
     */
    private val disposables = CompositeDisposable()
    var view: AdOptionsContract.View? = null
    private lateinit var ad: Ad
    /**
     * Copied from the state in attach. Mode 4 empties the reloaded ad's services, and mode 2 adds
     * the edit option's price on submit.
     */
    private var adFeaturesMode = 0
    private var options: List<OldAdOption> = ArrayList()
    /**
     * Maps option name to value and is set only by onOptionSelectionChanged. It stays null until
     * the first event arrives.
     */
    private var selectedOptions: Map<String, String>? = null
    private var preSelectedOptions: ArrayList<String>? = null

    override fun attach(view: AdOptionsContract.View, state: AdOptionsContract.State) {
        this.view = view
        ad = state.ad
        adFeaturesMode = state.featuresMode
        preSelectedOptions = state.preSelectedOptions

        if (ad.isCompanyAd) {
            view.showTTCWarning()
        }
        view.setCGVSpan(R.string.ad_modification_text_cgv)
        view.showProgress()

        val validationButtonWording: String = adOptionsUseCase.validationButtonWording
        if (validationButtonWording.isNotBlank()) {
            view.showValidationButtonText(validationButtonWording)
        } else {
            view.showDefaultValidationButtonText()
        }

        // The loaded ad replaces the one taken from state, so later checks and the submitted
        // transaction use fresh data.
        disposables.add(
            adRepository.loadState(ad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onLoadAdStateSuccess(it) },
                    { onLoadAdStateFailure((it as AdRepositoryRxImpl.LoadAdStateException).content) }
                ))
    }

    private fun onLoadAdStateSuccess(ad: Ad) {
        // A result for a different ad id is dropped, so a stale load cannot overwrite the current
        // ad and the progress stays shown.
        if (this.ad.id != ad.id) {
            return
        }
        this.ad = ad
        // With services emptied, canDisplayOptions depends only on the expiration time and the
        // import flag.
        if (adFeaturesMode == 4) {
            ad.adState.services = ArrayList()
        }

        view?.dismissProgress()
        // Any other state only logs a warning: progress is dismissed and no options appear.
        when (ad.adState.currentState) {
            AdCurrentState.ACCEPTED,
            AdCurrentState.UNPAID,
            AdCurrentState.REFUSED
            -> if (canDisplayOptions()) {
                displayOptions()
            }
            else -> Timber.w("Uncovered case => %s", ad.adState.currentState)
        }
    }

    override fun onNoBrowserInstalled() {
        view?.showNoBrowserInstalledError()
    }

    override fun onCGVClicked() {
        view?.displayBrowserForRedirection(configuration.cgvUrl)
    }

    private fun onLoadAdStateFailure(message: String) {
        view?.apply {
            dismissProgress()
            showCannotTakeOptionForAd(message)
        }
    }

    override fun onSubmit() {
        // No payment is started until a selection has come through the event bus.
        if (MapUtils.isEmpty(selectedOptions)) {
            view?.showMessage(R.string.ad_actions_no_options_selected_message)
        } else {
            analyticsManager.logEvent("ad_option_button_clicked")
            // True only for a logged-in user whose non-empty storeId equals the ad's storeId; it
            // is passed on as 1 or 0.
            val isMine = if ((currentUser.isLogged).not()
                || (ad.storeId.isNullOrEmpty()) || ad.storeId != currentUser.storeId
            ) {
                false
            } else true

            paymentRepository.load(
                TransactionUtils.getPopulatedTransaction(
                    ad,
                    currentUser.storeId,
                    getWholeFeatures(options),
                    if (isMine) 1 else 0,
                    if (currentUser.isPart) {
                        UserType.PART
                    } else {
                        UserType.PRO
                    },
                    null
                )
            )
        }
    }

    private fun displayOptions() {
        view?.showOptions(ad)
        adActionTracker.trackOptionDisplayed(ad)

        disposables.add(
            optionsUseCase.loadOptions(ad, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::onLoadOptionsSuccess,
                    {
                        Timber.e(it)
                        view?.showCannotTakeOptionForAd(it.message.orEmpty())
                    }
                )
        )
    }

    private fun onLoadOptionsSuccess(options: List<OldAdOption>) {
        this.options = options
        view?.apply {
            // Reads the field just assigned, so the view gets the same list later used by
            // getWholeFeatures on submit.
            this@AdOptionsPresenter.options.let { options ->
                displayOptions(options)
                // Preselection runs after the list is displayed, so the view already holds the
                // options it must select.
                preSelectedOptions?.let {
                    if (it.isNotEmpty()) {
                        selectPreSelectedOptions(it)
                    }
                }
            }
        }
    }

    override fun detach() {
        view = null
    }

    override fun subscribe() {
        // The isRegistered checks keep repeated subscribe or unSubscribe calls from registering
        // twice or unregistering an absent subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // clear disposes the pending loads but keeps the container usable for a later attach.
        disposables.clear()
    }

    private fun canDisplayOptions(): Boolean {
        // If there are no services, no expiration time and the ad is not imported, this gives
        // false; any one of the three present gives true.
        return !(ad.adState.services.isEmpty()
                && ad.adState.expirationTime.isNullOrEmpty()
                && !ad.isImported)
    }

    /**
     *-------------------- EVENT SUBSCRIPTION ---------------------------------------------
     */
    @Subscribe
    fun onOptionSelectionChanged(event: OptionSelectionChangedEvent) {
        selectedOptions = event.selectedOptions
    }

    /**
     * @return map of the selected options, plus the edit option's price in option mode
     */
    private fun getWholeFeatures(options: List<OldAdOption>): HashMap<String, String> {
        // Example: a selection of {a→1} in mode 2, with an option named edit priced 5, gives {a→1,
        // edit→5}. In any other mode the result is just {a→1}.
        val wholeFeatures = HashMap<String, String>()
        selectedOptions?.let {
            wholeFeatures.putAll(it)
        }
        for (i in 0 until options.size) {
            // An edit entry coming from the selection is overwritten by the option's price
            // including taxes.
            if (options[i].name == "edit" && adFeaturesMode == 2) {
                wholeFeatures["edit"] = options[i].priceIncludingTaxes
            }
        }

        return wholeFeatures
    }

    /* ------------------- STATE -------------------*/

    override val state: AdOptionsState
        get() = AdOptionsState(ad, adFeaturesMode, preSelectedOptions)

    /**
     * Parcelable, so the ad, mode and preselection returned by state can be saved and passed back
     * to attach.
     */
    @Parcelize
    class AdOptionsState(
        override var ad: Ad,
        override var featuresMode: Int,
        override var preSelectedOptions: ArrayList<String>?
    ) : AdOptionsContract.State
}
