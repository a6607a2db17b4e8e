/*
 * Drives the multi-step ad deposit flow. It keeps a back stack of DepositStep values, chooses the
 * next step each time a screen is validated, and reports every move through NavigationListener.
 * The normal path runs Category, Photo, an optional Criterias, Description, Price (skipped for Buy
 * ads), Location and Contact, then hands off to the listener for validation, AdOptions and
 * submission, ending on Payment or Congratulation. After a failed submit, page errors are mapped
 * to steps in errorMap, and each validation jumps to the lowest-stateId step still in error until
 * none remain. The history round-trips through a Bundle, and startNavigation must be called to
 * show the first screen.
 */
package fr.ixvator.feature.newdeposit.activity

import android.os.Bundle
import android.os.Parcelable
import com.crashlytics.android.Crashlytics
import fr.ixvator.dalrotix.entities.DepositClassified
import fr.ixvator.dalrotix.entities.DepositPage
import fr.ixvator.dalrotix.entities.DepositStaticPage
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.extensions.filterNullKey
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.core.categories.AdType
import fr.ixvator.extensions.securePop
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class NewDepositNavigator(
        private val depositUseCase: NewDepositUseCase,
        private val fieldsUseCase: DepositFieldsUseCase,
        private val listener: NavigationListener,
        savedInstanceState: Bundle?
) {

    /**
     * Holds the criteria-page lookup started in onPhotoValidated, so that clearDisposables can
     * cancel it while it is still pending.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val adDeposit: NewAdDeposit
    /**
     * Set only when the AdOptions step is validated, and read later by onDepositSubmitted to
     * choose between Payment and Congratulation.
     */
    private var isPaymentRequired: Boolean = false
    /**
     * Steps that still carry submit errors. While this map is non-empty, onStepValidated follows
     * error order instead of the normal flow, and going back from Category shows an exit warning.
     */
    private var errorMap: MutableMap<DepositStep, DepositSubmitErrors> = HashMap()

    /**
     * Back stack of displayed steps, with the last element being the screen currently shown.
     * Within this class, steps are pushed only by navigateToStep.
     */
    private val stepHistory = ArrayList<DepositStep>()

    init {
        this.adDeposit = depositUseCase.getCurrentAdDeposit()

        // A restored history replaces the default. Without saved state, the history starts with
        // Category so that startNavigation has a step to pop and redisplay.
        savedInstanceState?.getParcelableArrayList<DepositStep>(KEY_DEPOSIT_STEPS)?.let {
            stepHistory.addAll(it)
        } ?: run {
            stepHistory.add(DepositStep.Category)
        }
    }

    interface NavigationListener {
        fun navigateToLegacyDeposit()
        fun showLoader()
        fun hideLoader()
        fun displayNextStep(step: DepositStep, submitErrors: DepositSubmitErrors? = null)
        fun displayGenericError(error: Throwable?)
        fun showExitWarning()
        fun validateDeposit()
        fun submitDeposit()
        fun closePayment(orderId: String)
        fun backFromPayment(orderId: String)
        fun backFromCongratulation()
        fun exitDeposit()
        fun backOnPreviousStep()
    }

    /**
     * stateId gives the form order used to pick the first step in error, e.g. errors on Location
     * (5) and Photo (1) send the user to Photo first. The type is Parcelable so the history can be
     * stored in a Bundle.
     */
    sealed class DepositStep(val stateId: Int) : Parcelable {
        @Parcelize
        object Category : DepositStep(0)
        @Parcelize
        object Photo : DepositStep(1)
        @Parcelize
        object Criterias : DepositStep(2)
        @Parcelize
        object Description : DepositStep(3)
        @Parcelize
        object Price : DepositStep(4)
        @Parcelize
        object Location : DepositStep(5)
        @Parcelize
        object Contact : DepositStep(6)
        @Parcelize
        class AdOptions(val isPaymentRequired: Boolean? = null) : DepositStep(7)
        @Parcelize
        class Payment(val orderId: String) : DepositStep(8)
        @Parcelize
        object Congratulation : DepositStep(9)
    }

    fun startNavigation() {
        errorMap.clear()
        // The top step is popped and navigateToStep pushes it back, so the history size stays the
        // same while the listener redisplays it. Errors from before are dropped.
        val currentStep: DepositStep = stepHistory.securePop() ?: DepositStep.Category
        navigateToStep(currentStep)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(KEY_DEPOSIT_STEPS, stepHistory)
    }

    fun onBackPressed() {
        if (stepHistory.isEmpty())
            return

        val step = stepHistory.last()

        // Congratulation and Payment hand control to the listener without popping. Category with
        // pending errors shows an exit warning instead of leaving.
        when (step) {
            is DepositStep.Congratulation -> {
                listener.backFromCongratulation()
                return
            }

            DepositStep.Category -> {
                if (errorMap.isNotEmpty()) {
                    listener.showExitWarning()
                    return
                }
            }

            is DepositStep.Payment -> {
                listener.backFromPayment(step.orderId)
                return
            }
        }

        // Any other step is removed. Popping the only entry, e.g. Category with no errors, empties
        // the history and exits the deposit.
        stepHistory.securePop()

        if (stepHistory.isEmpty()) {
            listener.exitDeposit()
        } else {
            // Once the user backs out past Contact, the history no longer contains it, so pending
            // errors are discarded and later validations follow the normal path again.
            if (!errorMap.isEmpty() && !stepHistory.contains(getLastStep())) {
                errorMap.clear()
            }
            listener.backOnPreviousStep()
        }
    }

    fun onStepValidated(step: DepositStep) {
        if (errorMap.isEmpty()) {
            // Without errors, go to the next active step
            when (step) {
                is DepositStep.Category -> {
                    onCategoryValidated()
                }
                is DepositStep.Photo -> {
                    onPhotoValidated()
                }
                is DepositStep.Criterias -> {
                    navigateToStep(DepositStep.Description)
                }
                is DepositStep.Description -> {
                    onDescriptionValidated()
                }
                is DepositStep.Price -> {
                    navigateToStep(DepositStep.Location)
                }
                is DepositStep.Location -> {
                    navigateToStep(DepositStep.Contact)
                }
                is DepositStep.Contact -> {
                    listener.validateDeposit()
                }
                is DepositStep.AdOptions -> {
                    onAdOptionsValidated(step)
                }
                is DepositStep.Payment -> {
                    doNothing()
                }
                is DepositStep.Congratulation -> {
                    val error = IllegalStateException("onStepValidated called on Congratulation step")
                    Timber.e(error)
                    Crashlytics.logException(error)
                    Sentry.capture(error)
                }
            }
        } else {
            // With errors, go to the next step in error, unless the category now needs the
            // legacy deposit
            if (step == DepositStep.Category && !depositUseCase.checkNewDepositCompatibility()) {
                listener.navigateToLegacyDeposit()
                return
            }
            // Buy ads skip Price, so a Price error is dropped to avoid routing back to that step.
            if (step == DepositStep.Category) onValidateCategoryInError()
            // The validated step leaves the map, then onNextErrorStep shows the next step in error
            // or asks the listener to validate when none are left.
            errorMap.remove(step)
            onNextErrorStep()
        }
    }

    private fun onValidateCategoryInError() {
        if (depositUseCase.getCurrentAdDeposit().adType is AdType.Buy)
            errorMap.remove(DepositStep.Price)
    }

    fun onPaymentClosed() {
        // last() throws on an empty history, e.g. after resetDeposit.
        val step = stepHistory.last()

        if (step is DepositStep.Payment)
            listener.closePayment(step.orderId)
        else {
            // Closing payment from any step other than Payment is logged to Timber, Crashlytics
            // and Sentry, and the deposit is then exited.
            val error = NavigationException("Trying to close payment on $step")
            Timber.e(error)
            Crashlytics.logException(error)
            Sentry.capture(error)
            listener.exitDeposit()
        }
    }

    fun onDepositValidated() {
        // The flag is left null here; the AdOptions screen must supply it before validating that
        // step.
        navigateToStep(DepositStep.AdOptions())
    }

    fun onDepositSubmitted(depositClassified: DepositClassified) {
        // Payment requires an orderId on the submitted classified. Without one, the missing id is
        // logged and a generic error is shown instead of navigating.
        if (this.isPaymentRequired) {
            depositClassified.orderId?.let {
                navigateToStep(DepositStep.Payment(it))
            } ?: run {
                val error = Throwable("There is no orderId for an ad with payment ${depositClassified.adId}")
                Timber.e(error)
                Crashlytics.logException(error)
                Sentry.capture(error)
                onGenericErrorReceivedAfterSubmit()
            }
        } else {
            navigateToStep(DepositStep.Congratulation)
        }
    }

    private fun navigateToStep(step: DepositStep, pagesErrors: DepositSubmitErrors? = null) {
        // A step is pushed even if it already appears in the history, so revisiting a step in
        // error adds another entry.
        stepHistory.add(step)
        listener.displayNextStep(step, pagesErrors)
    }

    private fun onNextErrorStep() {
        if (errorMap.isEmpty()) {
            listener.validateDeposit()
        } else {
            // Sorting by stateId and taking the first entry picks the earliest step in error, e.g.
            // with Contact (6) and Description (3) in error, Description is shown with its errors
            // and Contact follows once Description is validated.
            val entry = errorMap.keys.sortedWith(Comparator { step1, step2 ->
                step1.stateId.compareTo(step2.stateId)
            }).first()
            val error = errorMap[entry]
            navigateToStep(entry, error)
        }
    }

    private fun onPhotoValidated() {
        val currentAdDeposit = depositUseCase.getCurrentAdDeposit()
        // Category and adType must already be set by the earlier steps; otherwise the !! operators
        // throw.
        val category = currentAdDeposit.category!!
        val categoryId = category.id.toString()
        val adTypeId = currentAdDeposit.adType!!.id

        // The loader is shown on subscribe and hidden via doFinally on both success and error.
        // Results are handled on the main thread because they drive UI navigation.
        disposables += fieldsUseCase.hasDynamicCriteriasPage(categoryId, adTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { listener.showLoader() }
                .doFinally { listener.hideLoader() }
                .subscribe(
                        { hasDynamicCriteria ->
                            if (hasDynamicCriteria)
                                navigateToStep(DepositStep.Criterias)
                            else
                                navigateToStep(DepositStep.Description)
                        },
                        { error ->
                            listener.displayGenericError(error)
                        })
    }

    private fun onDescriptionValidated() {
        if (depositUseCase.getCurrentAdDeposit().adType is AdType.Buy) {
            navigateToStep(DepositStep.Location)
        } else {
            navigateToStep(DepositStep.Price)
        }
    }

    private fun onCategoryValidated() {
       if (!depositUseCase.checkNewDepositCompatibility())
           listener.navigateToLegacyDeposit()
       else
           navigateToStep(DepositStep.Photo)
    }

    private fun onAdOptionsValidated(adOptions: DepositStep.AdOptions) {
        // The flag is stored before submitDeposit is called, so that onDepositSubmitted sees it
        // when the submit result arrives.
        this.isPaymentRequired = adOptions.isPaymentRequired ?: throw InconsistentDataException("isPaymentRequired is null for AdOptions before submit")
        listener.submitDeposit()
    }

    fun onErrorReceivedAfterSubmit(pagesErrors: Map<DepositPage, DepositSubmitErrors>) {
        // Pages that toDepositStep cannot map give null keys, which go through filterNullKey. If
        // no mapped step remains, a generic error is shown instead of entering error mode.
        errorMap = pagesErrors.mapKeys { (key, _) ->
            toDepositStep(key)
        }.filterNullKey().toMutableMap()

        if (errorMap.isEmpty()) {
            val error = Throwable("onErrorReceivedAfterSubmit called with an empty map")
            Timber.e(error)
            Crashlytics.logException(error)
            Sentry.capture(error)
            onGenericErrorReceivedAfterSubmit(null)
        } else {
            onNextErrorStep()
        }
    }

    /**
     * Should be called when there is an error display, or when the deposit state has appeared to be in error
     */
    fun onGenericErrorReceivedAfterSubmit(error: Throwable? = null) {
        listener.displayGenericError(error)
    }

    fun resetDeposit() {
        // With both collections cleared, a later startNavigation starts again from Category.
        errorMap.clear()

        stepHistory.clear()
    }

    private fun getLastStep(): DepositStep.Contact{
        // Last step of the form; when the history no longer contains it on back navigation, the error map is reset
        return DepositStep.Contact
    }

    private fun toDepositStep(page: DepositPage): DepositStep? {
        // Only three static pages (Category, Photo, Location) and four dynamic pages (Description,
        // Price, Contact, Criterias) map to steps. Any other page is logged and yields null.
        val step = when (page) {
            is DepositStaticPage.CategoryPage -> DepositStep.Category
            is DepositStaticPage.PhotoPage -> DepositStep.Photo
            is DepositStaticPage.LocationPage -> DepositStep.Location
            is DepositDynamicPage.Description -> DepositStep.Description
            is DepositDynamicPage.Price -> DepositStep.Price
            is DepositDynamicPage.Contact -> DepositStep.Contact
            is DepositDynamicPage.Criterias -> DepositStep.Criterias
            else -> {
                val error = Throwable("Can't map deposit $page to navigation state")
                Timber.e(error)
                Crashlytics.logException(error)
                Sentry.capture(error)
                return null
            }
        }

        return step
    }

    fun clearDisposables() {
        // Disposes the pending criteria lookup, so its callbacks no longer reach the listener. The
        // container can still be reused afterwards.
        disposables.clear()
    }

    private class NavigationException(message: String) : Exception(message)

    companion object {
        private const val KEY_DEPOSIT_STEPS = "key_deposit_steps"
    }

}
