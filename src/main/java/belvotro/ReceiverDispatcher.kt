/*
 * Routes a one-argument callback to one of about thirty unrelated handlers, chosen by the integer
 * case fixed at construction. The bound receiver is cast to the class that case expects, so a case
 * number must always be paired with a receiver of that type and an argument of the matching type,
 * or the casts throw ClassCastException. Most handlers either navigate (start an activity, replace
 * or show a fragment, set a fragment result) or build a new screen state from the current one and
 * hand it back to the view model. Every branch returns Unit, so callers get nothing back beyond
 * the side effects.
 */
package belvotro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import applyfailures.ApplyFailures
import applyfailures.SubmitFailures
import browser.UrlOpener
import app.config5.BundleFactory
import category.picker.CategorySelectionAction
import category.picker.CategoryViewModel
import app.alvera.viewmodel.ConfirmationViewModel
import com.fenlelia.libraries.dac7.form.Dac7FormScreenState
import com.fenlelia.libraries.dac7.form.v2.CityZipCodeUiState
import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import com.fenlelia.libraries.dac7.form.v2.PlaceOfBirth
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import app.continuation2.MultiStepContinuation
import crash.CrashReporter
import dac7form.Dac7FormViewModel
import dac7form.Dac7ValidationStatus
import dac7formv2.Dac7FormV2ViewModel
import app.realestate.content.DashboardAdsViewModel
import prolong.ProlongAdAction
import app.ui.marker.DashboardExpiredAdsScreenState
import deleteadintents.CancelDeleteAd
import deleteadintents.ConfirmDeleteAd
import app.deletead.DeleteAdIntentMarker
import deleteadintents.DismissDeleteAd
import deleteadintents.RetryDeleteAd
import errorscreens.ErrorFragmentFactory
import expiredads.ExpiredAdsLoading
import expiredads.ExpiredAdsResult
import factories.OneArgFragmentFactory
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.Category
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawBottomSheetDialog
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel
import fr.ixvator.features.deletead.DeleteAdCoroutine
import fr.ixvator.features.deletead.DeleteAdViewModel
import fr.ixvator.features.deletead.DeleteDraftCoroutine
import fr.ixvator.features.deletead.DismissDeleteAdCoroutine
import fr.ixvator.features.deletead.RetryDeleteAdCoroutine
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity
import fr.ixvator.features.dalbevia.ui.adsummary.cacmap.CaCMapActivity
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity
import fr.ixvator.features.quickreply.QuickReplyDialogFragment
import fr.ixvator.features.realestate.RealEstateLeadFormResult
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedDialogFactory
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.payment.inapp.controller.PaymentFragmentController
import fr.ixvator.payment.inapp.info.PaymentInfoDialogFragment
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import fragmentargs.FragmentArguments
import app.navigation2.BottomSheetNavigator
import immutables.ImmutableLists
import jobapply.ErrorTextFactory
import jobapplyevents.ApplyFailed
import jobapplyevents.JobIxdeVanEvent
import jobapplyevents.OpenMultiApply
import jobapplyevents.OpenUrl
import jobapplyevents.ShowApplyError
import jobapplyevents.SubmitFailed
import lambdas.IndexedSuspendBlock
import lambdas.TwoArgFragmentFactory
import app.room.tracker.CoroutineLauncher
import app.offers.Confirmation
import app.offers.CreditPayment
import paymentflow.PaymentStep
import app.offers.SelectPaymentMethodForSplit
import paymentflow.ShowErrorScreen
import paymentflow.ShowLoading
import app.offers.ShowRefusedError
import paymentresults.ConfirmPayment
import app.labels.PaymentConfirmed
import app.labels.PaymentError
import app.labels.PaymentShown
import app.kyc.FilterClicked
import app.kyc.PayoutsViewModel
import persistent.EmptyImmutableList
import app.marker4.TorteNiaIntentFactory
import adview.tortenia.lite.ProProfileRating
import adview.tortenia.lite.TorteNiaLiteBase
import adview.tortenia.lite.TorteNiaLiteEmpty
import adview.tortenia.lite.ShowTorteNia
import proshoplite.TopSellerDialogFactory
import quickreplyevents.AdDeleted
import quickreplyevents.DismissQuickReply
import app.quickreply.NavigateToZalroRen
import app.quickreply.QuickReplyEvent
import quickreplyevents.ScopeUnauthorized
import app.navstate.RentalProfileSharingViewModel
import texts.ErrorTexts
import app.escrow.TransactionType
import transactiontracking.EarningsFilterSelected
import transactiontracking.ExpensesFilterSelected
import transactiontracking.TransfersFilterSelected

import java.util.regex.Pattern

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference whose [invoke] forwards its argument to one of several bound receivers,
 * the target being selected by [dispatchCase].
 */
class ReceiverDispatcher constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchCase: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any> {

    /**
     * Selects the branch by dispatchCase; any value outside 0 to 28, negative ones included, falls
     * to the last branch, which expects a CityZipCode argument and a Dac7FormV2ViewModel receiver.
     */
    override fun invoke(p0: Any?): Any = when (dispatchCase) {
        0 -> {
            p0 as PromotionOutcome
            val self = this.receiver as BelvoTroActivity
            // The when over PromotionOutcome covers only PromotionAccepted and PromotionDeclined,
            // giving true and false respectively as the boolean extra.
            val destinationTypeResult = Intent().apply {
                putExtra("shippable_promotion_result_value", when (p0) {
                    PromotionAccepted -> true
                    PromotionDeclined -> false
                })
            }
            // The result is set before finish() so the calling activity receives RESULT_OK
            // together with the boolean extra.
            self.setResult(Activity.RESULT_OK, destinationTypeResult)
            self.finish()
            Unit
        }
        1 -> {
            // Each payment step swaps what the controller's child fragment manager shows in
            // nav_host_fragment, except ShowRefusedError, which shows a dialog on the parent
            // manager instead.
            p0 as PaymentStep
            val self = this.receiver as PaymentFragmentController
            when (p0) {
                is ShowLoading -> {
                    // The back stack is cleared before the loading fragment goes in, and the
                    // replacement is not added to the back stack, so back cannot return to an
                    // earlier payment screen from loading.
                    BottomSheetNavigator.clearBackStack(self.childFragmentManager)
                    BottomSheetNavigator.replaceFragment(self.childFragmentManager, R.id.nav_host_fragment, "PaymentLoadingFragment", false, OneArgFragmentFactory(12, self), 60)
                }
                is ShowErrorScreen -> {
                    // The error screen replaces the current fragment without clearing the back
                    // stack and without adding itself to it.
                    BottomSheetNavigator.replaceFragment(self.childFragmentManager, R.id.nav_host_fragment, "PaymentErrorFragment", false, ErrorFragmentFactory(12), 60)
                }
                is CreditPayment -> {
                    val orderHoldCrash = p0.order
                    self.paymentTracker.track(PaymentShown(orderHoldCrash.id))
                    val fragmentManager = self.childFragmentManager
                    // Unlike loading and error, the credit screen follows the caller's
                    // customization for whether the transaction is added to the back stack, after
                    // a PaymentShown event is tracked with the order id.
                    BottomSheetNavigator.replaceFragment(fragmentManager, R.id.nav_host_fragment, "PaymentCreditFragment", self.paymentArgs.customization.addToBackStack, OneArgFragmentFactory(13, orderHoldCrash), 56)
                }
                is ShowRefusedError -> {
                    val paymentOrderId = p0.orderId
                    val shouldExitToConfirmInfo = p0.shouldBack
                    val type = p0.errorType
                    self.paymentTracker.track(PaymentError(paymentOrderId))
                    val fragmentManager = self.parentFragmentManager
                    // The tag lookup keeps a second refusal from stacking another info dialog
                    // while one with the same tag is still attached.
                    if (fragmentManager.findFragmentByTag("PaymentInfoDialogFragment") == null) {
                        PaymentInfoDialogFragment().apply {
                            arguments = BundleFactory.bundleOf("EXTRA_TITLE_RES" to R.string.payment_error_title, "EXTRA_PAYMENT_ERROR_TYPE" to type)
                        }.show(fragmentManager, "PaymentInfoDialogFragment")
                    }
                    // When shouldBack is set, the activity's back dispatcher is triggered right
                    // after the dialog is shown, so the dialog is requested on the parent manager
                    // before the back navigation runs.
                    if (shouldExitToConfirmInfo) {
                        self.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                is SelectPaymentMethodForSplit -> {
                    val transaction = p0.transactionData
                    self.paymentTracker.track(PaymentShown(transaction.order.id))
                    val fragmentManager = self.childFragmentManager
                    // Uses the transaction's order id for tracking, and the same addToBackStack
                    // customization as the credit screen.
                    BottomSheetNavigator.replaceFragment(fragmentManager, R.id.nav_host_fragment, "SelectPaymentMethodFragment", self.paymentArgs.customization.addToBackStack, TwoArgFragmentFactory(16, self, transaction), 56)
                }
                is Confirmation -> {
                    val paymentOrderId = p0.orderId
                    val customization = self.paymentArgs.customization
                    self.paymentTracker.track(PaymentConfirmed(paymentOrderId))
                    // The view model is told about the confirmation in both cases, with the skip
                    // flag passed along, while the fragment below is only shown when confirmation
                    // is not skipped.
                    self.viewModel.onEvent(ConfirmPayment(paymentOrderId, customization.skipConfirmation))
                    if (!customization.skipConfirmation) {
                        BottomSheetNavigator.replaceFragment(self.childFragmentManager, R.id.nav_host_fragment, "PaymentConfirmationFragment", false, TwoArgFragmentFactory(15, self, paymentOrderId), 60)
                    }
                }
            }
            Unit
        }
        2 -> {
            p0 as TransactionType
            val self = this.receiver as PayoutsViewModel
            // TransactionType.All maps to null, so choosing All changes the filter without
            // tracking any event; the other three types each track their own event.
            val filterEvent = when (p0) {
                TransactionType.All -> null
                TransactionType.Earnings -> EarningsFilterSelected
                TransactionType.Expenses -> ExpensesFilterSelected
                TransactionType.Transfers -> TransfersFilterSelected
            }
            if (filterEvent != null) {
                self.filterTracker.track(filterEvent)
            }
            // The list and the page counter are reset before the new type is stored and
            // FilterClicked is posted, so loading for the new filter starts again from page 0 with
            // no rows left from the old filter.
            self.transactions.clear()
            self.currentPage = 0
            self.selectedType = p0
            self.post(self.uiState, FilterClicked(p0))
            Unit
        }
        3 -> {
            p0 as EWalletBalance
            val self = this.receiver as DaltaVelActivity
            val fm = self.supportFragmentManager
            val entryPoint2 = self.entryPoint
            // The dialog is only created when no fragment with this tag exists, so repeated clicks
            // open a single withdraw sheet; it receives the balance and the activity's entry point
            // as arguments.
            if (fm.findFragmentByTag("EWalletWithdrawBottomSheetDialog") == null) {
                val dialog = EWalletWithdrawBottomSheetDialog()
                FragmentArguments.withArguments(
                    dialog,
                    "ewalletBalance" to p0,
                    "entry_point_args" to entryPoint2
                )
                dialog.show(fm, "EWalletWithdrawBottomSheetDialog")
            }
            Unit
        }
        4 -> {
            p0 as Category
            val self = this.receiver as CategoryViewModel
            // The selection coroutine is launched first; the category is then passed to
            // savedStateHandle under CATEGORY_KEY and finally to onCategorySelected, all on the
            // main call before the coroutine body necessarily runs.
            CoroutineLauncher.launch(
                self.viewModelScope,
                null,
                null,
                CategorySelectionAction(self, p0, null, 1),
                3
            )
            self.savedStateHandle.e(p0, "CATEGORY_KEY")
            self.onCategorySelected(p0)
            Unit
        }
        5 -> {
            p0 as DalbeViaShippingType
            val self = this.receiver as DalbeViaActivity
            // Only ClickAndCollect opens the map; any other shipping type is ignored.
            if (p0 is DalbeViaShippingType.ClickAndCollect) {
                val collect = p0
                // Nothing happens when the location has no coordinates; a missing address is sent
                // as an empty string, while name, opening hours and city are passed as they are.
                collect.location.coordinates?.also { coordinates ->
                    val address = collect.location.address.orEmpty()
                    self.startActivity(Intent(self, CaCMapActivity::class.java).also { intent ->
                        intent.putExtra("cac_map_coordinates_extra_key", coordinates)
                        intent.putExtra("cac_map_name_extra_key", collect.name)
                        intent.putExtra("cac_map_address_extra_key", address)
                        intent.putExtra("cac_map_hours_extra_key", collect.openingHours)
                        intent.putExtra("cac_map_city_extra_key", collect.location.city)
                    })
                }
            }
            Unit
        }
        6 -> {
            p0 as List<*>?
            val self = this.receiver as DalbeViaActivity
            // A null list is passed through as null; a non-null list is copied into a new
            // ArrayList before it goes to the warranty navigator.
            self.startActivity(self.warrantyNavigator.newIntent(self, null, p0?.let { ArrayList(it) }))
            Unit
        }
        7 -> {
            val url = p0 as String
            val self = this.receiver as PrepareLabelessParcelActivity
            // Any exception from starting the VIEW intent, such as when no app can handle the URI,
            // is recorded by the crash reporter instead of propagating out of the callback.
            try {
                self.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
            Unit
        }
        8 -> {
            p0 as QuickReplyEvent
            val self = this.receiver as QuickReplyDialogFragment
            // Three of the four events dismiss the dialog, and the two result events set their
            // fragment result on the parent manager before dismissing; ScopeUnauthorized leaves
            // the quick reply dialog open.
            when (p0) {
                is DismissQuickReply -> {
                    self.dismiss()
                }
                is NavigateToZalroRen -> {
                    val result = p0.ad
                    // The ad goes back to the parent under REQUEST_NAVIGATE_TO_ZALROREN so that
                    // the listener there, not this dialog, does the navigation.
                    self.parentFragmentManager.setFragmentResult(
                        "REQUEST_NAVIGATE_TO_ZALROREN",
                        BundleFactory.bundleOf("RESULT_AD" to result)
                    )
                    self.dismiss()
                }
                is AdDeleted -> {
                    val bundle = Bundle()
                    // The deletion is reported with an empty bundle: the request key alone carries
                    // the meaning.
                    self.parentFragmentManager.setFragmentResult("REQUEST_DELETED_AD", bundle)
                    self.dismiss()
                }
                is ScopeUnauthorized -> {
                    // The scope dialog is shown on the activity's fragment manager, not the
                    // dialog's parent, so it can outlive this fragment; its tag comes from the
                    // navigator and is cast to String.
                    val fSupport = self.requireActivity().supportFragmentManager
                    val scopeUnauthorizedNavigator = self.scopeUnauthorizedNavigator
                    val dialogTag = scopeUnauthorizedNavigator.tag as String
                    if (fSupport.findFragmentByTag(dialogTag) == null) {
                        ScopeUnauthorizedDialogFactory.newInstance(
                            ScopeUnauthorizedArgs(
                                R.drawable.illu_alert,
                                R.string.quick_reply_scope_unauthorized_title,
                                R.string.quick_reply_scope_unauthorized_description,
                                R.string.quick_reply_scope_unauthorized_okpro,
                                true,
                                "messaging"
                            )
                        ).show(fSupport, dialogTag)
                    }
                }
            }
            Unit
        }
        9 -> {
            p0 as TorteNiaLiteBase
            val self = this.receiver as AdViewProfileTorteNiaLiteFragment
            // ShowTorteNia opens the store page, ProProfileRating opens the feedback list for the
            // store's user with the rating and category ids, and TorteNiaLiteEmpty shows the top
            // seller dialog.
            when (p0) {
                is ShowTorteNia -> {
                    val torteNiaNavigator = self.torteNiaNavigator
                    val context = self.requireContext()
                    self.startActivity((torteNiaNavigator as TorteNiaIntentFactory).newIntent(context, p0.store, null))
                }
                is ProProfileRating -> {
                    val feedbackListNavigator = self.feedbackListNavigator
                    val context = self.requireContext()
                    self.startActivity(feedbackListNavigator.newIntent(
                        context,
                        UserInfo(p0.store.user.id, true, p0.rating),
                        Source.AdView.ProfileBlocLite(p0.categoryParentId, p0.categoryId)
                    ))
                }
                // TorteNiaLiteEmpty is matched as an object by equality, not with is, so it has a
                // single instance.
                TorteNiaLiteEmpty -> {
                    val fm = self.requireActivity().supportFragmentManager
                    BottomSheetNavigator.showDialog(fm, "ProTopSellerDialogFragment", TopSellerDialogFactory)
                }
            }
            Unit
        }
        10 -> {
            p0 as Float?
            val self = this.receiver as AdViewProfileTorteNiaLiteViewModel
            val handler = self.dynamicStore
            // Nothing is emitted while onlineStore is null; the rating itself may be null and is
            // passed on as it is.
            self.onlineStore?.also {
                val storeHolder = handler as AdViewDynamicStoreHolder
                // currentAd() is called twice, once for the parent category id and once for the
                // category id, and both ids are null when the ad has no category.
                self.events.l(ProProfileRating(it, p0, storeHolder.currentAd().category?.getCategoryParentId(), storeHolder.currentAd().category?.getId()))
            }
            Unit
        }
        11 -> {
            p0 as RealEstateLeadFormResult
            val self = this.receiver as AdViewPromoterCtaFragment
            // Cancel has no effect; only Success updates the state and may notify.
            when (p0) {
                is RealEstateLeadFormResult.Cancel -> {
                    Unit
                }
                is RealEstateLeadFormResult.Success -> {
                    // The saved state is only rewritten when the current state is BrochureCta,
                    // keeping its program and ctaType and passing true as the second argument; for
                    // any other state only the notification below can happen.
                    val fragmentResult = p0
                    val viewModel = self.viewModel
                    (viewModel.state.value as? AdViewPromoterCtaViewModel.State.BrochureCta)?.also { currentState ->
                        viewModel.savedStateHandle.e(
                            AdViewPromoterCtaViewModel.State.BrochureCta(currentState.program, true, currentState.ctaType),
                            "saved_state_cta"
                        )
                    }
                    // A silent success still updates the saved state but skips onLeadSent.
                    if (!fragmentResult.isSilent)
                        self.onLeadSent()
                }
            }
            Unit
        }
        12 -> {
            // Prolong actions are handed straight to the view model with no extra handling here.
            p0 as ProlongAdAction
            (this.receiver as DashboardAdsViewModel).handleAction(p0)
            Unit
        }
        13 -> {
            // A null list becomes an empty immutable list, and a null previous state falls back to
            // DEFAULT, so the new dashboard state is always built from some base.
            p0 as List<*>?
            val self = this.receiver as DashboardAdsViewModel
            val previousState = self.dashboardState.value as DashboardExpiredAdsScreenState?
            self.dashboardState.l(DashboardExpiredAdsScreenState.copyDefault(previousState ?: DashboardExpiredAdsScreenState.DEFAULT, null, ImmutableLists.toImmutableList(p0 ?: emptyList<Any?>()), false, 5))
            Unit
        }
        14 -> {
            p0 as ExpiredAdsResult
            val self = this.receiver as DashboardAdsViewModel
            // The base state is the current dashboard value, or DEFAULT when it is null.
            val prevState = (self.dashboardState.value as DashboardExpiredAdsScreenState?) ?: DashboardExpiredAdsScreenState.DEFAULT
            // ExpiredAdsLoading builds the copy with the loading flag true and no result; any
            // other ExpiredAdsResult is stored as the result with loading false.
            self.dashboardState.l(when (p0) {
                is ExpiredAdsLoading -> DashboardExpiredAdsScreenState.copyDefault(prevState, null, null, true, 3)
                else -> DashboardExpiredAdsScreenState.copyDefault(prevState, p0, null, false, 2)
            })
            Unit
        }
        15 -> {
            p0 as DeleteAdIntentMarker
            val self = this.receiver as DeleteAdViewModel
            val state = self.state
            // Confirm, Dismiss and Retry only act when the state is Ready and pass that Ready
            // state to their coroutine; Cancel launches its block in any state.
            when (p0) {
                is ConfirmDeleteAd -> {
                    (state.value as? DeleteAdViewModel.State.Ready)?.also { readyState ->
                        if ((self.savedStateHandle.a("isDraft") as Boolean?) ?: false)
                            // A missing isDraft value counts as false, so the ad deletion
                            // coroutine runs unless the flag is explicitly true.
                            CoroutineLauncher.launch(self.viewModelScope, null, null, DeleteDraftCoroutine(self, readyState, null), 3)
                        else CoroutineLauncher.launch(self.viewModelScope, null, null, DeleteAdCoroutine(self, readyState, null), 3)
                    }
                }
                is CancelDeleteAd -> {
                    CoroutineLauncher.launch(self.viewModelScope, null, null, IndexedSuspendBlock(13, null, self), 3)
                }
                is DismissDeleteAd -> {
                    (state.value as? DeleteAdViewModel.State.Ready)?.also {
                        CoroutineLauncher.launch(self.viewModelScope, null, null, DismissDeleteAdCoroutine(self, it, null), 3)
                    }
                }
                is RetryDeleteAd -> {
                    (state.value as? DeleteAdViewModel.State.Ready)?.also {
                        CoroutineLauncher.launch(self.viewModelScope, null, null, RetryDeleteAdCoroutine(self, it, null), 3)
                    }
                }
            }
            Unit
        }
        16 -> {
            p0 as String
            val self = this.receiver as Dac7FormViewModel
            // The input is valid only when it is exactly thirteen ASCII digits: "1234567890123"
            // matches, while "123456789012" or "12345678901234" do not.
            val matches = Pattern.compile("^[0-9]{13}$").matcher(p0).matches()
            // The raw input is always stored; a valid value sets the status to SUCCESS and an
            // invalid one sets it to null rather than to an error status.
            self.updateState(Dac7FormScreenState.copyDefault(self.currentState(), p0,
                    if (matches) Dac7ValidationStatus.SUCCESS else null,
                false, false, 12))
            Unit
        }
        17 -> {
            p0 as JobIxdeVanEvent
            val self = this.receiver as JobIxdeVanActivity
            // OpenMultiApply and ShowApplyError are handled before the when below, so that when
            // only sees the remaining event types.
            if (p0 is OpenMultiApply) {
                self.startActivity(self.jobMultiApplyNavigator.newIntent(self, p0.ad, ZalroRenCaller.AD_DIRECT_REPLY))
            } else if (p0 is ShowApplyError) {
                self.showError(p0.error, null)
            } else {
                val textDefaults = ErrorTexts.DEFAULT
                // ApplyFailed, SubmitFailed and OpenUrl are the only other events handled; any
                // other event type throws NoWhenBranchMatchedException.
                when (p0) {
                    is ApplyFailed -> {
                        val redirectUrl = p0.redirectUrl
                        // A redirect URL wins over showing an error: when it is non-null and
                        // non-empty it is opened and no error text is shown.
                        if (!redirectUrl.isNullOrEmpty()) {
                            UrlOpener.openUrl(self, redirectUrl, false, false, 14)
                        } else {
                            val failure = p0.failure
                            var errorText = ErrorTextFactory.text(2132087104)
                            val fallbackText = ErrorTextFactory.text(2132087096)
                            ErrorTextFactory.textFor(textDefaults, 2132087094)
                            ErrorTextFactory.textFor(textDefaults, 2132087112)
                            ErrorTextFactory.textFor(textDefaults, 2132087087)
                            ErrorTextFactory.textFor(textDefaults, 2132087089)
                            ErrorTextFactory.textFor(textDefaults, 2132087113)
                            ErrorTextFactory.textFor(textDefaults, 2132087111)
                            ErrorTextFactory.textFor(textDefaults, 2132087102)
                            ErrorTextFactory.textFor(textDefaults, 2132087109)
                            ErrorTextFactory.textFor(textDefaults, 2132087108)
                            ErrorTextFactory.textFor(textDefaults, 2132087083)
                            ErrorTextFactory.textFor(textDefaults, 2132087082)
                            ErrorTextFactory.textFor(textDefaults, 2132087106)
                            ErrorTextFactory.textFor(textDefaults, 2132087105)
                            // The first four failures keep the first text, the other three switch to the fallback
                            if (failure != ApplyFailures.BAD_REQUEST && failure != ApplyFailures.FORBIDDEN
                                && failure != ApplyFailures.NOT_FOUND && failure != ApplyFailures.CONFLICT) {
                                // A failure outside all seven listed values throws instead of
                                // showing an error.
                                if (failure != ApplyFailures.SERVER && failure != ApplyFailures.NETWORK
                                    && failure != ApplyFailures.UNEXPECTED) {
                                    throw NoWhenBranchMatchedException()
                                }
                                errorText = fallbackText
                            }
                            // Only the text is passed; the first argument of showError is null
                            // here, unlike the ShowApplyError path, which passes the error and no
                            // text.
                            self.showError(null, errorText)
                        }
                    }
                    is SubmitFailed -> {
                        val failure = p0.failure
                        var errorText = ErrorTextFactory.text(2132087104)
                        val fallbackText = ErrorTextFactory.text(2132087096)
                        ErrorTextFactory.textFor(textDefaults, 2132087094)
                        ErrorTextFactory.textFor(textDefaults, 2132087112)
                        ErrorTextFactory.textFor(textDefaults, 2132087087)
                        ErrorTextFactory.textFor(textDefaults, 2132087089)
                        ErrorTextFactory.textFor(textDefaults, 2132087113)
                        ErrorTextFactory.textFor(textDefaults, 2132087111)
                        ErrorTextFactory.textFor(textDefaults, 2132087102)
                        ErrorTextFactory.textFor(textDefaults, 2132087109)
                        ErrorTextFactory.textFor(textDefaults, 2132087108)
                        ErrorTextFactory.textFor(textDefaults, 2132087083)
                        ErrorTextFactory.textFor(textDefaults, 2132087082)
                        ErrorTextFactory.textFor(textDefaults, 2132087106)
                        ErrorTextFactory.textFor(textDefaults, 2132087105)
                        // Submit failures follow the same rule as apply failures: the four
                        // client-side values keep the first text, the three NETWORK, SERVER and
                        // UNEXPECTED values switch to the fallback, and anything else throws.
                        if (failure != SubmitFailures.BAD_REQUEST && failure != SubmitFailures.FORBIDDEN
                            && failure != SubmitFailures.NOT_FOUND && failure != SubmitFailures.CONFLICT) {
                            if (failure != SubmitFailures.NETWORK && failure != SubmitFailures.SERVER
                                && failure != SubmitFailures.UNEXPECTED) {
                                throw NoWhenBranchMatchedException()
                            }
                            errorText = fallbackText
                        }
                        self.showError(null, errorText)
                    }
                    is OpenUrl -> {
                        // Opened with the same flags and options as the redirect URL of
                        // ApplyFailed.
                        UrlOpener.openUrl(self, p0.url, false, false, 14)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        18 -> {
            p0 as ProfileAttachment
            val self = this.receiver as RentalProfileSharingViewModel
            // The comparison is by reference, so an equal but distinct attachment instance still
            // replaces the selection, while the same instance leaves it untouched.
            if (self.selectedAttachment.value !== p0) {
                self.mutableSelectedAttachment.value = p0
            }
            Unit
        }
        19 -> {
            p0 as Category
            val self = this.receiver as ConfirmationViewModel
            // The category is passed to savedStateHandle under CATEGORY_KEY before the
            // continuation coroutine is launched with it.
            self.savedStateHandle.e(p0, "CATEGORY_KEY")
            CoroutineLauncher.launch(self.viewModelScope, null, null, MultiStepContinuation(self, p0, null, 6), 3)
            Unit
        }
        20 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            val state = self.currentState()
            // Every fiscal number whose country code equals the argument is removed, duplicates
            // included: codes FR, DE, FR with "FR" leave only DE; an unknown code leaves the list
            // unchanged, though the state is still rebuilt.
            val remaining = self.currentState().fiscalNumbers.filter { velneTor -> velneTor.countryCode != p0 }
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(state, null, null, null, null, null, null, ImmutableLists.toPersistentList(remaining), null, null, false, false, null, false, false, false, false, false, null, 262079))
            Unit
        }
        21 -> {
            p0 as CountryOfBirth
            val self = this.receiver as Dac7FormV2ViewModel
            // The new place of birth is a copy of the current one with only the country replaced,
            // then set back into the form state.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, null, null, null, null, null,
                PlaceOfBirth.copyDefault(self.currentState().placeOfBirth, p0, null, false, false, 10),
                    null, false, false, null, false, false, false, false, false,
                null, 262015))
            Unit
        }
        22 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            // The same rebuild as the country case, but the string fills the other slot of the
            // place of birth and the country is kept.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, null, null, null, null, null,
                PlaceOfBirth.copyDefault(self.currentState().placeOfBirth, null, p0, false, false, 5), null,
                false, false, null, false, false, false, false, false, null,
                262015))
            Unit
        }
        23 -> {
            p0 as Boolean
            val self = this.receiver as Dac7FormV2ViewModel
            // Only the boolean argument is placed in the form copy; the other nullable slots are
            // null and the remaining flags are false.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, null, null, null, null, null,
                null, null, p0, false, null, false, false, false,
                false, false, null, 261631))
            Unit
        }
        24 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            // The string is placed in the first field slot of the form copy, leaving the others to
            // copyDefault.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), p0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, 253950))
            Unit
        }
        25 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, p0, null, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, 245757))
            Unit
        }
        26 -> {
            p0 as Long?
            val self = this.receiver as Dac7FormV2ViewModel
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, p0, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, 229371))
            Unit
        }
        27 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, null, p0, null, null, null, null, null, false, false, null, false, false, false, false, false, null, 196599))
            Unit
        }
        28 -> {
            p0 as String
            val self = this.receiver as Dac7FormV2ViewModel
            // The typed text goes into the city and zip code state first, so the field shows it
            // before any search result arrives.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(self.currentState(), null, null, null, null, CityZipCodeUiState.copyDefault(self.currentState().cityZipCode, p0, null, null, 14), null, null, null, null, false, false, null, false, false, false, false, false, null, 262127))
            // The search coroutine is launched after the state update, and its job is kept in
            // citySearchJob.
            self.citySearchJob = CoroutineLauncher.launch(self.viewModelScope, null, null, MultiStepContinuation(self, p0, null, 10), 3)
            Unit
        }
        else -> {
            // Reached for any dispatchCase not listed above; the argument is the picked city and
            // zip code.
            p0 as CityZipCode
            val self = this.receiver as Dac7FormV2ViewModel
            val state = self.currentState()
            val suggestions = EmptyImmutableList.EMPTY
            // A fresh CityZipCodeUiState replaces the previous one, holding the picked value and
            // an empty suggestion list, so the dropdown suggestions from the last search are
            // dropped.
            self.updateState(com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState.copyDefault(state, null, null, null, null, CityZipCodeUiState(null, p0, suggestions, null), null, null, null, null, false, false, null, false, false, false, false, false, null, 262127))
            Unit
        }
    }

}
