/*
 * Renders many different navigation destinations, list rows and pager pages through one
 * four-argument callback, choosing the screen body by the integer kind fixed at construction. The
 * three captured slots hold whatever that body needs, such as state, dependencies, callbacks or a
 * route controller. call casts them, and its four arguments, to the types that branch expects, so
 * a kind paired with the wrong captured values fails only when call runs. Most branches build
 * their callbacks through the composer's remembered slots: a stored value is reused unless the
 * slot is still empty or a change check on its inputs reports a difference, and the callbacks are
 * then handed to a screen function. Kinds 20 to 28 delegate to private render methods, and any
 * kind that no branch matches renders the profile screen.
 */
package app.navigation.handlers

import accountbacklambdas.AccountBackLambda
import accountcreation.AccountCreationDeps
import accountcreation.BiometricsLambda
import accountcreation.CompanyFormLambda
import accountcreation.DeclineOfferDeps
import accountcreation.KbisDeps
import accountdeps.BiometricEnrollmentEntry
import accountdeps.BiometricsArgs
import accountdeps.DallaNoDeps
import accountnextlambdas.AccountNextLambda
import adgallery.GalleryClickLambda
import adreport.AdReportLambda
import adreport.AdReportScreens
import adreport.AdReportState
import adreportcallbacks.AdReportCallbackLambda
import android.content.Context
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import animation.AnimatedScope
import backhandlerlambdas.BackPressLambda
import backlambdas.BackLambda
import base.CapturedValue
import base.UnitValue
import biometriclambdas.BiometricResultLambda
import biometricsource.BiometricOrigin
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.fenlelia.libraries.kbishandler.ui.KbisHandlerEntry
import com.google.android.gms.internal.ads.aB_2
import companydeps.CompanyFormDeps
import companylambdas.CompanyNextLambda
import companyui.CompanyFormConfig
import composables.ComposableBlock
import composables.ComposableLambdas
import confirmscreens.ConfirmScreens
import contacthandlers.ContactHandler
import contextrefs.ContextFunctionRef
import contracts.ActivityContract
import crossfadelambdas.CrossfadeLambda
import dashboardbanner.OnlineBannerState
import dashboardpromo.PromoBanner
import dimens.Spacing
import effectblocks.EffectBlock
import effectlambdas.EffectLambda
import emailchangelambdas.EmailChangeLambda
import emaillambdas.EmailEventLambda
import emailnav.EmailNavigation
import emailrefs.EmailFunctionRef0
import emailrefs.EmailFunctionRef1
import enums.EnumList
import errors.ComposeErrors
import extras.EmptyExtras
import factories.ViewModelFactory
import featurescreens.FeatureScreens
import filterlist.FilterRows
import filterlist.FilterValueLambda
import filterlist.NavigationLambda
import flowlambdas.PairLambda
import formscreens.FormScreens
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.IbanUpdateContract
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.accountemailpart.AccountEmailPartEffect
import fr.ixvator.features.accountemailpart.AccountEmailPartEntry
import fr.ixvator.features.accountemailpart.AccountEmailPartScreens
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel
import fr.ixvator.features.galnemex.company.GalneMexCompanyScreens
import fr.ixvator.features.galnemex.company.GalneMexCompanyState
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.adreport.ui.AdReportActivity
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentProvider
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.dashboardproads.ui.details.DetailsContentLambda
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationScreens
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import functions.Callback0
import functions.Callback1
import functions.Callback2
import functions.Callback3
import functions.Callback4
import holidaysform.HolidaysFormScreens
import images.Images
import immutable.FrozenList
import introscreens.StartScreens
import introscreens.StepScreens
import java.io.Serializable
import jobtabs.JobTab
import kbislambdas.KbisSuccessLambda
import launchers.Launchers
import layoutbase.Alignments
import layoutbase.BiasedAlignment
import layoutbase.UiModifier
import layoutbase.UiModifierRoot
import layouthelpers.LayoutHelpers
import lazylist.LazyItemBlockScope
import dallano.DallaNoEntry
import dallano.OtpDeps
import lifecyclestate.FlowStates
import lifecyclestate.LifecycleLocals
import listitems.ContentItem
import listitems.ListItem
import listitems.LoadingItem
import listitemui.ListItemViews
import listutils.ListHelpers
import measure.MeasureRule
import measure.ScaleMode
import measure.ScaleModes
import modifiers.ModifierMaterializer
import multicontact.MultiContactScreens
import navcallbacks.NavCallbackLambda
import navigation.BackStackEntry
import navigation.RouteController
import navlambdas.ControllerLambda
import navlambdas.TripleLambda
import navscreens.NavScreens
import nodeutils.NodeHelpers
import offerrefs.OfferFunctionRef
import otplambdas.OtpLambda
import pager.PagerItemScope
import paymentcontracts.PaymentContract
import paymentlambdas.ResultHandlerLambda
import paymentmethods.PaymentMethodsDeps
import paymentmethods.PaymentMethodsLambda
import zalmero.PickupLambda
import zalmero.ZalmeRoViews
import zalmero.PickupPointLists
import profilecontent.ProfileLambda
import profilecontent.ProfileScreens
import profilelambdas.ProfileActionLambda
import profilestate.ProfileState
import proshoplambdas.TorteNiaContentLambda
import reflection.FunctionRef
import requestdeps.RequestConfig
import requestlambdas.RequestLambda
import requestscreens.RequestScreens
import resultlambdas.ResultLambda
import results.ResultLauncher
import runtime.ComposeEffects
import runtime.EmptySlot
import runtime.LocalKey
import runtime.LocalMap
import runtime.MutableValueState
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState
import saveable.StateHelpers
import savedlambdas.SavedStateLambda
import screens.BackHandlers
import screens.DeclineOfferScreens
import sectiondeps.SectionDeps
import sectionprovider.SectionProvider
import sectionstate.SectionState
import spacing.BoxPolicies
import spacing.InsetValues
import support.ScreenViewModel
import support.Support
import transferrefs.TransferFunctionRef
import uikit.OnlineBanners
import uikit.ResourceAccess
import uinode.NodeFactory
import uinode.NodeSetter
import uinode.UiNodeSetters
import vmfactory.ViewModels
import vmowner.ViewModelOwners
import widgets.Dividers
import widgets.SectionScreens
import widgets.Transitions

/**
 * Holds three untyped captured values and a branch selector. The slots have no fixed meaning: for
 * kind 3, capturedA is an AdReportState, capturedC an AdReportActivity and capturedB a
 * RouteController, while for kind 7 capturedA is a FrozenList of filter values and capturedC and
 * capturedB are callbacks. Pairing a kind with values of other types is not caught at construction
 * and fails only when call runs.
 */
class ScreenContentLambda(
    val capturedA: Any?,
    val capturedC: Any?,
    val capturedB: Any?,
    val kind: Int,
) : Callback4 {

    /**
     * Secondary constructor for callers that pass the kind first. The argument order differs from
     * the slot order: entities goes to capturedA, backDispatcher to capturedC and stateHolder to
     * capturedB. Swapping the last two arguments therefore swaps what the chosen branch later
     * reads as capturedB and capturedC.
     */
    constructor(
        kind: Int,
        entities: CapturedValue,
        stateHolder: Callback0,
        backDispatcher: Any?,
    ) : this(
        capturedA = entities,
        capturedC = backDispatcher,
        capturedB = stateHolder,
        kind = kind,
    )

    /**
     * Fixes kind 24, rendered by renderFeatureContent. callbacks lands in capturedB and logger in
     * capturedC, and featureScreen receives them in that order: the ControllerLambda first,
     * capturedB second, capturedC third.
     */
    constructor(dynamicUIState: ControllerLambda, callbacks: Callback0, logger: Callback0) : this(
        capturedA = dynamicUIState,
        capturedC = logger,
        capturedB = callbacks,
        kind = 24,
    )

    /**
     * Fixes kind 21, rendered by renderHolidaysTransactionForm. The ContactFormState goes to the
     * in-progress form. onFragmentResult (capturedC) becomes the form-sent callback for all three
     * form states, and logger (capturedB) is passed as the last callback of the in-progress form
     * only.
     */
    constructor(screenId: ContactFormState, onFragmentResult: Callback1, logger: Callback0) : this(
        capturedA = screenId,
        capturedC = onFragmentResult,
        capturedB = logger,
        kind = 21,
    )

    /**
     * Entry point for every kind. p3 is cast to the composer in every branch, while p1, p2 and p4
     * vary. Navigation branches read p1 as an AnimatedScope and p2 as a BackStackEntry. List and
     * pager branches read p2 as an Int index or page, kind 13 reads it as a Boolean, and kind 21
     * reads it as a form state. Every branch returns the Unit instance.
     */
    override fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Shared by all branches: the root modifier that many screens start from, the marker that
        // an unwritten remembered slot returns, and the value that call returns.
        val modifierRoot = UiModifierRoot.INSTANCE
        val empty: EmptySlot = SlotMarkers.EMPTY
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Step screen: forwards the captured state, actions and back callback unchanged, so
            // this branch remembers nothing. Apart from the p_2.r call, p1 and p2 are not used.
            0 -> {
                val state = capturedA as StepState
                val actions = capturedC as StepActions
                val onBack = capturedB as Callback0
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                StepScreens.stepScreen(state, actions, onBack, androidx.compose.foundation.layout.e_2.c, null, composer, 3072)
                return unit
            }
            // Start screen, with the same shape as kind 0 but a different slot mapping: capturedB
            // (back callback) goes first, capturedA (action callback) second and capturedC
            // (navigation callbacks) third.
            1 -> {
                val onBack = capturedB as Callback0
                val onAction = capturedA as Callback1
                val callbacks = capturedC as NavigationCallbacks
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                StartScreens.startScreen(onBack, onAction, callbacks, androidx.compose.foundation.layout.e_2.c, null, composer, 3072)
                return unit
            }
            // Confirm screen built from two captured callbacks and a captured modifier; the
            // back-stack entry is read only by the p_2.r call.
            2 -> {
                val onConfirm = capturedB as Callback0
                val onDismiss = capturedA as Callback0
                val modifier = capturedC as UiModifier
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                ConfirmScreens.confirmScreen(onConfirm, onDismiss, modifier, null, composer, 0)
                return unit
            }
            // Ad report screen. Four callbacks are remembered in sequence. Close and result
            // handling capture the activity; back and next both wrap the controller, with
            // selectors 3 and 4. Each callback is rebuilt only when its own changedInstance check
            // reports a new instance, so a new activity rebuilds two of them and leaves the
            // controller-based ones as stored.
            3 -> {
                val state = capturedA as AdReportState
                val activity = capturedC as AdReportActivity
                val controller = capturedB as RouteController
                val composer = p3 as UiComposer
                @Suppress("UNUSED_VARIABLE")
                val stable = AdReportActivity.STABLE
                val composerImpl = composer as UiComposerImpl
                val activityChanged = composerImpl.changedInstance(activity)
                var onClose = composerImpl.rememberedValue()
                if (activityChanged || onClose === empty) {
                    onClose = AdReportLambda(activity, 3)
                    composerImpl.updateRememberedValue(onClose)
                }
                val closeCallback = onClose as Callback0
                val controllerChanged = composerImpl.changedInstance(controller)
                var onBack = composerImpl.rememberedValue()
                if (controllerChanged || onBack === empty) {
                    onBack = ControllerLambda(controller, 3)
                    composerImpl.updateRememberedValue(onBack)
                }
                val backCallback = onBack as Callback0
                // Each remembered callback makes its own changedInstance call right before its own
                // rememberedValue read, so the controller is checked again here rather than
                // reusing controllerChanged from above.
                val controllerChangedAgain = composerImpl.changedInstance(controller)
                var onNext = composerImpl.rememberedValue()
                if (controllerChangedAgain || onNext === empty) {
                    onNext = ControllerLambda(controller, 4)
                    composerImpl.updateRememberedValue(onNext)
                }
                val nextCallback = onNext as Callback0
                val activityChangedAgain = composerImpl.changedInstance(activity)
                var onResult = composerImpl.rememberedValue()
                if (activityChangedAgain || onResult === empty) {
                    onResult = AdReportCallbackLambda(12, activity)
                    composerImpl.updateRememberedValue(onResult)
                }
                // The result callback is the only one of the four typed Callback1; the screen
                // receives state, close, back, next and result in that order.
                AdReportScreens.adReportScreen(state, closeCallback, backCallback, nextCallback, onResult as Callback1, composerImpl, 0)
                return unit
            }
            // Biometric enrollment during account creation. A back handler routes back presses
            // through a BackLambda built from onNavigate. The done callback and the enrollment
            // result callback are created only while their slots are empty, so later changes to
            // deps or onNavigate do not replace them.
            4 -> {
                val onNavigate = capturedA as Callback1
                val deps = capturedC as AccountCreationDeps
                val onResult = capturedB as Callback1
                val composer = p3 as UiComposer
                val composerImpl = composer as UiComposerImpl
                // The back wrapper depends only on onNavigate, so it is rebuilt when changed
                // reports a new onNavigate value.
                val navigateChanged = composerImpl.changed(onNavigate)
                var onBack = composerImpl.rememberedValue()
                if (navigateChanged || onBack === empty) {
                    onBack = BackLambda(onNavigate, 17)
                    composerImpl.updateRememberedValue(onBack)
                }
                // The back handler is registered before the enrollment content is emitted, and it
                // gets the remembered BackLambda as its callback.
                BackHandlers.backHandler(6, 0, composerImpl, onBack as Callback0, true)
                var onDone = composerImpl.rememberedValue()
                if (onDone === empty) {
                    onDone = PairLambda(11, deps, onNavigate)
                    composerImpl.updateRememberedValue(onDone)
                }
                val doneCallback = onDone as Callback0
                // The enrollment entry is cast to BiometricEnrollmentProvider, so deps must supply
                // that implementation. content is given the CreateAccount origin, the root
                // modifier, the captured onResult and the result wrapper; it returns a composable
                // that is invoked at once with this composer and flags 0.
                val enrollment: BiometricEnrollmentEntry = deps.biometricEnrollment
                val origin = BiometricOrigin.CreateAccount
                var onEnrollmentResult = composerImpl.rememberedValue()
                if (onEnrollmentResult === empty) {
                    onEnrollmentResult = ResultLambda(15, doneCallback)
                    composerImpl.updateRememberedValue(onEnrollmentResult)
                }
                val resultCallback = onEnrollmentResult as Callback1
                (enrollment as BiometricEnrollmentProvider).content(origin, modifierRoot, onResult, resultCallback)
                    .invoke(composerImpl, Integer.valueOf(0))
                return unit
            }
            // Company form screen. Arguments are parsed once, the view model is obtained from the
            // current ViewModelStoreOwner and its state is collected. A saved state, the form
            // config and four callbacks are then remembered and passed to companyScreen.
            5 -> {
                // args starts as null, so a missing bundle reaches the "Required value was null."
                // check below instead of a cast.
                var args: CompanyArgs? = null
                val onNavigate = capturedA as Callback1
                val onCompanyCreated = capturedC as Callback2
                val formDeps = capturedB as CompanyFormDeps
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "entry")
                val composerImpl = composer as UiComposerImpl
                // Arguments are parsed only while the slot is empty, so later passes reuse the
                // first CompanyArgs even if the entry's bundle changes. A null bundle leaves args
                // null and throws IllegalArgumentException; a bundle without an "args" parcelable
                // throws IllegalStateException.
                var rememberedArgs = composerImpl.rememberedValue()
                if (rememberedArgs === empty) {
                    val bundle: Bundle? = entry.argumentHolder.read()
                    if (bundle != null) {
                        val parcelable = Support.parcelable(bundle, CompanyArgs::class.java, "args") as Parcelable?
                            ?: throw IllegalStateException("args parcelable value is required but not present in the bundle.")
                        args = parcelable as CompanyArgs
                    }
                    if (args == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    composerImpl.updateRememberedValue(args)
                    rememberedArgs = args
                }
                val companyArgs = rememberedArgs as CompanyArgs
                // View model lookup opens two replaceable groups. The current owner is required
                // and its absence throws IllegalStateException. The factory is resolved from that
                // owner, and creation extras come from the owner only when it implements
                // HasDefaultViewModelProviderFactory, otherwise the empty extras are used.
                composerImpl.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelFactory = ViewModels.factoryFor(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.INSTANCE
                }
                val obtained: ViewModel = ViewModels.obtain(
                    GalneMexCompanyViewModel::class.java, owner, null, factory, extras, composerImpl,
                )
                // Both groups opened for the lookup are closed right after obtain and before the
                // model is used; every start call above needs one of these end calls.
                composerImpl.end(false)
                composerImpl.end(false)
                val viewModel = obtained as GalneMexCompanyViewModel
                val uiState: ValueState = androidx.compose.runtime.f_2.b(viewModel.state, composerImpl, 0)
                // An empty key array means rememberSaved is not restarted by any key; only its
                // initializer decides the first value.
                val keys = arrayOf<Any>()
                // The initializer SavedStateLambda(29) is remembered first, so rememberSaved
                // receives the same initializer instance on every pass.
                var initialValue = composerImpl.rememberedValue()
                if (initialValue === empty) {
                    initialValue = SavedStateLambda(29)
                    composerImpl.updateRememberedValue(initialValue)
                }
                val savedState = StateHelpers.rememberSaved(keys, null, initialValue as Callback0, composerImpl, 0, 6) as MutableValueState
                // The collected state is read once here, and that snapshot is what companyScreen
                // receives on this pass.
                val value = uiState.getValue() as GalneMexCompanyState
                var config = composerImpl.rememberedValue()
                // The form config is copied from formDeps once and kept; a different formDeps on a
                // later pass does not replace it.
                if (config === empty) {
                    config = formDeps.config as CompanyFormConfig
                    composerImpl.updateRememberedValue(config)
                }
                val formConfig = config as CompanyFormConfig
                // Both form-field callbacks capture the view model and the saved state and differ
                // only by selector, 0 or 1. Each is rebuilt if either input reports a change. The
                // two checks list their inputs in opposite order, but the non-short-circuit or
                // combines them to the same result, and both checks always run.
                val firstChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(savedState)
                var onFirstChange = composerImpl.rememberedValue()
                if (firstChanged || onFirstChange === empty) {
                    onFirstChange = CompanyFormLambda(viewModel, savedState, 0)
                    composerImpl.updateRememberedValue(onFirstChange)
                }
                val firstCallback = onFirstChange as Callback1
                val secondChanged = composerImpl.changed(savedState) or composerImpl.changedInstance(viewModel)
                var onSecondChange = composerImpl.rememberedValue()
                if (secondChanged || onSecondChange === empty) {
                    onSecondChange = CompanyFormLambda(viewModel, savedState, 1)
                    composerImpl.updateRememberedValue(onSecondChange)
                }
                val secondCallback = onSecondChange as Callback1
                // The next callback pairs the view model with onNavigate under selector 17 and is
                // rebuilt when either of them changes.
                val navigateChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(onNavigate)
                var onNext = composerImpl.rememberedValue()
                if (navigateChanged || onNext === empty) {
                    onNext = CompanyNextLambda(17, viewModel, onNavigate)
                    composerImpl.updateRememberedValue(onNext)
                }
                val nextCallback = onNext as Callback1
                // The created callback needs all three of its inputs, so it is keyed on the view
                // model, onCompanyCreated and the remembered companyArgs instance.
                val createdChanged = composerImpl.changedInstance(viewModel) or
                    composerImpl.changed(onCompanyCreated) or
                    composerImpl.changedInstance(companyArgs)
                var onCreated = composerImpl.rememberedValue()
                if (createdChanged || onCreated === empty) {
                    onCreated = TripleLambda(viewModel, onCompanyCreated, companyArgs, 11)
                    composerImpl.updateRememberedValue(onCreated)
                }
                // companyScreen receives the parsed args, the state snapshot and the remembered
                // config, followed by the two field callbacks, the next callback and the created
                // callback.
                GalneMexCompanyScreens.companyScreen(
                    companyArgs, value, formConfig, firstCallback, secondCallback, nextCallback,
                    onCreated as Callback1, composerImpl, 0,
                )
                return unit
            }
            // KBIS handler screen. It reads the Android context from a composition local and the
            // current resources, takes a credentialId parsed once from the entry, builds
            // KbisHandlerArgs, and invokes the handler's composable with a scrollable root
            // modifier.
            6 -> {
                // credentialId starts as null, so a null bundle falls through to the
                // IllegalArgumentException below.
                var credentialId: String? = null
                val deps = capturedA as KbisDeps
                val onSuccess = capturedC as Callback1
                val onResult = capturedB as Callback1
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "entry")
                val localContext: LocalKey = AndroidCompositionLocals_androidKt.b
                val composerImpl = composer as UiComposerImpl
                val context = composerImpl.consume(localContext) as Context
                val resources: Resources = ResourceAccess.currentResources(composerImpl)
                // Same parse-once rule as kind 5: a null bundle throws IllegalArgumentException,
                // and a bundle without a "credentialId" string throws IllegalStateException. Later
                // passes reuse the stored id.
                var rememberedId = composerImpl.rememberedValue()
                if (rememberedId === empty) {
                    val bundle: BaseBundle? = entry.argumentHolder.read()
                    if (bundle != null) {
                        credentialId = bundle.getString("credentialId")
                            ?: throw IllegalStateException("credentialId string value is required but not present in the bundle.")
                    }
                    if (credentialId == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    composerImpl.updateRememberedValue(credentialId)
                    rememberedId = credentialId
                }
                val id = rememberedId as String
                val kbisHandler: KbisHandlerEntry = deps.kbisHandler
                // The root modifier is wrapped with a scroll state from rememberScroll, so the
                // handler's content is placed in a scrolled container.
                val modifier: UiModifier = LayoutHelpers.scrolled(modifierRoot, LayoutHelpers.rememberScroll(composerImpl), 14)
                val contextChanged = composerImpl.changedInstance(context)
                var startActivity = composerImpl.rememberedValue()
                if (contextChanged || startActivity === empty) {
                    // A bound reference to Context.startActivity on the current context, rebuilt
                    // when the context instance changes. The handler later receives it as a
                    // Callback1, so it starts intents through whichever context is current.
                    startActivity = ContextFunctionRef(
                        1, context, Context::class.java, "startActivity",
                        "startActivity(Landroid/content/Intent;)V", 0, 29,
                    )
                    composerImpl.updateRememberedValue(startActivity)
                }
                val startActivityRef = startActivity as FunctionRef
                // The handler context carries the remembered id. KbisHandlerArgs takes two true
                // flags, the wordings object built from nine resource ids, and this context.
                val kbisContext = KbisHandlerArgs.KbisContext.GalneMex(id)
                val wordings = KbisHandlerWordingsArgs(
                    2132087145, 2132082929, 2132087136,
                    2132087129, 2132087139, 2132087142, 2132087143, 2132087134, 2132087138,
                )
                val kbisArgs = KbisHandlerArgs(true, true, wordings, kbisContext)
                // The success callback captures both onSuccess and the id but is keyed only on
                // onSuccess; once remembered, the id does not change on later passes.
                val successChanged = composerImpl.changed(onSuccess)
                var onKbisSuccess = composerImpl.rememberedValue()
                if (successChanged || onKbisSuccess === empty) {
                    onKbisSuccess = KbisSuccessLambda(13, onSuccess, id)
                    composerImpl.updateRememberedValue(onKbisSuccess)
                }
                val successCallback = onKbisSuccess as Callback0
                // The open callback pairs context and resources and is rebuilt when either
                // instance changes.
                val resourcesChanged = composerImpl.changedInstance(context) or composerImpl.changedInstance(resources)
                var onOpen = composerImpl.rememberedValue()
                if (resourcesChanged || onOpen === empty) {
                    onOpen = PairLambda(12, context, resources)
                    composerImpl.updateRememberedValue(onOpen)
                }
                // Argument order: args, success callback, open callback, the startActivity
                // reference, the captured onResult and the modifier. The returned composable is
                // invoked immediately with flags 0.
                kbisHandler.content(kbisArgs, successCallback, onOpen as Callback0, startActivityRef as Callback1, onResult, modifier)
                    .invoke(composerImpl, Integer.valueOf(0))
                return unit
            }
            // Renders one filter value row of a list. p2 is the item index into the captured list
            // and p4 holds change flags. When the caller left the 0x30 bits clear, the index is
            // checked here and 32 or 16 is OR'ed in.
            7 -> {
                val list = capturedA as FrozenList<*>
                val onSelect = capturedC as Callback1
                val onInfo = capturedB as Callback1
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = p2 as Int
                val composer = p3 as UiComposer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as UiComposerImpl).changedInt(index)) 32 else 16
                }
                // Worked example: p4 = 0 with an unchanged index gives flags 16, and 16 and 0x91
                // is 16, which is not 144, so changed is true. The expression equals 144 only when
                // bits 128 and 16 are set and bit 1 is clear; shouldExecute then receives changed
                // as false.
                val changed = (flags and 0x91) != 144
                val firstBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(firstBit, changed)) {
                    // The index is used directly on the captured list, so it must be within the
                    // list's bounds and each element must be a SelectFilterUiModelValue.
                    val value = list[index] as SelectFilterUiModelValue
                    val label: String = value.label
                    val count: Long? = value.count
                    val isSelected: Boolean = value.isSelected
                    val color: Color = value.color
                    // Both row callbacks capture the value itself, so each is keyed on the value
                    // instance as well as its handler. Selector 0 wraps onSelect and selector 1
                    // wraps onInfo.
                    val selectChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(value)
                    var onClick = composerImpl.rememberedValue()
                    if (selectChanged || onClick === empty) {
                        onClick = FilterValueLambda(onSelect, value, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickCallback = onClick as Callback0
                    val infoChanged = composerImpl.changed(onInfo) or composerImpl.changedInstance(value)
                    var onInfoClick = composerImpl.rememberedValue()
                    if (infoChanged || onInfoClick === empty) {
                        onInfoClick = FilterValueLambda(onInfo, value, 1)
                        composerImpl.updateRememberedValue(onInfoClick)
                    }
                    FilterRows.valueRow(label, count, isSelected, color, clickCallback, onInfoClick as Callback0, null, composerImpl, 0)
                    // every row but the last one is followed by a divider
                    if (index != ListHelpers.lastIndex(list)) {
                        // The divider case and the no-divider case open groups with different
                        // keys. Both open a group, so the single end call after them always closes
                        // one.
                        composerImpl.startReplaceGroup(-1212222444)
                        Dividers.divider(null, null, null, composerImpl, 0, 15)
                    } else {
                        composerImpl.startReplaceGroup(1072900769)
                    }
                    composerImpl.end(false)
                } else {
                    // When shouldExecute returns false, skipToGroupEnd is called and no row,
                    // callback or divider is built.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Payment methods screen. After the view model is obtained, the branch collects the
            // loading flag, starts an effect, registers IBAN and card result launchers, sets up
            // result effects and entry content, and finally crossfades on the loading value.
            8 -> {
                val deps = capturedA as PaymentMethodsDeps
                val onNavigate = capturedC as Callback2
                val navigationLambda = capturedB as NavigationLambda
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val flags = p4 as Int
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelFactory = ViewModels.factoryFor(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.INSTANCE
                }
                val obtained: ViewModel = ViewModels.obtain(
                    IxbeVelViewModel::class.java, owner, null, factory, extras, composerImpl,
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val model = obtained as IxbeVelViewModel
                // Collection starts from FALSE, so the first pass crossfades on false until the
                // isLoading flow provides a value.
                val loadingState: ValueState = StateHelpers.collectWithInitial(model.isLoading, java.lang.Boolean.FALSE, composerImpl, 48)
                val modelChanged = composerImpl.changedInstance(model)
                // The effect wraps the model with selector 13 and is launched keyed on the
                // constant unit; its lambda is rebuilt only when the model instance changes.
                var effect = composerImpl.rememberedValue()
                if (modelChanged || effect === empty) {
                    effect = EffectLambda(13, null, model)
                    composerImpl.updateRememberedValue(effect)
                }
                ComposeEffects.launchedEffect(composerImpl, effect as Callback2, unit)
                val ibanContract: IbanUpdateContract = deps.ibanUpdateContract
                val modelChangedForIban = composerImpl.changedInstance(model)
                var onIbanResult = composerImpl.rememberedValue()
                if (modelChangedForIban || onIbanResult === empty) {
                    onIbanResult = PaymentMethodsLambda(model, 0)
                    composerImpl.updateRememberedValue(onIbanResult)
                }
                // Each launcher gets its own result callback around the model: selector 0 for the
                // IBAN update contract, selector 1 for the card contract. Both are rebuilt only
                // when the model instance changes.
                val ibanLauncher: ResultLauncher = Launchers.rememberLauncher(ibanContract, onIbanResult as Callback1, composerImpl, 0)
                val cardContract: PaymentContract = deps.cardContract
                val modelChangedForCard = composerImpl.changedInstance(model)
                var onCardResult = composerImpl.rememberedValue()
                if (modelChangedForCard || onCardResult === empty) {
                    onCardResult = PaymentMethodsLambda(model, 1)
                    composerImpl.updateRememberedValue(onCardResult)
                }
                val cardLauncher: ResultLauncher = Launchers.rememberLauncher(cardContract, onCardResult as Callback1, composerImpl, 0)
                // The result handler captures the model and both launchers but is built only while
                // its slot is empty, so it keeps the first launcher and model instances it
                // received.
                var resultHandler = composerImpl.rememberedValue()
                if (resultHandler === empty) {
                    resultHandler = ResultHandlerLambda(model, ibanLauncher, cardLauncher, 22)
                    composerImpl.updateRememberedValue(resultHandler)
                }
                val handlerCallback = resultHandler as Callback3
                // The navigation wrapper around onNavigate feeds resultEffects and is rebuilt when
                // onNavigate changes.
                val navigateChanged = composerImpl.changed(onNavigate)
                var onNavigateCallback = composerImpl.rememberedValue()
                if (navigateChanged || onNavigateCallback === empty) {
                    onNavigateCallback = NavCallbackLambda(12, onNavigate)
                    composerImpl.updateRememberedValue(onNavigateCallback)
                }
                val navigateCallback = onNavigateCallback as Callback1
                // This callback combines the back-stack entry with the captured navigationLambda
                // under selector 8 and is rebuilt if either changes.
                val entryChanged = composerImpl.changedInstance(entry) or composerImpl.changed(navigationLambda)
                var onEntryResult = composerImpl.rememberedValue()
                if (entryChanged || onEntryResult === empty) {
                    onEntryResult = NavigationLambda(8, entry, navigationLambda)
                    composerImpl.updateRememberedValue(onEntryResult)
                }
                // resultEffects receives the navigation wrapper, the entry-based callback and the
                // model, with two null arguments and flags 0.
                deps.resultEffects(navigateCallback, onEntryResult as Callback2, model, null, null, composerImpl, 0)
                // The entry action captures the entry, the model and the handler built above, so
                // it is keyed on the entry and the model instances.
                val entryModelChanged = composerImpl.changedInstance(entry) or composerImpl.changedInstance(model)
                var onEntryAction = composerImpl.rememberedValue()
                if (entryModelChanged || onEntryAction === empty) {
                    onEntryAction = TripleLambda(entry, model, handlerCallback, 13)
                    composerImpl.updateRememberedValue(onEntryAction)
                }
                // flags and 0x70 keeps the caller's bits for the entry, and 6 is OR'ed in.
                // Example: p4 = 0x32 gives 0x30, then 0x30 or 6 = 0x36.
                deps.entryContent(entry, null, onEntryAction as Callback1, composerImpl, (flags and 0x70) or 6)
                val value = loadingState.getValue() as Boolean
                // The crossfade target is the loading value read here, labelled mainCrossfade. Its
                // content is a remembered composable lambda that captures onNavigate and the
                // model.
                Transitions.crossfade(
                    value, null, null, "mainCrossfade",
                    ComposableLambdas.remember(-1495959597, CrossfadeLambda(12, onNavigate, model), composerImpl),
                    composerImpl, 27648, 6,
                )
                return unit
            }
            // Decline offer screen. The ui state flow is collected through collectWithLifecycle,
            // an effect block capturing the view model, deps and args is launched keyed on the
            // current lifecycle owner, and retry and counter-offer are bound references to view
            // model methods.
            9 -> {
                val deps = capturedA as DeclineOfferDeps
                val args = capturedC as NegotiationArgs
                val onBack = capturedB as Callback0
                val composer = p3 as UiComposer
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelFactory = ViewModels.factoryFor(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.INSTANCE
                }
                val obtained: ViewModel = ViewModels.obtain(
                    NegotiationDeclineOfferViewModel::class.java, owner, null, factory, extras, composerImpl,
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val viewModel = obtained as NegotiationDeclineOfferViewModel
                val uiState: ValueState = FlowStates.collectWithLifecycle(viewModel.uiState, composerImpl, 0)
                // The lifecycle owner is read from its composition local and used only as the key
                // of the launched effect below.
                val lifecycleOwner = composerImpl.consume(LifecycleLocals.OWNER)
                // The effect block needs all three inputs, so a new view model instance, a changed
                // deps value or a new args instance rebuilds it.
                val effectChanged = composerImpl.changedInstance(viewModel) or
                    composerImpl.changed(deps) or
                    composerImpl.changedInstance(args)
                var effect = composerImpl.rememberedValue()
                if (effectChanged || effect === empty) {
                    // The block is stored first and then assigned to effect, which has the same
                    // result as the assign-then-store order used in other branches.
                    val block = EffectBlock(viewModel, deps, args, null, 24)
                    composerImpl.updateRememberedValue(block)
                    effect = block
                }
                ComposeEffects.launchedEffect(composerImpl, effect as Callback2, lifecycleOwner)
                val value = uiState.getValue() as NegotiationDeclineOfferUiState
                val retryChanged = composerImpl.changedInstance(viewModel)
                var onRetry = composerImpl.rememberedValue()
                if (retryChanged || onRetry === empty) {
                    // Wraps onRetryClicked by name and JVM signature with arity 0, which lets it
                    // be cast to Callback0 below. It is rebuilt only when the view model instance
                    // changes.
                    onRetry = OfferFunctionRef(
                        0, viewModel, NegotiationDeclineOfferViewModel::class.java,
                        "onRetryClicked", "onRetryClicked()V", 0, 23,
                    )
                    composerImpl.updateRememberedValue(onRetry)
                }
                val retryCallback = (onRetry as FunctionRef) as Callback0
                val counterOfferChanged = composerImpl.changedInstance(viewModel)
                var onCounterOffer = composerImpl.rememberedValue()
                if (counterOfferChanged || onCounterOffer === empty) {
                    onCounterOffer = OfferFunctionRef(
                        0, viewModel, NegotiationDeclineOfferViewModel::class.java,
                        "onCounterOfferClicked", "onCounterOfferClicked()V", 0, 24,
                    )
                    composerImpl.updateRememberedValue(onCounterOffer)
                }
                // The screen receives the state snapshot, retry, counter offer and the captured
                // back callback, in that order.
                DeclineOfferScreens.declineOfferScreen(
                    value, retryCallback, (onCounterOffer as FunctionRef) as Callback0, onBack, null, composerImpl, 0,
                )
                return unit
            }
            // Job tabs pager page. It builds a layout node with a centered box measure policy and
            // a modifier from the captured insets, then picks the tab content from the page index
            // in p2.
            10 -> {
                val insets = capturedA as InsetValues
                val applicationsContent = capturedC as ComposableBlock
                val profileContent = capturedB as ComposableBlock
                val index = p2 as Int
                val composer = p3 as UiComposer
                val modifier: UiModifier = androidx.compose.foundation.layout.d_2.f(modifierRoot, insets)
                    .then(androidx.compose.foundation.layout.e_2.c)
                val alignment: BiasedAlignment = Alignments.CENTER
                val noFlags: Int = 0
                // The box measure policy uses center alignment, and false is passed as its second
                // argument.
                val measureRule: MeasureRule = BoxPolicies.measurePolicy(alignment, false)
                val composerImpl = composer as UiComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap: LocalMap = composerImpl.currentLocalMap()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory: NodeFactory = UiNodeSetters.CONSTRUCTOR
                // Node setup order: start the node, create it when the composer is inserting or
                // reuse the existing node otherwise, then set the measure policy, locals, key hash
                // and modifier. The node stays open until the end(true) after the tab content.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeEffects.setNodeValue(composer, UiNodeSetters.SET_MEASURE_POLICY, measureRule)
                ComposeEffects.setNodeValue(composer, UiNodeSetters.SET_LOCALS, localMap)
                val setKeyHash: NodeSetter = UiNodeSetters.SET_KEY_HASH
                // The key hash is written only while inserting or when the remembered value
                // differs. On recomposition with the same hash, updateKeyHash is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, UiNodeSetters.SET_MODIFIER, materialized)
                // p2 indexes the JobTab entries. APPLICATIONS_TAB and PROFILE_TAB invoke their
                // captured content blocks with flags 0, and any other entry throws from
                // invalidBranch.
                val tab = (JobTab.allEntries() as EnumList<*>)[index] as JobTab
                when (tab) {
                    JobTab.APPLICATIONS_TAB -> {
                        composerImpl.startReplaceGroup(-92695734)
                        applicationsContent.invoke(composer, noFlags)
                        composerImpl.end(false)
                    }
                    JobTab.PROFILE_TAB -> {
                        composerImpl.startReplaceGroup(-92693851)
                        profileContent.invoke(composer, noFlags)
                        composerImpl.end(false)
                    }
                    else -> throw ComposeErrors.invalidBranch(composerImpl, -92698053, false)
                }
                // end(true) closes the node opened by startNode, after the tab's own group has
                // already been closed.
                composerImpl.end(true)
                return unit
            }
            // List item: content items become rows with the click callback and a placed-item
            // modifier from the scope, the loading marker renders the captured loading block, and
            // any other item throws.
            11 -> {
                val list = capturedA as FrozenList<*>
                val onItemClick = capturedC as Callback1
                val loadingContent = capturedB as ComposableBlock
                val scope = p1 as LazyItemBlockScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                val initialFlags = p4 as Int
                // Flags are completed for both inputs. If the 6 bits are clear, 4 or 2 is added
                // depending on whether scope changed; if the 0x30 bits are clear, 32 or 16 is
                // added depending on whether index changed.
                var flags: Int = if ((initialFlags and 6) == 0) {
                    (if ((composer as UiComposerImpl).changed(scope)) 4 else 2) or initialFlags
                } else {
                    initialFlags
                }
                if ((initialFlags and 0x30) == 0) {
                    flags = flags or if ((composer as UiComposerImpl).changedInt(index)) 32 else 16
                }
                // Worked example: p4 = 0 with both inputs unchanged gives 2 or 16 = 18, and 18 and
                // 0x93 = 18, which is not 146, so changed is true. The result is 146 only with
                // bits 128, 16 and 2 set and bit 1 clear.
                val changed = (flags and 0x93) != 146
                val firstBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(firstBit, changed)) {
                    val item = list[index] as ListItem
                    if (item is ContentItem) {
                        composerImpl.startReplaceGroup(887698696)
                        ListItemViews.contentRow(item, onItemClick, LazyItemBlockScope.placedItem(scope, modifierRoot), composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        // A non-content item must be the LoadingItem instance itself; any other
                        // item type ends in invalidBranch.
                        if (item != LoadingItem.INSTANCE) {
                            throw ComposeErrors.invalidBranch(composerImpl, 887696398, false)
                        }
                        composerImpl.startReplaceGroup(887703793)
                        loadingContent.invoke(composerImpl, Integer.valueOf(0))
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val bannerState = capturedA as OnlineBannerState
                val onBannerAction = capturedC as Callback1
                val promoBanner = capturedB as PromoBanner
                val page = p2 as Int
                val composer = p3 as UiComposer
                // Dashboard banner pager. Page 0 shows the primary banner with the captured state
                // and action callback, and page 1 shows the secondary banner from the promo
                // content; both use a modifier from d_2.g with Spacing.MEDIUM. Any other page
                // opens an empty group so that the shared end call still matches.
                if (page != 0) {
                    val composerImpl: UiComposerImpl
                    if (page != 1) {
                        composerImpl = composer as UiComposerImpl
                        composerImpl.startReplaceGroup(833028376)
                    } else {
                        composerImpl = composer as UiComposerImpl
                        composerImpl.startReplaceGroup(835642823)
                        val modifier: UiModifier = androidx.compose.foundation.layout.d_2.g(modifierRoot, Spacing.MEDIUM)
                        OnlineBanners.secondaryBanner(promoBanner.content, modifier, composerImpl, 0)
                    }
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceGroup(835449414)
                    OnlineBanners.primaryBanner(
                        bannerState, onBannerAction,
                        androidx.compose.foundation.layout.d_2.g(modifierRoot, Spacing.MEDIUM), composerImpl, 0,
                    )
                    composerImpl.end(false)
                }
                return unit
            }
            13 -> {
                val modifier = capturedA as UiModifier
                val viewModel = capturedC as TransferConfirmationViewModel
                val state: ValueState = capturedB as MutableValueState
                val isLoading = p2 as Boolean
                val composer = p3 as UiComposer
                // Transfer confirmation crossfade content, where p2 is the loading flag. While it
                // is true, only a progress indicator with the captured modifier is shown;
                // otherwise the current state is read and the screen gets cancel and transfer
                // references bound to the view model.
                if (isLoading) {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceGroup(1779044851)
                    LayoutHelpers.progressIndicator(0, 2, 0L, composerImpl, modifier)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceGroup(1779113764)
                    // The captured state holder is read only in the not-loading case, so while
                    // loading the confirmation state is not consulted.
                    val value = state.getValue() as TransferConfirmationState
                    val cancelChanged = composerImpl.changedInstance(viewModel)
                    var onCancel = composerImpl.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        val ref = TransferFunctionRef(
                            0, viewModel,
                            TransferConfirmationViewModel::class.java,
                            "onCancelClick", "onCancelClick()V", 0, 26,
                        )
                        composerImpl.updateRememberedValue(ref)
                        onCancel = ref
                    }
                    val cancelCallback = (onCancel as FunctionRef) as Callback0
                    val transferChanged = composerImpl.changedInstance(viewModel)
                    var onTransfer = composerImpl.rememberedValue()
                    if (transferChanged || onTransfer === empty) {
                        val ref = TransferFunctionRef(
                            0, viewModel,
                            TransferConfirmationViewModel::class.java,
                            "onTransferFundsClick", "onTransferFundsClick()V", 0, 27,
                        )
                        composerImpl.updateRememberedValue(ref)
                        onTransfer = ref
                    }
                    // Both references are rebuilt only when the view model instance changes. The
                    // screen takes the state, cancel and transfer in that order, followed by a
                    // null argument.
                    TransferConfirmationScreens.transferConfirmationScreen(
                        value, cancelCallback,
                        (onTransfer as FunctionRef) as Callback0, null, composerImpl, 0,
                    )
                    composerImpl.end(false)
                }
                return unit
            }
            14 -> {
                val sectionState = capturedA as SectionState
                val sectionDeps = capturedC as SectionDeps
                val modifier = capturedB as UiModifier
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                // Section screen: the provider in deps is cast to SectionProvider and passed along
                // with the captured state and modifier.
                SectionScreens.sectionScreen(sectionState, sectionDeps.provider as SectionProvider, modifier, null, composer, 0)
                return unit
            }
            15 -> {
                val onBack = capturedB as Callback0
                val callbacks = capturedA as NavigationCallbacks
                val onAction = capturedC as Callback1
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                // Form screen: the back callback (capturedB), navigation callbacks (capturedA) and
                // action callback (capturedC) are forwarded as they are.
                FormScreens.formScreen(onBack, callbacks, onAction, null, null, composer, 0)
                return unit
            }
            16 -> {
                val onNavigate = capturedA as Callback2
                val controller = capturedC as RouteController
                val modifier = capturedB as UiModifier
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as UiComposerImpl
                // Nav screen: the back wrapper uses the controller with selector 7 and is rebuilt
                // when the controller instance changes.
                val controllerChanged = composerImpl.changedInstance(controller)
                var onBack = composerImpl.rememberedValue()
                if (controllerChanged || onBack === empty) {
                    onBack = ControllerLambda(controller, 7)
                    composerImpl.updateRememberedValue(onBack)
                }
                NavScreens.navScreen(onNavigate, onBack as Callback0, modifier, null, composerImpl, 0)
                return unit
            }
            17 -> {
                val deps = capturedA as OtpDeps
                val onNavigate = capturedC as Callback1
                val onResult = capturedB as Callback1
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val composerImpl = composer as UiComposerImpl
                // Biometric enrollment reached from OTP. Unlike kinds 5, 6 and 19, the argument
                // bundle is read again whenever the entry reports a change, and the BiometricsArgs
                // are extracted from it on every pass.
                val entryChanged = composerImpl.changed(entry)
                var arguments = composerImpl.rememberedValue()
                if (entryChanged || arguments === empty) {
                    arguments = entry.argumentHolder.read()
                    if (arguments == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    composerImpl.updateRememberedValue(arguments)
                }
                // A missing "arguments:biometricsArgs" value throws IllegalArgumentException, the
                // same type that a null bundle already throws above.
                val serializable: Serializable = Support.serializable(arguments as Bundle, BiometricsArgs::class.java, "arguments:biometricsArgs")
                    ?: throw IllegalArgumentException("Required value was null.")
                val biometricsArgs = serializable as BiometricsArgs
                // The done callback captures onResult and the BiometricsArgs of the first pass and
                // is built only once. The back press wrapper and the enrollment result callback
                // are both built around this same done callback.
                var onDone = composerImpl.rememberedValue()
                if (onDone === empty) {
                    onDone = BiometricsLambda(onResult, biometricsArgs, 1)
                    composerImpl.updateRememberedValue(onDone)
                }
                val doneCallback = onDone as Callback0
                var onBack = composerImpl.rememberedValue()
                if (onBack === empty) {
                    onBack = BackPressLambda(27, doneCallback)
                    composerImpl.updateRememberedValue(onBack)
                }
                // The back handler is registered with the remembered back press wrapper before the
                // enrollment content runs.
                BackHandlers.backHandler(54, 0, composerImpl, onBack as Callback0, true)
                val enrollment: BiometricEnrollmentEntry = deps.biometricEnrollment
                val origin = BiometricOrigin.Otp
                val fillModifier: FillElement = androidx.compose.foundation.layout.e_2.c
                // Only the navigation wrapper around onNavigate is keyed on a change check; every
                // other callback in this branch is created once.
                val navigateChanged = composerImpl.changed(onNavigate)
                var onNavigateCallback = composerImpl.rememberedValue()
                if (navigateChanged || onNavigateCallback === empty) {
                    onNavigateCallback = OtpLambda(onNavigate, 11)
                    composerImpl.updateRememberedValue(onNavigateCallback)
                }
                val navigateCallback = onNavigateCallback as Callback1
                var onEnrollmentResult = composerImpl.rememberedValue()
                if (onEnrollmentResult === empty) {
                    onEnrollmentResult = BiometricResultLambda(5, doneCallback)
                    composerImpl.updateRememberedValue(onEnrollmentResult)
                }
                val resultCallback = onEnrollmentResult as Callback1
                (enrollment as BiometricEnrollmentProvider).content(origin, fillModifier, navigateCallback, resultCallback)
                    .invoke(composerImpl, Integer.valueOf(0))
                return unit
            }
            18 -> {
                val onNavigate = capturedA as Callback1
                val deps = capturedC as AccountCreationDeps
                val onResult = capturedB as Callback1
                val composer = p3 as UiComposer
                val composerImpl = composer as UiComposerImpl
                // Same flow as kind 4, but with AccountBackLambda and AccountNextLambda as the
                // back and done wrappers and BiometricResultLambda as the enrollment result
                // callback.
                val navigateChanged = composerImpl.changed(onNavigate)
                var onBack = composerImpl.rememberedValue()
                if (navigateChanged || onBack === empty) {
                    onBack = AccountBackLambda(onNavigate, 12)
                    composerImpl.updateRememberedValue(onBack)
                }
                BackHandlers.backHandler(6, 0, composerImpl, onBack as Callback0, true)
                var onDone = composerImpl.rememberedValue()
                if (onDone === empty) {
                    onDone = AccountNextLambda(26, deps, onNavigate)
                    composerImpl.updateRememberedValue(onDone)
                }
                val doneCallback = onDone as Callback0
                val enrollment: BiometricEnrollmentEntry = deps.biometricEnrollment
                val origin = BiometricOrigin.CreateAccount
                var onEnrollmentResult = composerImpl.rememberedValue()
                if (onEnrollmentResult === empty) {
                    onEnrollmentResult = BiometricResultLambda(11, doneCallback)
                    composerImpl.updateRememberedValue(onEnrollmentResult)
                }
                val resultCallback = onEnrollmentResult as Callback1
                (enrollment as BiometricEnrollmentProvider).content(origin, modifierRoot, onResult, resultCallback)
                    .invoke(composerImpl, Integer.valueOf(0))
                return unit
            }
            19 -> {
                val deps = capturedA as DallaNoDeps
                val onResult = capturedC as Callback1
                val controller = capturedB as RouteController
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                androidx.fragment.app.p_2.r(p4 as Int, scope, "\$this\$composable", entry, "entry")
                val composerImpl = composer as UiComposerImpl
                // Two slots are filled once: first the raw bundle, then the DallaNoArgs parcelable
                // read from it. A null bundle throws IllegalArgumentException, and a missing
                // "arguments:dallaNoArgs" throws IllegalStateException.
                var arguments = composerImpl.rememberedValue()
                if (arguments === empty) {
                    arguments = entry.argumentHolder.read()
                    if (arguments == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    composerImpl.updateRememberedValue(arguments)
                }
                val bundle = arguments as Bundle
                var rememberedArgs = composerImpl.rememberedValue()
                if (rememberedArgs === empty) {
                    val parcelable = Support.parcelable(bundle, DallaNoArgs::class.java, "arguments:dallaNoArgs") as Parcelable?
                        ?: throw IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.")
                    rememberedArgs = parcelable as DallaNoArgs
                    composerImpl.updateRememberedValue(rememberedArgs)
                }
                val args = rememberedArgs as DallaNoArgs
                val dallaNo: DallaNoEntry = deps.dallaNo
                // The navigation callbacks pair the controller and deps and are rebuilt if either
                // instance changes.
                val changed = composerImpl.changedInstance(controller) or composerImpl.changedInstance(deps)
                var callbacks = composerImpl.rememberedValue()
                if (changed || callbacks === empty) {
                    callbacks = NavigationCallbacks(controller, deps)
                    composerImpl.updateRememberedValue(callbacks)
                }
                // The entry's content gets the args, the captured onResult, the callbacks and the
                // root modifier, and is invoked immediately with flags 0.
                dallaNo.content(args, onResult, callbacks as Callback1, modifierRoot).invoke(composerImpl, Integer.valueOf(0))
                return unit
            }
            // Kinds 20 to 28 delegate to private methods that read the same captured slots and
            // call arguments as the inline branches.
            20 -> return renderTorteNiaScreen(p1, p2, p3, p4)
            21 -> return renderHolidaysTransactionForm(p1, p2, p3, p4)
            22 -> return renderPickupPointsMap(p1, p2, p3, p4)
            23 -> return renderAccountProfileScreen(p1, p2, p3, p4)
            24 -> return renderFeatureContent(p1, p2, p3, p4)
            25 -> return renderRequestScreen(p1, p2, p3, p4)
            26 -> return renderFilterPager(p1, p2, p3, p4)
            27 -> return renderAccountEmailScreen(p1, p2, p3, p4)
            28 -> return renderTelmeRex(p1, p2, p3, p4)
            else -> {
                // Every kind not matched above, including any value outside 0 to 28, lands here,
                // so the profile screen is the default body.
                val profileState = capturedA as ProfileState
                val controller = capturedC as RouteController
                val state = capturedB as ValueState
                val composer = p3 as UiComposer
                val composerImpl = composer as UiComposerImpl
                // The primary callback depends on the controller, the state holder and the profile
                // state; the secondary callback, built below, depends only on the controller and
                // the profile state.
                val changed = composerImpl.changedInstance(controller) or
                    composerImpl.changed(state) or
                    composerImpl.changedInstance(profileState)
                var onPrimary = composerImpl.rememberedValue()
                if (changed || onPrimary === empty) {
                    onPrimary = ProfileLambda(controller, profileState, state, 1)
                    composerImpl.updateRememberedValue(onPrimary)
                }
                val primaryCallback = onPrimary as Callback0
                val secondChanged = composerImpl.changedInstance(controller) or composerImpl.changedInstance(profileState)
                var onSecondary = composerImpl.rememberedValue()
                if (secondChanged || onSecondary === empty) {
                    onSecondary = ProfileActionLambda(9, controller, profileState)
                    composerImpl.updateRememberedValue(onSecondary)
                }
                ProfileScreens.profileScreen(profileState, primaryCallback, onSecondary as Callback0, composerImpl, 0)
                return unit
            }
        }
    }

    private fun renderFilterPager(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // The captured list holds image URLs as Strings, indexed by the page number in p2. The
        // click handler and the Ad are captured for the click callback.
        val components = capturedA as FrozenList<*>
        val onClick = capturedC as Callback3
        val filter = capturedB as Ad

        val index = p2 as Int
        val uiComposer = p3 as UiComposer
        val flags = p4 as Int

        val url = components[index] as String
        val scale: ScaleMode = ScaleModes.CROP
        val modifier: FillElement = androidx.compose.foundation.layout.e_2.c
        val composer = uiComposer as UiComposerImpl
        // Index check trace: flags 0 gives (0 xor 0x30) = 48 > 32, so changedInt(index) decides.
        // Flags 0x20 gives 16, not > 32, but (flags and 0x30) == 32, so it counts as changed
        // without asking. Flags 0x10 gives 32, not > 32, and 16 != 32, so it counts as unchanged.
        // The outer or calls do not short-circuit.
        val changed = composer.changed(onClick) or
            (((flags and 0x70) xor 0x30) > 32 && composer.changedInt(index) || (flags and 0x30) == 32) or
            composer.changedInstance(filter)
        var onImageClick = composer.rememberedValue()
        if (changed || onImageClick === SlotMarkers.EMPTY) {
            // The click callback captures the handler, the page index and the Ad, so it is rebuilt
            // when any of the three is reported changed.
            onImageClick = GalleryClickLambda(onClick, index, filter, 4)
            composer.updateRememberedValue(onImageClick)
        }
        // The image uses the URL, the CROP scale mode and the d_2 modifier wrapped by a_2.e with
        // the remembered click callback.
        Images.image(
            url, null, androidx.compose.foundation.a_2.e(modifier, false, null, null, onImageClick as Callback0, 7),
            null, null, null, null, scale, 0.0f, 0, null, composer, 12582960, 0, 3960,
        )
        return UnitValue.INSTANCE
    }

    /**
     * Account email screen. It obtains its view model, collects state, registers the email route,
     * launches an effect keyed on the current event, and passes five view model method references
     * to the screen.
     */
    private fun renderAccountEmailScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val scope = capturedA as AccountEmailPartEntry
        val onResult = capturedC as Callback1
        val initialUiState = capturedB as EmailNavigator

        val entry = p2 as BackStackEntry
        val uiComposer = p3 as UiComposer
        val flags = p4 as Int
        val composer = uiComposer as UiComposerImpl

        // Same two-group view model lookup as the inline branches: the owner is required and
        // extras are used only when the owner implements HasDefaultViewModelProviderFactory.
        composer.startReplaceableGroup(1890788296)
        val owner: ViewModelStoreOwner = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory: ViewModelFactory = ViewModels.factoryFor(owner, composer)
        composer.startReplaceableGroup(1729797275)
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            EmptyExtras.INSTANCE
        }
        val obtained: ViewModel = ViewModels.obtain(AccountEmailPartViewModel::class.java, owner, null, factory, extras, composer)
        composer.end(false)
        composer.end(false)
        val viewModel = obtained as AccountEmailPartViewModel
        val uiState: MutableValueState = FlowStates.collectWithLifecycle(viewModel.state, composer, 0)
        val empty: EmptySlot = SlotMarkers.EMPTY
        var onEvent = composer.rememberedValue()
        // The event callback captures capturedB and the collected state holder and is built only
        // once.
        if (onEvent === empty) {
            onEvent = EmailEventLambda(17, initialUiState, uiState)
            composer.updateRememberedValue(onEvent)
        }
        val eventCallback = onEvent as Callback1
        val routeName: String = scope.routeName
        val viewModelChanged = composer.changedInstance(viewModel)
        var onEmailChange = composer.rememberedValue()
        if (viewModelChanged || onEmailChange === empty) {
            onEmailChange = EmailChangeLambda(7, viewModel)
            composer.updateRememberedValue(onEmailChange)
        }
        // flags and 0x70 passes only the caller's bits for the entry on to emailRoute, together
        // with the route name from capturedA.
        EmailNavigation.emailRoute(routeName, entry, null, onEmailChange as Callback1, composer, flags and 0x70)
        val resources: Resources = ResourceAccess.currentResources(composer)
        // The event is read from the current state before the effect is set up, because it is the
        // key passed to launchedEffect below.
        val event: AccountEmailPartState.Event = (uiState.getValue() as AccountEmailPartState).event
        // The effect is rebuilt when the state holder, onResult, resources or view model change.
        // The reuse test below is written negated but means the same thing as the other remember
        // blocks.
        val effectChanged = composer.changed(uiState) or composer.changed(onResult) or
            composer.changedInstance(resources) or composer.changedInstance(viewModel)
        val rememberedEffect = composer.rememberedValue()
        val effect: Any?
        if (!effectChanged && rememberedEffect !== empty) {
            effect = rememberedEffect
        } else {
            effect = AccountEmailPartEffect(eventCallback, onResult, resources, viewModel, uiState, null)
            composer.updateRememberedValue(effect)
        }
        ComposeEffects.launchedEffect(composer, effect as Callback2, event)
        val value = uiState.getValue() as AccountEmailPartState
        val cancelChanged = composer.changedInstance(viewModel)
        var onCancel = composer.rememberedValue()
        if (cancelChanged || onCancel === empty) {
            // Each reference binds a view model method by name and JVM signature. Arity 0
            // references become Callback0 and arity 1 references become Callback1, matching the
            // screen's parameters, and each is rebuilt only when the view model instance changes.
            val ref = EmailFunctionRef0(0, viewModel, AccountEmailPartViewModel::class.java, "onCancel", "onCancel()V", 0, 23)
            composer.updateRememberedValue(ref)
            onCancel = ref
        }
        val cancelRef = onCancel as FunctionRef
        val initChanged = composer.changedInstance(viewModel)
        var onInitChange = composer.rememberedValue()
        if (initChanged || onInitChange === empty) {
            val ref = EmailFunctionRef0(
                0, viewModel, AccountEmailPartViewModel::class.java, "initChangeEmail",
                "initChangeEmail()V", 0, 24,
            )
            composer.updateRememberedValue(ref)
            onInitChange = ref
        }
        val initChangeRef = onInitChange as FunctionRef
        val submitChanged = composer.changedInstance(viewModel)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit === empty) {
            // submitNewEmail and onEmailChanged take a String and onSalesmenContactUpdated takes a
            // Boolean, as their signatures state; the screen must call them with those argument
            // types.
            val ref = EmailFunctionRef1(
                1, viewModel, AccountEmailPartViewModel::class.java, "submitNewEmail",
                "submitNewEmail(Ljava/lang/String;)V", 0, 10,
            )
            composer.updateRememberedValue(ref)
            onSubmit = ref
        }
        val submitRef = onSubmit as FunctionRef
        val emailChanged = composer.changedInstance(viewModel)
        var onEmailChanged = composer.rememberedValue()
        if (emailChanged || onEmailChanged === empty) {
            val ref = EmailFunctionRef1(
                1, viewModel, AccountEmailPartViewModel::class.java, "onEmailChanged",
                "onEmailChanged(Ljava/lang/String;)V", 0, 11,
            )
            composer.updateRememberedValue(ref)
            onEmailChanged = ref
        }
        val emailChangedRef = onEmailChanged as FunctionRef
        val salesmenChanged = composer.changedInstance(viewModel)
        var onSalesmenContact = composer.rememberedValue()
        if (salesmenChanged || onSalesmenContact === empty) {
            val ref = EmailFunctionRef1(
                1, viewModel, AccountEmailPartViewModel::class.java,
                "onSalesmenContactUpdated", "onSalesmenContactUpdated(Z)V", 0, 12,
            )
            composer.updateRememberedValue(ref)
            onSalesmenContact = ref
        }
        val salesmenRef = onSalesmenContact as FunctionRef
        // The screen's parameter order differs from the creation order: initChangeEmail comes
        // before onCancel, followed by submitNewEmail, onEmailChanged and
        // onSalesmenContactUpdated.
        AccountEmailPartScreens.accountEmailPartScreen(
            value, initChangeRef as Callback0, cancelRef as Callback0, submitRef as Callback1,
            emailChangedRef as Callback1, salesmenRef as Callback1, null, composer, 0,
        )
        return UnitValue.INSTANCE
    }

    private fun renderTelmeRex(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val telmeRexViewModel = capturedA as TelmeRexViewModel
        val handler = capturedC as ContactHandler
        val onBack = capturedB as Callback0

        val composer = p3 as UiComposer
        // Passes the captured view model, contact handler and back callback straight to the
        // multi-contact screen with flags 48; nothing is remembered here.
        MultiContactScreens.multiContactScreen(telmeRexViewModel, handler, onBack, composer, 48)
        return UnitValue.INSTANCE
    }

    private fun renderRequestScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val onBack = capturedA as RouteController
        val onCategorySelected = capturedC as RequestConfig
        val onSubmit = capturedB as Callback0

        val uiComposer = p3 as UiComposer
        val composer = uiComposer as UiComposerImpl
        val empty: EmptySlot = SlotMarkers.EMPTY
        // onBack holds a RouteController that feeds NavigationCallbacks with selector 20, and that
        // callback is rebuilt when the controller instance changes.
        val controllerChanged = composer.changedInstance(onBack)
        var onNavigate = composer.rememberedValue()
        if (controllerChanged || onNavigate === empty) {
            onNavigate = NavigationCallbacks(onBack, 20)
            composer.updateRememberedValue(onNavigate)
        }
        val navigateCallback = onNavigate as Callback1
        val submitChanged = composer.changed(onSubmit)
        var onSubmitCallback = composer.rememberedValue()
        if (submitChanged || onSubmitCallback === empty) {
            onSubmitCallback = RequestLambda(8, onSubmit)
            composer.updateRememberedValue(onSubmitCallback)
        }
        // The RequestConfig from capturedC is passed as the second argument, between the
        // navigation callback and a null; the submit wrapper comes fourth.
        RequestScreens.requestScreen(
            navigateCallback,
            onCategorySelected,
            null,
            onSubmitCallback as Callback0,
            null,
            null,
            composer,
            0,
            52,
        )
        return UnitValue.INSTANCE
    }

    private fun renderHolidaysTransactionForm(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val screenId = capturedA as ContactFormState
        val onFormSent = capturedC as Callback1
        val onBack = capturedB as Callback0

        val state = p2 as HolidaysTransactionFormState
        val uiComposer = p3 as UiComposer
        // p2 is the form state. FormInProgress gets the full form with the contact state and both
        // callbacks, while the two FormSent variants get their sent screens with only the
        // form-sent callback.
        if (state is HolidaysTransactionFormState.FormInProgress) {
            val composer = uiComposer as UiComposerImpl
            composer.startReplaceGroup(-1157805132)
            HolidaysFormScreens.formInProgress(screenId, state, onFormSent, onBack, composer, 0)
            composer.end(false)
        } else if (state is HolidaysTransactionFormState.FormSent.WithOnlineBooking) {
            val composer = uiComposer as UiComposerImpl
            composer.startReplaceGroup(-1157793588)
            HolidaysFormScreens.sentWithBooking(onFormSent, composer, 0)
            composer.end(false)
        } else {
            // After the two checks above, the state must be FormSent.WithoutOnlineBooking; any
            // other state throws from invalidBranch before a group is opened.
            if (state !is HolidaysTransactionFormState.FormSent.WithoutOnlineBooking) {
                throw ComposeErrors.invalidBranch(uiComposer as UiComposerImpl, -1157807572, false)
            }
            val composer = uiComposer as UiComposerImpl
            composer.startReplaceGroup(-1157787153)
            HolidaysFormScreens.sentWithoutBooking(onFormSent, composer, 0)
            composer.end(false)
        }
        return UnitValue.INSTANCE
    }

    private fun renderPickupPointsMap(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val mainUiState = capturedA as RenbeLioPointMapUiState
        val handleAction = capturedC as Callback1
        val onBack = capturedB as Callback0

        val idx = p2 as Int
        val uiComposer = p3 as UiComposer
        @Suppress("UNUSED_VARIABLE")
        val stable = ShowPickupPointsMapActivity.STABLE
        val modifier: FillElement = androidx.compose.foundation.layout.e_2.c
        // Pager page for pickup points inside a box node with top-start alignment, set up in the
        // same order as kind 10: start or reuse the node, set the policy, locals, key hash and
        // modifier, and close it with end(true).
        val measureRule: MeasureRule = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val composer = uiComposer as UiComposerImpl
        val keyHash = composer.compoundKeyHash
        val localMap: LocalMap = composer.currentLocalMap()
        val materialized: UiModifier = ModifierMaterializer.materialize(uiComposer, modifier)
        val nodeFactory: NodeFactory = UiNodeSetters.CONSTRUCTOR
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeEffects.setNodeValue(uiComposer, UiNodeSetters.SET_MEASURE_POLICY, measureRule)
        ComposeEffects.setNodeValue(uiComposer, UiNodeSetters.SET_LOCALS, localMap)
        val setKeyHash: NodeSetter = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeEffects.setNodeValue(uiComposer, UiNodeSetters.SET_MODIFIER, materialized)
        // Page 0 lists the pickup points with the selected one, page 1 shows the map views, and
        // any other page opens an empty group so that the end call stays paired.
        if (idx != 0) {
            if (idx != 1) {
                composer.startReplaceGroup(1330956057)
            } else {
                composer.startReplaceGroup(1339260275)
                // The service callback takes no inputs, so it is created once and reused on every
                // pass.
                var onServiceCallback = composer.rememberedValue()
                if (onServiceCallback === SlotMarkers.EMPTY) {
                    onServiceCallback = PickupLambda(8)
                    composer.updateRememberedValue(onServiceCallback)
                }
                ZalmeRoViews.zalmeRo(
                    mainUiState,
                    onServiceCallback as Callback1,
                    handleAction,
                    onBack,
                    modifier,
                    null,
                    uiComposer,
                    24624,
                    32,
                )
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1342278488)
            // The list receives the points and the selected point straight from the captured ui
            // state, with no remembered callbacks.
            PickupPointLists.pickupPointList(
                mainUiState.pickupPoints,
                null,
                null,
                mainUiState.selectedPickupPoint,
                uiComposer,
                0,
                6,
            )
            composer.end(false)
        }
        composer.end(true)
        return UnitValue.INSTANCE
    }

    private fun renderAccountProfileScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val authTokenDispatcher = capturedA as aB_2
        val companySettingsRepository = capturedC as InsetValues
        val loginScreen = capturedB as UiModifier

        val keyStr = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val uiComposer = p3 as UiComposer
        androidx.fragment.app.p_2.r(p4 as Int, keyStr, "\$this\$composable", entry, "it")
        val composer = uiComposer as UiComposerImpl
        composer.startReplaceableGroup(1890788296)
        val obtainViewModel: ViewModelStoreOwner = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val vmOwner: ViewModelFactory = ViewModels.factoryFor(obtainViewModel, composer)
        composer.startReplaceableGroup(1729797275)
        val extras: CreationExtras = if (obtainViewModel is HasDefaultViewModelProviderFactory) {
            obtainViewModel.defaultViewModelCreationExtras
        } else {
            EmptyExtras.INSTANCE
        }
        val obtained: ViewModel = ViewModels.obtain(ScreenViewModel::class.java, obtainViewModel, null, vmOwner, extras, composer)
        composer.end(false)
        composer.end(false)
        val selectedModel = obtained as ScreenViewModel
        // The contract is read from capturedA and cast to ActivityContract. The launcher
        // registered with it gets a result callback around the ScreenViewModel that is rebuilt
        // when the model instance changes.
        val contract = authTokenDispatcher.c as ActivityContract
        val modelChanged = composer.changedInstance(selectedModel)
        var onResult = composer.rememberedValue()
        if (modelChanged || onResult === SlotMarkers.EMPTY) {
            onResult = ProfileResultLambda(11, selectedModel)
            composer.updateRememberedValue(onResult)
        }
        val innerLambda: ResultLauncher = Launchers.rememberLauncher(contract, onResult as Callback1, composer, 0)

        // Themed content: a remembered composable lambda captures the InsetValues, the launcher,
        // capturedA, the UiModifier and the model, so the details content can start the contract
        // through the launcher.
        Support.themed(
            false,
            false,
            ComposableLambdas.remember(
                718460277,
                DetailsContentLambda(companySettingsRepository, innerLambda, authTokenDispatcher, loginScreen, selectedModel, 16),
                composer,
            ),
            composer,
            384,
            3,
        )
        return UnitValue.INSTANCE
    }

    private fun renderFeatureContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val dynamicUIState = capturedA as ControllerLambda
        val onItemSelected = capturedB as Callback0
        val onBack = capturedC as Callback0

        val requestKey = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as UiComposer
        androidx.fragment.app.p_2.r(p4 as Int, requestKey, "\$this\$composable", entry, "it")
        // Feature screen: the ControllerLambda, capturedB and capturedC are passed in that order,
        // with a modifier from e_2.d applied to the root and 1.0f.
        FeatureScreens.featureScreen(
            dynamicUIState,
            onItemSelected,
            onBack,
            androidx.compose.foundation.layout.e_2.d(UiModifierRoot.INSTANCE, 1.0f),
            null,
            composer,
            3072,
        )
        return UnitValue.INSTANCE
    }

    private fun renderTorteNiaScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val activity = capturedA as TorteNiaActivity
        val viewModel = capturedC as TorteNiaTabsViewModel
        val onBack = capturedB as RouteController

        val composer = p3 as UiComposer
        @Suppress("UNUSED_VARIABLE")
        val stable = TorteNiaActivity.STABLE
        // Themed content for the tabs: a remembered composable lambda captures the activity, the
        // tabs view model and the RouteController from capturedB.
        Support.themed(
            false,
            false,
            ComposableLambdas.remember(-65891929, TorteNiaContentLambda(activity, viewModel, onBack, 28), composer),
            composer,
            384,
            3,
        )
        return UnitValue.INSTANCE
    }
}
