/*
 * Composes many unrelated screens and pager pages through one four-argument function object whose
 * integer caseId picks a branch in invoke. Secondary constructors reorder typed arguments into six
 * untyped fields, and each branch casts those fields back to the types it expects, so a field
 * order that disagrees with a branch's casts fails with ClassCastException during composition. At
 * call time p2 carries the per-item input (page index, loading flag, back-stack entry or screen
 * mode), p3 the ComposerImpl and, in some branches, p4 an Int of flags. Some branches build
 * further instances of this class for nested content: case 2 builds case 1 and case 4 builds case
 * 5.
 */
package account.delete.ui

import androidx.compose.runtime.ComposerImpl
import app.login.twofactor.AccountBlockedViewModel
import accountblockedeffects.DallaNoNavigationEffect
import accountblockednav.AccountBlockedBindings
import accountblockednav.AccountBlockedGraphProvider
import accountblockednav.DallaNoStepRoute
import accountblockednav.NavigationAction
import accountblockednav.NewPasswordEventEffect
import accountblockednav.NewPasswordStepRoute
import accountblockednav.NewPhoneNumberBindings
import accountblockednav.NewPhoneNumberStepRoute
import accountblockednav.PasswordCheckEffect
import accountblockednav.PhoneNumberAssertionBindings
import accountblockednav.PhoneNumberAssertionStepRoute
import app.alritor.AdMediaType
import adviewui.AdMediaPages
import adviewui.CustomPageContent
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.q_2
import androidx.lifecycle.viewmodel.CreationExtras
import areacodes.AreaCodeState
import areacodeselector.AreaCodeSelector
import carousel.AutoScrollMode
import carousel.CarouselAutoScroll
import carousel.CarouselDimens
import com.fenlelia.profilereport.viewmodel.ReportUiState
import consents.ConsentSource
import consents.ConsentTextSource
import deleteaccountui.DeleteAccountUi
import app.deleteaccount.ui.DeleteAccountViewModel
import deleteactions.ContextAction
import deletionstate.DeletionCheckDefaults
import deletionstate.DeletionCheckState
import emailactions.EmailSubmitAction
import emailselectionconfig.EmailSelectionConfig
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.accountemailpart.AccountEmailPartUi
import fr.ixvator.features.dallatra.code.DallaTraCodeDependencies
import fr.ixvator.features.dallatra.code.DallaTraCodeViewModel
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState
import fr.ixvator.features.dallatra.emailselection.EmailSelectionUi
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberUi
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import fr.ixvator.features.galnemex.GalneMexAccountCreatorState
import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel
import fr.ixvator.features.galnemex.code.GalneMexCodeDependencies
import fr.ixvator.features.galnemex.code.GalneMexCodeEventEffect
import fr.ixvator.features.galnemex.code.GalneMexCodeState
import fr.ixvator.features.galnemex.code.GalneMexCodeViewModel
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordUi
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberUi
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import initialvalues.InitialValueFactory
import listingactions.PageActionForwarder
import messageactions.ResourcesMessageAction
import modifierproviders.ModifierProvider
import navactions.NavControllerAction
import navactions.ProLbcCodeResultAction
import navigationeffects.NavigationEventEffect
import pagecontents.PageContents
import pages.CustomPage
import pages.Page
import pages.PageCountProvider
import pages.PagerIndicators
import pages.PrimaryPage
import pages.SecondaryPage
import partcreation.PartCreationMode
import partcreationactions.PartDallaNoResultAction
import passwordactions.PasswordChangedAction
import phonenumberactions.NewPhoneNumberSubmitAction
import phonenumberforms.PhoneNumberFormAction
import phonenumbernav.DallaNoResultObserver
import phonenumbernav.PhoneNumberDependencies
import phonenumberstate.AreaCodeListState
import policies.PolicySource
import procreation.AccountCreatorEventEffect
import procreation.ProCreationMode
import reportnav.ReportBackAction
import reportnav.ReportUi
import screenconfig.ScreenConfig
import spacers.Spacers
import stateactions.VisibilityToggle
import stepcallbacks.StepContent
import stepcallbacks.StepNavigationCallback
import texts.ResourceText
import texts.TextValue
import texts.TextValues
import transactionlist.TransactionListContent
import uiutils.ComposeResources
import uiutils.VideoPlayers

/**
 * Composable lambda shared by several navigation destinations and pager pages. The [caseId] selects which content is composed.
 */
@Suppress("UNCHECKED_CAST")
class NavigationComposableLambda(
    @JvmField val state: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val onNavigate: Any?,
    @JvmField val onAction: Any?,
    @JvmField val onRetry: Any?,
    @JvmField val caseId: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Maps the email-part arguments for the else branch of invoke: email lands in onAction,
     * onEmailChanged in onRetry, onSave in onDismiss and onCancel in onNavigate. The value 15
     * matches no numbered case, so invoke falls through to the else branch, which casts state to
     * AccountEmailPartState.
     */
    constructor(
        accountEmailPartState: AccountEmailPartState,
        onEditClick: Function0<*>,
        email: String,
        onEmailChanged: Function1<*, *>,
        onSave: Function0<*>,
        onCancel: Function0<*>,
    ) : this(accountEmailPartState, onEditClick, onSave, onCancel, email, onEmailChanged, 15)

    /**
     * Feeds case 10. firstPageState stays in state and secondPageState goes to onRetry.
     * onPageAction moves to onNavigate and onItemClick to onAction. onRefresh and onRetryClick
     * take onEvent and onDismiss, the slots that case 10 reads them from.
     */
    constructor(
        firstPageState: TransactionListingState,
        onPageAction: Function2<*, *, *>,
        onItemClick: Function1<*, *>,
        onRefresh: Function0<*>,
        onRetryClick: Function0<*>,
        secondPageState: TransactionListingState,
    ) : this(firstPageState, onRefresh, onRetryClick, onPageAction, onItemClick, secondPageState, 10)

    /**
     * Feeds case 6, where p2 is the index into adMediaState.mediaTypes. onPreviousClick and
     * onNextClick go to onEvent and onDismiss, onPictureAction moves to onNavigate, onMediaAction
     * to onAction and onVideoAction to onRetry, matching the casts in that branch.
     */
    constructor(
        adMediaState: AdMediaState,
        onPictureAction: Function2<*, *, *>,
        onPreviousClick: Function0<*>,
        onNextClick: Function0<*>,
        onMediaAction: Function1<*, *>,
        onVideoAction: Function1<*, *>,
    ) : this(adMediaState, onPreviousClick, onNextClick, onPictureAction, onMediaAction, onVideoAction, 6)

    /**
     * Swaps the first two arguments, so navController is stored in state and graphProvider in
     * onEvent. stepRoute lands in onNavigate and stepModifier in onAction, which is where cases 11
     * and 12 read the route and the ModifierProvider. caseId is passed through unchanged, so the
     * caller picks the step.
     */
    constructor(
        graphProvider: Function0<*>,
        navController: F4.E_2,
        onNavigationEvent: Function1<*, *>,
        stepRoute: Any?,
        stepModifier: Any?,
        onResult: Function<*>,
        caseId: Int,
    ) : this(navController, graphProvider, onNavigationEvent, stepRoute, stepModifier, onResult, caseId)

    /**
     * Feeds case 3. navController goes to state and onClose to onNavigate, the two values that
     * branch combines into a ReportBackAction. loadedState sits in onAction and onReasonSelected
     * in onRetry, while onSubmit and onCancel take onEvent and onDismiss.
     */
    constructor(
        onClose: Function1<*, *>,
        navController: F4.E_2,
        loadedState: ReportUiState.Loaded,
        onReasonSelected: Function1<*, *>,
        onSubmit: Function0<*>,
        onCancel: Function0<*>,
    ) : this(navController, onSubmit, onCancel, onClose, loadedState, onReasonSelected, 3)

    /**
     * Feeds cases 4 and 5, which read the same layout. target goes in state, the four click
     * callbacks go in onEvent through onAction in the given order, and onPageAction goes in
     * onRetry. Case 4 calls this constructor itself with the page list as target and caseId 5, to
     * build the per-page content.
     */
    constructor(
        target: Any?,
        onPageAction: Function1<*, *>,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        onTertiaryClick: Function0<*>,
        onCustomClick: Function0<*>,
        caseId: Int,
    ) : this(target, onPrimaryClick, onSecondaryClick, onTertiaryClick, onCustomClick, onPageAction, caseId)

    /**
     * Feeds case 9. onCancel moves to onEvent, onPhoneNumberSaved to onDismiss, onNavigationEvent
     * to onNavigate, onMessage to onAction and screenConfig to onRetry, which are the slots that
     * branch casts.
     */
    constructor(
        dependencies: PhoneNumberDependencies,
        onNavigationEvent: Function1<*, *>,
        onCancel: Function0<*>,
        onMessage: Function1<*, *>,
        screenConfig: ScreenConfig,
        onPhoneNumberSaved: Function0<*>,
    ) : this(dependencies, onCancel, onPhoneNumberSaved, onNavigationEvent, onMessage, screenConfig, 9)

    /**
     * Feeds case 14, whose layout differs from cases 11 and 12. The route is in onEvent, onResult
     * in onNavigate, graphProvider in onAction and modifierProvider in onRetry, while
     * navController is still in state.
     */
    constructor(
        route: NewPhoneNumberStepRoute,
        onNavigationEvent: Function1<*, *>,
        onResult: Function1<*, *>,
        navController: F4.E_2,
        graphProvider: AccountBlockedGraphProvider,
        modifierProvider: ModifierProvider,
    ) : this(navController, route, onNavigationEvent, onResult, graphProvider, modifierProvider, 14)

    /**
     * Dispatches on caseId and returns Unit on every path that does not throw. Every branch that
     * composes casts p3 to ComposerImpl, so any other Composer implementation fails with
     * ClassCastException. Cases 2, 3, 4, 8, 9 and 10 do not return inside their own block; they
     * reach the final return Unit instead.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (caseId) {
            // Delete-account screen. The viewModel.state flow and the viewModel.deletionCheck flow
            // are both read, and deletionCheck starts from DeletionCheckDefaults.initial. Their
            // current values go to DeleteAccountUi.screen, together with the four caller callbacks
            // held in onEvent, onDismiss, onNavigate and onAction.
            0 -> {
                val navController = state as F4.E_2
                val contextLauncher = onRetry as ContextLauncher
                val composer = p3 as ComposerImpl
                composer.f0(1890788296)
                // When o3.a_2.a yields null, the lookup throws IllegalStateException naming
                // LocalViewModelStoreOwner. Every branch that uses the local owner has this same
                // precondition.
                val storeOwner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = cE.w_2.p(storeOwner, composer)
                composer.f0(1729797275)
                // Creation extras come from the owner itself when it is a q_2; any other owner
                // falls back to n3.a_2.b. The same choice is repeated at every view-model lookup
                // in this class.
                val extras: CreationExtras =
                    if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
                val viewModel = cE.w_2.v(DeleteAccountViewModel::class.java, storeOwner, null, factory, extras, composer)
                    as DeleteAccountViewModel
                composer.q(false)
                composer.q(false)
                val deleteAccountState = l3.b.c(viewModel.state, composer, 0)
                val deletionCheckState =
                    l3.b.a(viewModel.deletionCheck, DeletionCheckDefaults.initial, null, composer, 48, 14)
                val context = composer.k(LocalContext) as Context
                val value = deleteAccountState.getValue() as DeleteAccountState
                val deletionCheck = deletionCheckState.getValue() as DeletionCheckState
                // Each bound reference below is rebuilt only when the change check on viewModel is
                // true or the value read back is the Composer empty sentinel. Otherwise the
                // previously stored instance is passed on, so the screen gets the same callback
                // objects while the view model stays the same.
                val deletionRequestChanged = composer.i(viewModel)
                var onDeletionRequested = composer.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (deletionRequestChanged || onDeletionRequested === empty) {
                    onDeletionRequested = viewModel::onAccountDeletionRequested
                    composer.p0(onDeletionRequested)
                }
                val consumeChanged = composer.i(viewModel)
                var onConsumeEvent = composer.P()
                if (consumeChanged || onConsumeEvent === empty) {
                    onConsumeEvent = viewModel::onConsumeEvent
                    composer.p0(onConsumeEvent)
                }
                val checkChanged = composer.i(viewModel)
                var checkForAccountDeletion = composer.P()
                if (checkChanged || checkForAccountDeletion === empty) {
                    checkForAccountDeletion = viewModel::checkForAccountDeletion
                    composer.p0(checkForAccountDeletion)
                }
                // onBack wraps navController in a NavControllerAction with the integer 2. It is
                // rebuilt only when the check on navController reports a change.
                val navControllerChanged = composer.i(navController)
                var onBack = composer.P()
                if (navControllerChanged || onBack === empty) {
                    onBack = NavControllerAction(navController, 2)
                    composer.p0(onBack)
                }
                // The two checks are joined with the Boolean infix or, which does not
                // short-circuit, so both run on every pass. ContextAction, built with the integer
                // 21, is rebuilt when either context or contextLauncher differs.
                val contextChanged = composer.i(context) or composer.i(contextLauncher)
                var onContextAction = composer.P()
                if (contextChanged || onContextAction === empty) {
                    onContextAction = ContextAction(21, context, contextLauncher)
                    composer.p0(onContextAction)
                }
                // Every callback is typed only as Function0, so a swap would still compile.
                // onDeletionRequested, onBack, the four caller callbacks, onContextAction,
                // onConsumeEvent and checkForAccountDeletion must therefore stay in this order.
                DeleteAccountUi.screen(
                    value,
                    deletionCheck,
                    onDeletionRequested as Function0<*>,
                    onBack as Function0<*>,
                    onEvent as Function0<*>,
                    onDismiss as Function0<*>,
                    onNavigate as Function0<*>,
                    onAction as Function0<*>,
                    onContextAction as Function0<*>,
                    onConsumeEvent as Function0<*>,
                    checkForAccountDeletion as Function0<*>,
                    composer,
                    0,
                )
                return Unit
            }

            // Content for one loading state of the account-code step. Case 2 builds it through the
            // primary constructor with the code view model and credentialId already resolved. p2
            // is a Boolean: true composes only the cE.w_2.b call; false composes the content of
            // dependencies.dallaNoEntry.
            1 -> {
                val dependencies = state as GalneMexCodeDependencies
                val args = onEvent as DallaNoArgs
                val onMessage = onDismiss as Function1<*, *>
                val mode = onNavigate as ProCreationMode
                val viewModel = onAction as GalneMexCodeViewModel
                val credentialId = onRetry as String
                val isLoading = p2 as Boolean
                if (isLoading) {
                    val composer = p3 as ComposerImpl
                    composer.e0(693334911)
                    cE.w_2.b(54, 0, composer, androidx.compose.foundation.layout.e_2.c, true)
                    composer.q(false)
                } else {
                    if (isLoading) {
                        throw mf.j_2.y(p3 as ComposerImpl, 693334712, false)
                    }
                    val composer = p3 as ComposerImpl
                    composer.e0(693376420)
                    val dallaNoEntry = dependencies.dallaNoEntry
                    // onDallaNoResult is rebuilt when mode.ordinal or viewModel changes. It is a
                    // ProLbcCodeResultAction that captures mode, viewModel, credentialId and the
                    // integer 3, and it is handed to the entry as its result callback.
                    val changed = composer.e(mode.ordinal) or composer.i(viewModel)
                    var onDallaNoResult = composer.P()
                    if (changed || onDallaNoResult === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onDallaNoResult = ProLbcCodeResultAction(mode, viewModel, credentialId, 3)
                        composer.p0(onDallaNoResult)
                    }
                    // dallaNoEntry.content receives args, onMessage, the result callback and a
                    // modifier derived from androidx.compose.foundation.layout.e_2.c. Its return
                    // value is passed, with the composer, to androidx.camera.core.impl.c_2.z.
                    androidx.camera.core.impl.c_2.z(
                        0,
                        dallaNoEntry.content(
                            args,
                            onMessage,
                            onDallaNoResult as Function1<*, *>,
                            cG.q_2.Z(androidx.compose.foundation.layout.e_2.c, cG.q_2.V(composer), 14),
                        ),
                        composer,
                        false,
                    )
                }
                return Unit
            }

            // Account-code destination. Three inputs are stored once from arguments, falling back
            // to the back-stack entry's own bundle. The branch then obtains a code view model and
            // an account-creator view model from the local owner, wires their event effects and
            // hosts case 1 content, driven by whether either view model is loading.
            2 -> {
                val onNavigationEvent = state as Function1<*, *>
                val onAccountCreated = onEvent as Function2<*, *, *>
                val arguments = onDismiss as Bundle
                val onMessage = onNavigate as Function1<*, *>
                val dependencies = onAction as GalneMexCodeDependencies
                val mode = onRetry as ProCreationMode
                val entry = p2 as F4.k_2
                val entryArguments = entry.h
                val resources = ComposeResources.resources(p3 as androidx.compose.runtime.Composer)
                val composer = p3 as ComposerImpl
                // isResponsibleOfAccountCreation is read only on the pass where the stored value
                // is the empty sentinel, with false as the default when the key is absent. Later
                // passes reuse the stored Boolean, even if arguments changes.
                var rememberedResponsible = composer.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (rememberedResponsible === empty) {
                    rememberedResponsible = arguments.getBoolean("arguments:isResponsibleOfAccountCreation", false)
                    composer.p0(rememberedResponsible)
                }
                val isResponsibleOfAccountCreation = rememberedResponsible as Boolean
                // credentialId prefers arguments and reads entry.h.a() only when that key is
                // missing. Example: if arguments lacks the key and the entry bundle holds it, the
                // entry's value is used. A null entry bundle throws IllegalArgumentException, and
                // a bundle without the key throws IllegalStateException.
                var rememberedCredentialId = composer.P()
                if (rememberedCredentialId === empty) {
                    val string = arguments.getString("credentialId")
                    if (string == null) {
                        val bundle = entryArguments.a()
                            ?: throw IllegalArgumentException("Required value was null.")
                        rememberedCredentialId = bundle.getString("credentialId")
                            ?: throw IllegalStateException("credentialId string value is required but not present in the bundle.")
                    } else {
                        rememberedCredentialId = string
                    }
                    composer.p0(rememberedCredentialId)
                }
                val credentialId = rememberedCredentialId as String
                var rememberedArgs = composer.P()
                // DallaNoArgs follows the same fallback under the key arguments:dallaNoArgs. It is
                // read through oL.s_2.u with the class passed in, and stored once like the two
                // values above.
                if (rememberedArgs === empty) {
                    var dallaNoArgs = oL.s_2.u(arguments, DallaNoArgs::class.java, "arguments:dallaNoArgs") as DallaNoArgs?
                    if (dallaNoArgs == null) {
                        val bundle = entryArguments.a()
                            ?: throw IllegalArgumentException("Required value was null.")
                        val parcelable = oL.s_2.u(bundle, DallaNoArgs::class.java, "arguments:dallaNoArgs") as Parcelable?
                            ?: throw IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.")
                        dallaNoArgs = parcelable as DallaNoArgs
                    }
                    rememberedArgs = dallaNoArgs
                    composer.p0(rememberedArgs)
                }
                val args = rememberedArgs as DallaNoArgs
                composer.f0(1890788296)
                val storeOwner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = cE.w_2.p(storeOwner, composer)
                composer.f0(1729797275)
                val extras: CreationExtras =
                    if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
                val codeViewModel = cE.w_2.v(
                    GalneMexCodeViewModel::class.java, storeOwner, null, factory, extras, composer,
                ) as GalneMexCodeViewModel
                composer.q(false)
                composer.q(false)
                // Two view models are looked up in turn through the same local-owner path. Their
                // state flows are read so that later code can use the current GalneMexCodeState
                // and GalneMexAccountCreatorState values.
                val codeState = androidx.compose.runtime.f_2.b(codeViewModel.state, composer, 0)
                composer.f0(1890788296)
                val creatorStoreOwner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val creatorFactory = cE.w_2.p(creatorStoreOwner, composer)
                composer.f0(1729797275)
                val creatorExtras: CreationExtras =
                    if (creatorStoreOwner is q_2) creatorStoreOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
                val creatorViewModel = cE.w_2.v(
                    GalneMexAccountCreatorViewModel::class.java, creatorStoreOwner, null, creatorFactory,
                    creatorExtras, composer,
                ) as GalneMexAccountCreatorViewModel
                composer.q(false)
                composer.q(false)
                val creatorState = androidx.compose.runtime.f_2.b(creatorViewModel.state, composer, 0)
                // showMessage is a ResourcesMessageAction over onMessage and the resources read at
                // the top of this branch, with the integer 1. It is stored with no change check,
                // so the first onMessage and resources stay captured.
                var rememberedShowMessage = composer.P()
                if (rememberedShowMessage === empty) {
                    rememberedShowMessage = ResourcesMessageAction(onMessage, resources, 1)
                    composer.p0(rememberedShowMessage)
                }
                val showMessage = rememberedShowMessage as Function1<*, *>
                // The code event effect is recreated when codeState, onNavigationEvent or either
                // view model changes, and it is handed to L0.w_2.g together with the current
                // codeEvent. Besides both view models and codeState, it captures showMessage,
                // isResponsibleOfAccountCreation, onNavigationEvent and credentialId.
                val codeEvent = (codeState.getValue() as GalneMexCodeState).event
                val codeEventChanged = composer.g(codeState) or composer.g(onNavigationEvent) or
                    composer.i(creatorViewModel) or composer.i(codeViewModel)
                var codeEventEffect = composer.P()
                if (codeEventChanged || codeEventEffect === empty) {
                    codeEventEffect = GalneMexCodeEventEffect(
                        showMessage, isResponsibleOfAccountCreation, onNavigationEvent, credentialId, creatorViewModel,
                        codeViewModel, codeState, null,
                    )
                    composer.p0(codeEventEffect)
                }
                L0.w_2.g(composer, codeEventEffect as Function2<*, *, *>, codeEvent)
                // The creator event effect is built only when this screen is responsible for
                // account creation. Otherwise the branch opens a different key and composes
                // nothing. Both paths end in the shared composer.q(false) below.
                if (isResponsibleOfAccountCreation) {
                    composer.e0(1502964593)
                    val creatorEvent = (creatorState.getValue() as GalneMexAccountCreatorState).event
                    val creatorEventChanged =
                        composer.g(creatorState) or composer.g(onAccountCreated) or composer.i(creatorViewModel)
                    var creatorEventEffect = composer.P()
                    if (creatorEventChanged || creatorEventEffect === empty) {
                        creatorEventEffect =
                            AccountCreatorEventEffect(showMessage, onAccountCreated, creatorViewModel, creatorState, null)
                        composer.p0(creatorEventEffect)
                    }
                    L0.w_2.g(composer, creatorEventEffect as Function2<*, *, *>, creatorEvent)
                } else {
                    composer.e0(1498433571)
                }
                composer.q(false)
                // The first argument is true when either view model reports isLoading. Example:
                // code loading false and creator loading true still gives true. The nested
                // instance is case 1, which reads a Boolean from p2 and composes its cE.w_2.b path
                // when that Boolean is true.
                androidx.compose.animation.a_2.b(
                    (codeState.getValue() as GalneMexCodeState).isLoading ||
                        (creatorState.getValue() as GalneMexAccountCreatorState).isLoading,
                    null, null, null, null, null,
                    T0.f_2.e(
                        14129276,
                        NavigationComposableLambda(dependencies, args, onMessage, mode, codeViewModel, credentialId, 1),
                        composer,
                    ),
                    composer, 1572864, 62,
                )
            }

            // Report screen for the loaded state. onBack combines onClose and navController in a
            // ReportBackAction with the integer 1. It is rebuilt when the check on onClose or
            // navController reports a change, and it is passed to Ye.P6_2.a before the screen is
            // composed.
            3 -> {
                val onClose = onNavigate as Function1<*, *>
                val navController = state as F4.E_2
                val loadedState = onAction as ReportUiState.Loaded
                val onReasonSelected = onRetry as Function1<*, *>
                val onSubmit = onEvent as Function0<*>
                val onCancel = onDismiss as Function0<*>
                val composer = p3 as ComposerImpl
                val changed = composer.g(onClose) or composer.i(navController)
                var onBack = composer.P()
                if (changed || onBack === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onBack = ReportBackAction(onClose, navController, 1)
                    composer.p0(onBack)
                }
                Ye.P6_2.a(0, 1, composer, onBack as Function0<*>, false)
                // ReportUi.screen receives loadedState and the three report callbacks. In this
                // branch, onClose is used only through onBack.
                ReportUi.screen(loadedState, onReasonSelected, onSubmit, onCancel, null, composer, 0)
            }

            // Carousel with an optional indicator. This branch writes its own layout node:
            // measurePolicy, localMap and materializedModifier are set through L0.w_2.w. The
            // composite key hash goes through Bg.A_2.z only when composer.O is true or the stored
            // value differs from compositeKeyHash. Inside the node, a pager over pageTypes hosts
            // case 5 content.
            4 -> {
                val modifier = state as androidx.compose.ui.Modifier
                val onPageAction = onRetry as Function1<*, *>
                val onPrimaryClick = onEvent as Function0<*>
                val onSecondaryClick = onDismiss as Function0<*>
                val onTertiaryClick = onNavigate as Function0<*>
                val onCustomClick = onAction as Function0<*>
                val pageTypes = p2 as List<*>
                val composer = p3 as ComposerImpl
                val measurePolicy = l0.z_2.a(l0.ComposerImpl.c, Y0.c_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = Oy.k_2.q(composer, modifier)
                val nodeFactory = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, localMap)
                val setCompositeKeyHash = x1.k_2.g
                if (composer.O || composer.P() != compositeKeyHash) {
                    Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                composer.e0(85425176)
                // pageCount is a PageCountProvider over pageTypes with the integer 0. It is
                // rebuilt when the check on pageTypes reports a change, and it is passed as the
                // Function0 argument of q0.E_2.b, whose first argument is 0.
                val pageTypesChanged = composer.i(pageTypes)
                var pageCount = composer.P()
                if (pageTypesChanged || pageCount === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    pageCount = PageCountProvider(0, pageTypes)
                    composer.p0(pageCount)
                }
                val pagerState = q0.E_2.b(0, pageCount as Function0<*>, composer, 0, 3)
                // CarouselAutoScroll.autoScroll receives the pagerState created just above, so the
                // scrolling and the pager share one state object. It is called with 5000L and
                // AutoScrollMode.ONE_LOOP_STOP_LAST_PAGE.
                CarouselAutoScroll.autoScroll(pagerState, 5000L, null, AutoScrollMode.ONE_LOOP_STOP_LAST_PAGE, composer, 3120, 2)
                composer.q(false)
                // spacing is used for all four values of l0.x0_2, for the later spacing argument
                // to Xe.v3_2.a and for Spacers.spacer. Changing CarouselDimens.spacing moves all
                // of them together.
                val spacing = CarouselDimens.spacing
                // Each page's content is a case 5 instance built through the constructor that
                // takes onPageAction second. pageTypes therefore becomes its page list in state,
                // and case 5 reads the page index from its own p2.
                Xe.v3_2.a(
                    pagerState, null, l0.x0_2(spacing, spacing, spacing, spacing), null, 0, spacing, null, null, false,
                    null, null, null,
                    T0.f_2.e(
                        -1710631443,
                        NavigationComposableLambda(
                            pageTypes, onPageAction, onPrimaryClick, onSecondaryClick, onTertiaryClick, onCustomClick, 5,
                        ),
                        composer,
                    ),
                    composer, 0, 16346,
                )
                // The indicator and spacer appear only when there is more than one page. One page
                // opens a different key and adds nothing; three pages get both. Both paths close
                // with composer.q(false) before the final composer.q(true).
                if (pageTypes.size > 1) {
                    composer.e0(-1645181131)
                    PagerIndicators.indicator(pagerState, null, composer, 0)
                    Spacers.spacer(l0.C.a, spacing, composer, 6)
                } else {
                    composer.e0(-1649580620)
                }
                composer.q(false)
                composer.q(true)
            }

            // One carousel page. A PrimaryPage gets onPrimaryClick and onPageAction. A
            // SecondaryPage gets onSecondaryClick and onTertiaryClick. A CustomPage gets its
            // primary and secondary values plus onCustomClick. Any other Page subtype throws
            // through mf.j_2.y.
            5 -> {
                val pages = state as List<*>
                val onPageAction = onRetry as Function1<*, *>
                val onPrimaryClick = onEvent as Function0<*>
                val onSecondaryClick = onDismiss as Function0<*>
                val onTertiaryClick = onNavigate as Function0<*>
                val onCustomClick = onAction as Function0<*>
                val page = p2 as Int
                // An index outside pages throws IndexOutOfBoundsException from List.get, and an
                // element that is not a Page fails the cast.
                val pageContent = pages[page] as Page
                val isPrimary = pageContent is PrimaryPage
                val modifier = Y0.ComposerImpl.b
                if (isPrimary) {
                    val composer = p3 as ComposerImpl
                    composer.e0(-1634177554)
                    PageContents.primaryPage(
                        48, 0, composer, androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), onPrimaryClick,
                        onPageAction,
                    )
                    composer.q(false)
                } else if (pageContent is SecondaryPage) {
                    val composer = p3 as ComposerImpl
                    composer.e0(-1633878156)
                    PageContents.secondaryPage(
                        48, 0, composer, androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), onSecondaryClick,
                        onTertiaryClick,
                    )
                    composer.q(false)
                } else {
                    if (pageContent !is CustomPage) {
                        throw mf.j_2.y(p3 as ComposerImpl, 1055659744, false)
                    }
                    val composer = p3 as ComposerImpl
                    composer.e0(-1633592057)
                    val fillModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0F)
                    CustomPageContent.content(pageContent.primary, pageContent.secondary, onCustomClick, fillModifier, composer, 3072)
                    composer.q(false)
                }
                return Unit
            }

            // One page of the ad media pager: the page index selects an AdMediaType from
            // adMediaState.mediaTypes. The pictures page gets the full set of callbacks. Any type
            // other than pictures, virtual tour and video throws through mf.j_2.y.
            6 -> {
                val adMediaState = state as AdMediaState
                val onPictureAction = onNavigate as Function2<*, *, *>
                val onPreviousClick = onEvent as Function0<*>
                val onNextClick = onDismiss as Function0<*>
                val onMediaAction = onAction as Function1<*, *>
                val onVideoAction = onRetry as Function1<*, *>
                val page = p2 as Int
                // mediaTypes must name the virtual tour or video type only when the matching URL
                // is set. If that URL is null, the branch below throws IllegalArgumentException
                // with the message Required value was null.
                val mediaType = adMediaState.mediaTypes[page] as AdMediaType
                when (mediaType) {
                    AdMediaType.AD_MEDIA_PICTURES -> {
                        val composer = p3 as ComposerImpl
                        composer.e0(7409864)
                        AdMediaPages.pictures(adMediaState, onPictureAction, onPreviousClick, onNextClick, onMediaAction, composer, 0)
                        composer.q(false)
                    }

                    AdMediaType.AD_MEDIA_VIRTUAL_TOUR -> {
                        val composer = p3 as ComposerImpl
                        composer.e0(7421130)
                        val virtualTourUrl = adMediaState.virtualTourUrl
                            ?: throw IllegalArgumentException("Required value was null.")
                        // The virtual tour page receives only the URL and onMediaAction; the
                        // picture and navigation callbacks are not passed.
                        AdMediaPages.virtualTour(virtualTourUrl, onMediaAction, composer, 0)
                        composer.q(false)
                    }

                    AdMediaType.AD_MEDIA_VIDEO -> {
                        val composer = p3 as ComposerImpl
                        composer.e0(7427363)
                        val videoUrl = adMediaState.videoUrl
                            ?: throw IllegalArgumentException("Required value was null.")
                        // The video page receives onVideoAction before onMediaAction, plus
                        // androidx.compose.foundation.layout.e_2.c as its modifier.
                        VideoPlayers.videoPlayer(
                            videoUrl, onVideoAction, onMediaAction, androidx.compose.foundation.layout.e_2.c, composer, 3072,
                        )
                        composer.q(false)
                    }

                    else -> throw mf.j_2.y(p3 as ComposerImpl, 7408184, false)
                }
                return Unit
            }

            // Same structure as case 1, but for DallaTraCodeDependencies, DallaTraCodeViewModel
            // and PartCreationMode. true in p2 composes only the cE.w_2.b call; false composes the
            // DallaNo entry content with a PartDallaNoResultAction as its result callback.
            7 -> {
                val dependencies = state as DallaTraCodeDependencies
                val args = onEvent as DallaNoArgs
                val onMessage = onDismiss as Function1<*, *>
                val mode = onNavigate as PartCreationMode
                val viewModel = onAction as DallaTraCodeViewModel
                val credentialId = onRetry as String
                val isLoading = p2 as Boolean
                if (isLoading) {
                    val composer = p3 as ComposerImpl
                    composer.e0(-262655757)
                    cE.w_2.b(54, 0, composer, androidx.compose.foundation.layout.e_2.c, true)
                    composer.q(false)
                } else {
                    if (isLoading) {
                        throw mf.j_2.y(p3 as ComposerImpl, -262655968, false)
                    }
                    val composer = p3 as ComposerImpl
                    composer.e0(-262614632)
                    val dallaNoEntry = dependencies.dallaNoEntry
                    // The result callback captures mode, viewModel, credentialId and the integer
                    // 5. It is rebuilt when mode.ordinal or viewModel changes.
                    val changed = composer.e(mode.ordinal) or composer.i(viewModel)
                    var onDallaNoResult = composer.P()
                    if (changed || onDallaNoResult === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onDallaNoResult = PartDallaNoResultAction(mode, viewModel, credentialId, 5)
                        composer.p0(onDallaNoResult)
                    }
                    androidx.camera.core.impl.c_2.z(
                        0,
                        dallaNoEntry.content(
                            args,
                            onMessage,
                            onDallaNoResult as Function1<*, *>,
                            cG.q_2.Z(androidx.compose.foundation.layout.e_2.c, cG.q_2.V(composer), 14),
                        ),
                        composer,
                        false,
                    )
                }
                return Unit
            }

            // Email selection screen, with the view model taken from the local owner. The policy,
            // consent and consent-text sources are copied from config once and stored with no
            // change check, and so is the starting email. After the first pass, later values of
            // config or initialEmail are not read by this branch.
            8 -> {
                val policyAction = state as Function0<*>
                val onCancel = onEvent as Function0<*>
                val onResult = onDismiss as Function1<*, *>
                val screenConfig = onNavigate as ScreenConfig
                val config = onAction as EmailSelectionConfig
                val initialEmail = onRetry as String?
                val composer = p3 as ComposerImpl
                composer.f0(1890788296)
                val storeOwner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = cE.w_2.p(storeOwner, composer)
                composer.f0(1729797275)
                val extras: CreationExtras =
                    if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
                val viewModel = cE.w_2.v(EmailSelectionViewModel::class.java, storeOwner, null, factory, extras, composer)
                    as EmailSelectionViewModel
                composer.q(false)
                composer.q(false)
                val emailSelectionState = androidx.compose.runtime.f_2.b(viewModel.state, composer, 0)
                // initAccountCreation is stored once with no check on viewModel. onEmailChanged,
                // onEventConsumed and onPolicyChanged below are rebuilt whenever the check on
                // viewModel reports a change.
                var rememberedInitAccountCreation = composer.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (rememberedInitAccountCreation === empty) {
                    rememberedInitAccountCreation = viewModel::initAccountCreation
                    composer.p0(rememberedInitAccountCreation)
                }
                val initAccountCreation = rememberedInitAccountCreation as Function1<*, *>
                val value = emailSelectionState.getValue() as EmailSelectionState
                var rememberedPolicySource = composer.P()
                if (rememberedPolicySource === empty) {
                    rememberedPolicySource = config.policySource
                    composer.p0(rememberedPolicySource)
                }
                val policySource = rememberedPolicySource as PolicySource
                var rememberedConsentSource = composer.P()
                if (rememberedConsentSource === empty) {
                    rememberedConsentSource = config.consentSource
                    composer.p0(rememberedConsentSource)
                }
                val consentSource = rememberedConsentSource as ConsentSource
                var rememberedConsentTextSource = composer.P()
                if (rememberedConsentTextSource === empty) {
                    rememberedConsentTextSource = config.consentTextSource
                    composer.p0(rememberedConsentTextSource)
                }
                val consentTextSource = rememberedConsentTextSource as ConsentTextSource
                var rememberedEmail = composer.P()
                // A null initialEmail is stored as an empty string, so EmailSelectionUi.screen
                // always receives a non-null String as its first argument.
                if (rememberedEmail === empty) {
                    val email = initialEmail ?: ""
                    composer.p0(email)
                    rememberedEmail = email
                }
                val email = rememberedEmail as String
                val emailChanged = composer.i(viewModel)
                var onEmailChanged = composer.P()
                if (emailChanged || onEmailChanged === empty) {
                    onEmailChanged = viewModel::onEmailChanged
                    composer.p0(onEmailChanged)
                }
                val eventConsumedChanged = composer.i(viewModel)
                var onEventConsumed = composer.P()
                if (eventConsumedChanged || onEventConsumed === empty) {
                    onEventConsumed = viewModel::onEventConsumed
                    composer.p0(onEventConsumed)
                }
                val policyChanged = composer.i(viewModel)
                var onPolicyChanged = composer.P()
                if (policyChanged || onPolicyChanged === empty) {
                    onPolicyChanged = viewModel::onPolicyChanged
                    composer.p0(onPolicyChanged)
                }
                val modifier = cG.q_2.Z(
                    androidx.compose.foundation.layout.e_2.c(
                        androidx.compose.foundation.layout.d_2.g(Y0.ComposerImpl.b, 16), 1.0F,
                    ),
                    cG.q_2.V(composer),
                    14,
                )
                // The function arguments are positional and only partly typed. onEventConsumed,
                // policyAction, onEmailChanged, onPolicyChanged, initAccountCreation, onCancel and
                // onResult must keep this order.
                EmailSelectionUi.screen(
                    email, value, policySource, consentSource, consentTextSource, onEventConsumed as Function0<*>,
                    policyAction, onEmailChanged as Function1<*, *>, onPolicyChanged as Function1<*, *>,
                    initAccountCreation, onCancel, onResult, screenConfig, modifier, composer, 805306374,
                )
            }

            // Account phone-number destination. p2 is the back-stack entry handed to
            // DallaNoResultObserver. The view model's main state and its area-code state are both
            // read, and the screen gets the area-code list together with
            // dependencies.areaCodeSelector.
            9 -> {
                val dependencies = state as PhoneNumberDependencies
                val onNavigationEvent = onNavigate as Function1<*, *>
                val onCancel = onEvent as Function0<*>
                val onMessage = onAction as Function1<*, *>
                val screenConfig = onRetry as ScreenConfig
                val onPhoneNumberSaved = onDismiss as Function0<*>
                val entry = p2 as F4.k_2
                val changedFlags = p4 as Int
                val composer = p3 as ComposerImpl
                composer.f0(1890788296)
                val storeOwner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = cE.w_2.p(storeOwner, composer)
                composer.f0(1729797275)
                val extras: CreationExtras =
                    if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
                val viewModel = cE.w_2.v(AccountPhoneNumberViewModel::class.java, storeOwner, null, factory, extras, composer)
                    as AccountPhoneNumberViewModel
                composer.q(false)
                composer.q(false)
                val phoneNumberState = androidx.compose.runtime.f_2.b(viewModel.state, composer, 0)
                val areaCodeListState = androidx.compose.runtime.f_2.b(viewModel.areaCodeState, composer, 0)
                val dallaNoResultChanged = composer.i(viewModel)
                var onDallaNoResult = composer.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (dallaNoResultChanged || onDallaNoResult === empty) {
                    onDallaNoResult = viewModel::onDallaNoResult
                    composer.p0(onDallaNoResult)
                }
                // The last Int keeps only bits 0x70 of p4 and sets 6. Example: p4 = 0x35 gives
                // 0x30 or 6 = 0x36. onDallaNoResult, bound to the view model, is handed to the
                // observer as its callback.
                DallaNoResultObserver.observe(
                    entry, null, onDallaNoResult as Function1<*, *>, composer, (changedFlags and 0x70) or 6,
                )
                val value = phoneNumberState.getValue() as AccountPhoneNumberState
                // areaCodes comes from AreaCodeListState, which is separate from the
                // AccountPhoneNumberState value passed to the screen.
                val areaCodes = (areaCodeListState.getValue() as AreaCodeListState).areaCodes
                val areaCodeSelector = dependencies.areaCodeSelector
                val eventConsumedChanged = composer.i(viewModel)
                var onEventConsumed = composer.P()
                if (eventConsumedChanged || onEventConsumed === empty) {
                    onEventConsumed = viewModel::onEventConsumed
                    composer.p0(onEventConsumed)
                }
                val phoneNumberChanged = composer.i(viewModel)
                var onPhoneNumberChanged = composer.P()
                if (phoneNumberChanged || onPhoneNumberChanged === empty) {
                    onPhoneNumberChanged = viewModel::onPhoneNumberChanged
                    composer.p0(onPhoneNumberChanged)
                }
                // StepNavigationCallback, built with 18, onPhoneNumberSaved and viewModel, is
                // rebuilt when onPhoneNumberSaved or viewModel changes. It reaches the screen as a
                // Function4, and it is the only place this branch uses onPhoneNumberSaved.
                val callbackChanged = composer.g(onPhoneNumberSaved) or composer.i(viewModel)
                var navigationCallback = composer.P()
                if (callbackChanged || navigationCallback === empty) {
                    navigationCallback = StepNavigationCallback(18, onPhoneNumberSaved, viewModel)
                    composer.p0(navigationCallback)
                }
                AccountPhoneNumberUi.screen(
                    value, areaCodes, areaCodeSelector, onEventConsumed as Function0<*>, onNavigationEvent, onCancel,
                    onMessage, onPhoneNumberChanged as Function2<*, *, *>, screenConfig,
                    navigationCallback as Function4<*, *, *, *, *>, null, composer, 0,
                )
            }

            // Two-page transaction listing. The branch writes its own layout node with the
            // FillElement e_2.c as its modifier. Both pages share onItemClick, onRefresh and
            // onRetryClick. Each page gets its own PageActionForwarder carrying the page index,
            // built with 13 on page 0 and 14 on page 1.
            10 -> {
                val firstPageState = state as TransactionListingState
                val onPageAction = onNavigate as Function2<*, *, *>
                val onItemClick = onAction as Function1<*, *>
                val onRefresh = onEvent as Function0<*>
                val onRetryClick = onDismiss as Function0<*>
                val secondPageState = onRetry as TransactionListingState
                val page = p2 as Int
                val changedFlags = p4 as Int
                val fillModifier: FillElement = androidx.compose.foundation.layout.e_2.c
                val measurePolicy = l0.u_2.d(Y0.c_2.e, false)
                val composer = p3 as ComposerImpl
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = Oy.k_2.q(composer, fillModifier)
                val nodeFactory = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, localMap)
                val setCompositeKeyHash = x1.k_2.g
                if (composer.O || composer.P() != compositeKeyHash) {
                    Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // Page 0 shows the first listing, page 1 the second one.
                if (page != 0) {
                    if (page != 1) {
                        composer.e0(1305133309)
                    } else {
                        composer.e0(-1481667800)
                        // changed is true when onPageAction differs or the page check holds.
                        // Worked values for changedFlags: 0x20 gives (0x20 xor 0x30) = 0x10, not
                        // above 32, but (0x20 and 0x30) = 32, so the check holds without calling
                        // composer.e. 0 gives 48, above 32, so composer.e(page) decides. 0x10
                        // gives 32 and 16, so the page check fails.
                        val actionChanged = composer.g(onPageAction)
                        val changed = (
                            (((changedFlags and 0x70) xor 0x30) > 32 && composer.e(page)) ||
                                (changedFlags and 0x30) == 32
                            ) or actionChanged
                        var pageAction = composer.P()
                        if (changed || pageAction === empty) {
                            pageAction = PageActionForwarder(page, 14, onPageAction)
                            composer.p0(pageAction)
                        }
                        val colors = mb.a_2.b
                        TransactionListContent.content(
                            secondPageState, pageAction as Function1<*, *>, onItemClick,
                            (composer.k(colors) as mb.j_2).r(), onRefresh, onRetryClick, null, composer, 0,
                        )
                    }
                    composer.q(false)
                } else {
                    composer.e0(-1481687188)
                    // This is the same page check as for page 1, but here the onPageAction check
                    // is evaluated first. The resulting forwarder is given firstPageState's
                    // listing.
                    val changed = composer.g(onPageAction) or (
                        (((changedFlags and 0x70) xor 0x30) > 32 && composer.e(page)) ||
                            (changedFlags and 0x30) == 32
                        )
                    var pageAction = composer.P()
                    if (changed || pageAction === empty) {
                        pageAction = PageActionForwarder(page, 13, onPageAction)
                        composer.p0(pageAction)
                    }
                    val colors = mb.a_2.b
                    TransactionListContent.content(
                        firstPageState, pageAction as Function1<*, *>, onItemClick,
                        (composer.k(colors) as mb.j_2).r(), onRefresh, onRetryClick, null, composer, 0,
                    )
                    composer.q(false)
                }
                composer.q(true)
            }

            // Cases 11 to 14 are handled by private functions that take the same four arguments
            // and read the same six fields.
            11 -> return composeDallaNoScreen(p1, p2, p3, p4)

            12 -> return composeAccountBlockedPasswordScreen(p1, p2, p3, p4)

            13 -> return composePhoneNumberAssertionScreen(p1, p2, p3, p4)

            14 -> return composeAccountBlockedNewPhoneNumberScreen(p1, p2, p3, p4)

            else -> {
                // Reached for caseId 15 and for any value not listed above. A wrong caseId
                // therefore ends here and fails on the cast of state, unless state is an
                // AccountEmailPartState. p2 is the screen mode: Consult composes the read-only
                // content and Edit composes the editable field.
                val emailPartState = state as AccountEmailPartState
                val onEditClick = onEvent as Function0<*>
                val email = onAction as String
                val onEmailChanged = onRetry as Function1<*, *>
                val onSave = onDismiss as Function0<*>
                val onCancel = onNavigate as Function0<*>
                val screenModeState = p2 as AccountEmailPartState.ScreenModeState
                // In Consult mode, editing is offered only when the mode's isEditable is true and
                // the state is not loading. Example: isEditable true with isLoading true gives
                // false.
                if (screenModeState is AccountEmailPartState.ScreenModeState.Consult) {
                    val composer = p3 as ComposerImpl
                    composer.e0(510456655)
                    AccountEmailPartUi.consultContent(
                        0, composer, null, onEditClick, screenModeState.email, screenModeState.status,
                        screenModeState.isEditable && !emailPartState.isLoading,
                    )
                    composer.q(false)
                } else {
                    if (screenModeState !is AccountEmailPartState.ScreenModeState.Edit) {
                        throw mf.j_2.y(p3 as ComposerImpl, -676271287, false)
                    }
                    val composer = p3 as ComposerImpl
                    composer.e0(510799143)
                    // In Edit mode the field is disabled while loading. fieldState is
                    // app.form.fields.L.Error whenever the error is anything other than None; with
                    // None it is null.
                    val isEnabled = !emailPartState.isLoading
                    val error = emailPartState.error
                    val hasNoError = error is AccountEmailPartState.Error.None
                    val fieldState = if (!hasNoError) app.form.fields.L.Error else null
                    val errorText: TextValue
                    // None maps to TextValues.empty. Forbidden, EmailAlreadyExists and
                    // BadEmailFormat each map to their own resource id with no format arguments.
                    // Any other Error subtype throws NoWhenBranchMatchedException.
                    if (hasNoError) {
                        errorText = TextValues.empty
                    } else if (error is AccountEmailPartState.Error.Forbidden) {
                        errorText = ResourceText(2132083041, Rd0.t_2.O(arrayOf<Any>()))
                    } else if (error is AccountEmailPartState.Error.EmailAlreadyExists) {
                        errorText = ResourceText(2132083039, Rd0.t_2.O(arrayOf<Any>()))
                    } else {
                        if (error !is AccountEmailPartState.Error.BadEmailFormat) {
                            throw NoWhenBranchMatchedException()
                        }
                        errorText = ResourceText(2132083040, Rd0.t_2.O(arrayOf<Any>()))
                    }
                    val errorMessage = ComposeResources.text(errorText, composer)
                    // canSave requires isSaveEnabled and no load in progress. Example:
                    // isSaveEnabled true with isLoading true gives false.
                    val canSave = emailPartState.isSaveEnabled && !emailPartState.isLoading
                    // onSubmit wraps emailPartState and onSave in an EmailSubmitAction with the
                    // integer 5, and it is rebuilt when either changes. editContent receives both
                    // onSubmit and the plain onSave.
                    val changed = composer.i(emailPartState) or composer.g(onSave)
                    var onSubmit = composer.P()
                    if (changed || onSubmit === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onSubmit = EmailSubmitAction(5, emailPartState, onSave)
                        composer.p0(onSubmit)
                    }
                    AccountEmailPartUi.editContent(
                        email, isEnabled, errorMessage, fieldState, onEmailChanged, canSave, onSubmit as Function0<*>,
                        onCancel, onSave, null, composer, 0,
                    )
                    composer.q(false)
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * Case 11: DallaNo step of the account-blocked flow. It reads DallaNoArgs from the entry's
     * bundle and resolves AccountBlockedViewModel against the back-stack entry for the graph that
     * graphProvider returns. It then runs DallaNoNavigationEffect and composes route.dallaNoEntry,
     * with onResult and the view model's onAccountVerified as callbacks.
     */
    private fun composeDallaNoScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val graphProvider = onEvent as AccountBlockedGraphProvider
        val navController = state as F4.E_2
        val onNavigationEvent = onDismiss as Function1<*, *>
        val route = onNavigate as DallaNoStepRoute
        val modifierProvider = onAction as ModifierProvider
        val onResult = onRetry as Function1<*, *>
        val entry = p2 as F4.k_2
        val composer = p3 as ComposerImpl
        val lifecycleOwner = composer.k(l3.e_2.a) as LifecycleOwner
        var rememberedBundle = composer.P()
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (rememberedBundle === empty) {
            // The entry arguments and the parsed DallaNoArgs are remembered once. A missing bundle
            // or a missing parcelable throws.
            rememberedBundle = entry.h.a() ?: throw IllegalArgumentException("Required value was null.")
            composer.p0(rememberedBundle)
        }
        val bundle = rememberedBundle as Bundle
        var rememberedArgs = composer.P()
        if (rememberedArgs === empty) {
            val parcelable = oL.s_2.u(bundle, DallaNoArgs::class.java, "arguments:dallaNoArgs") as Parcelable?
                ?: throw IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.")
            rememberedArgs = parcelable as DallaNoArgs
            composer.p0(rememberedArgs)
        }
        val args = rememberedArgs as DallaNoArgs
        // graphProvider is invoked on every pass. The parent-entry lookup runs only when the check
        // on entry reports a change or nothing is stored yet; the graph's b_4.c value is the id
        // handed to navController.b_4.f.
        val graph = graphProvider.invoke() as F4.B_2
        val entryChanged = composer.g(entry)
        var rememberedParentEntry = composer.P()
        if (entryChanged || rememberedParentEntry === empty) {
            val graphId = graph.b_4.c
            rememberedParentEntry = navController.b_4.f(graphId)
            composer.p0(rememberedParentEntry)
        }
        // parentEntry may be null. The factory and view-model lookups still receive it, and only
        // the creation extras switch to n3.a_2.b. Cases 12 and 13 resolve AccountBlockedViewModel
        // through the same graph lookup.
        val parentEntry = rememberedParentEntry as F4.k_2?
        composer.f0(1890788296)
        val factory = cE.w_2.p(parentEntry, composer)
        composer.f0(1729797275)
        val extras: CreationExtras =
            if (parentEntry != null) parentEntry.getDefaultViewModelCreationExtras() else n3.a_2.b
        val viewModel = cE.w_2.v(AccountBlockedViewModel::class.java, parentEntry, null, factory, extras, composer)
            as AccountBlockedViewModel
        composer.q(false)
        composer.q(false)
        // The effect is rebuilt when any of seven inputs reports a change. It is passed to
        // L0.w_2.g with Unit as the last argument, while other effects in this class pass an event
        // value there.
        val changed = composer.g(onNavigationEvent) or composer.i(args) or composer.i(viewModel) or
            composer.i(lifecycleOwner) or composer.i(route) or composer.i(navController) or composer.g(graphProvider)
        var navigationEffect = composer.P()
        if (changed || navigationEffect === empty) {
            navigationEffect = DallaNoNavigationEffect(
                onNavigationEvent, args, viewModel, lifecycleOwner, route, navController, graphProvider, null,
            )
            composer.p0(navigationEffect)
        }
        L0.w_2.g(composer, navigationEffect as Function2<*, *, *>, Unit)
        val dallaNoEntry = route.dallaNoEntry
        val modifier = modifierProvider.invoke(composer, 0) as androidx.compose.ui.Modifier
        val viewModelChanged = composer.i(viewModel)
        var onAccountVerified = composer.P()
        if (viewModelChanged || onAccountVerified === empty) {
            onAccountVerified = viewModel::onAccountVerified
            composer.p0(onAccountVerified)
        }
        // The content is built from args, onResult, onAccountVerified and the modifier from
        // modifierProvider, then invoked right away with the composer.
        dallaNoEntry.content(args, onResult, onAccountVerified as Function1<*, *>, modifier).invoke(composer, 0)
        return Unit
    }

    /**
     * Case 12: new-password step. The new-password and verify-password view models come from the
     * local owner; AccountBlockedViewModel comes from the graph's parent entry. onPasswordChanged
     * is a PasswordChangedAction holding both local view models. The new password is submitted
     * through AccountBlockedViewModel.updatePassword.
     */
    private fun composeAccountBlockedPasswordScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val graphProvider = onEvent as AccountBlockedGraphProvider
        val navController = state as F4.E_2
        val onNavigationEvent = onDismiss as Function1<*, *>
        val route = onNavigate as NewPasswordStepRoute
        val modifierProvider = onAction as ModifierProvider
        val onResult = onRetry as Function1<*, *>
        val entry = p2 as F4.k_2
        val composer = p3 as ComposerImpl
        composer.f0(1890788296)
        val storeOwner = o3.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = cE.w_2.p(storeOwner, composer)
        composer.f0(1729797275)
        val extras: CreationExtras =
            if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
        val newPasswordViewModel = cE.w_2.v(
            AccountBlockedNewPasswordViewModel::class.java, storeOwner, null, factory, extras, composer,
        ) as AccountBlockedNewPasswordViewModel
        composer.q(false)
        composer.q(false)
        val newPasswordState = androidx.compose.runtime.f_2.b(newPasswordViewModel.state, composer, 0)
        // graphProvider is invoked on every pass. The parent entry is looked up again only when
        // the check on entry reports a change or nothing is stored yet.
        val graph = graphProvider.invoke() as F4.B_2
        val entryChanged = composer.g(entry)
        var rememberedParentEntry = composer.P()
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (entryChanged || rememberedParentEntry === empty) {
            val graphId = graph.b_4.c
            rememberedParentEntry = navController.b_4.f(graphId)
            composer.p0(rememberedParentEntry)
        }
        val parentEntry = rememberedParentEntry as F4.k_2?
        composer.f0(1890788296)
        val parentFactory = cE.w_2.p(parentEntry, composer)
        composer.f0(1729797275)
        val parentExtras: CreationExtras =
            if (parentEntry != null) parentEntry.getDefaultViewModelCreationExtras() else n3.a_2.b
        val viewModel = cE.w_2.v(AccountBlockedViewModel::class.java, parentEntry, null, parentFactory, parentExtras, composer)
            as AccountBlockedViewModel
        composer.q(false)
        composer.q(false)
        composer.f0(1890788296)
        // The verify-password view model takes the local-owner path again, so it has the same
        // LocalViewModelStoreOwner precondition as the new-password one.
        val verifyStoreOwner = o3.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val verifyFactory = cE.w_2.p(verifyStoreOwner, composer)
        composer.f0(1729797275)
        val verifyExtras: CreationExtras =
            if (verifyStoreOwner is q_2) verifyStoreOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
        val verifyPasswordViewModel = cE.w_2.v(
            VerifyPasswordViewModel::class.java, verifyStoreOwner, null, verifyFactory, verifyExtras, composer,
        ) as VerifyPasswordViewModel
        composer.q(false)
        composer.q(false)
        val verifyPasswordState = androidx.compose.runtime.f_2.b(verifyPasswordViewModel.state, composer, 0)
        // NavigationEventEffect here captures entry with 16. Case 13 passes args with 17, and case
        // 14 passes arguments with 18, to the same class.
        val navigationChanged = composer.g(onNavigationEvent) or composer.i(entry)
        var navigationEffect = composer.P()
        if (navigationChanged || navigationEffect === empty) {
            navigationEffect = NavigationEventEffect(onNavigationEvent, entry, null, 16)
            composer.p0(navigationEffect)
        }
        L0.w_2.g(composer, navigationEffect as Function2<*, *, *>, Unit)
        AccountBlockedBindings.bindNewPassword(newPasswordViewModel, viewModel, null, composer, 0)
        // Three NavigationAction instances go to bindControllerEvents in a fixed order. The first
        // holds navController and graphProvider; the second and third hold graphProvider, route
        // and navController with 1 and 2. Each is rebuilt only when its own inputs change.
        val firstActionChanged = composer.i(navController) or composer.g(graphProvider)
        var firstAction = composer.P()
        if (firstActionChanged || firstAction === empty) {
            firstAction = NavigationAction(navController, graphProvider)
            composer.p0(firstAction)
        }
        val secondActionChanged = composer.g(graphProvider) or composer.g(route) or composer.i(navController)
        var secondAction = composer.P()
        if (secondActionChanged || secondAction === empty) {
            secondAction = NavigationAction(graphProvider, route, navController, 1)
            composer.p0(secondAction)
        }
        val thirdActionChanged = composer.g(graphProvider) or composer.g(route) or composer.i(navController)
        var thirdAction = composer.P()
        if (thirdActionChanged || thirdAction === empty) {
            thirdAction = NavigationAction(graphProvider, route, navController, 2)
            composer.p0(thirdAction)
        }
        AccountBlockedBindings.bindControllerEvents(
            viewModel, firstAction as Function1<*, *>, secondAction as Function1<*, *>, thirdAction as Function1<*, *>,
            null, composer, 0,
        )
        // checkEffect is rebuilt when newPasswordViewModel or verifyPasswordState changes. It is
        // handed to L0.w_2.g with the current passwordCheckResult.
        val passwordCheckResult = (verifyPasswordState.getValue() as VerifyPasswordState).passwordCheckResult
        val checkChanged = composer.i(newPasswordViewModel) or composer.g(verifyPasswordState)
        var checkEffect = composer.P()
        if (checkChanged || checkEffect === empty) {
            checkEffect = PasswordCheckEffect(newPasswordViewModel, verifyPasswordState, null)
            composer.p0(checkEffect)
        }
        L0.w_2.g(composer, checkEffect as Function2<*, *, *>, passwordCheckResult)
        val resources = ComposeResources.resources(composer)
        // The message action wraps onResult and the resources with the integer 11. It is stored
        // once with no change check.
        var rememberedShowMessage = composer.P()
        if (rememberedShowMessage === empty) {
            rememberedShowMessage = ResourcesMessageAction(onResult, resources, 11)
            composer.p0(rememberedShowMessage)
        }
        val showMessage = rememberedShowMessage as Function1<*, *>
        // NewPasswordEventEffect holds showMessage, both AccountBlockedViewModel and the
        // new-password view model, and newPasswordState. It is handed over with the current event.
        val event = (newPasswordState.getValue() as AccountBlockedNewPasswordState).event
        val eventChanged = composer.g(newPasswordState) or composer.i(viewModel) or composer.i(newPasswordViewModel)
        var eventEffect = composer.P()
        if (eventChanged || eventEffect === empty) {
            eventEffect = NewPasswordEventEffect(showMessage, viewModel, newPasswordViewModel, newPasswordState, null)
            composer.p0(eventEffect)
        }
        L0.w_2.g(composer, eventEffect as Function2<*, *, *>, event)
        val value = newPasswordState.getValue() as AccountBlockedNewPasswordState
        val modifier = modifierProvider.invoke(composer, 0) as androidx.compose.ui.Modifier
        // passwordRules come from the verify-password state, while the screen value comes from the
        // new-password state. updatePassword is bound to AccountBlockedViewModel, not to the
        // new-password view model.
        val passwordRules = (verifyPasswordState.getValue() as VerifyPasswordState).passwordRules
        val viewModelChanged = composer.i(viewModel)
        var updatePassword = composer.P()
        if (viewModelChanged || updatePassword === empty) {
            updatePassword = viewModel::updatePassword
            composer.p0(updatePassword)
        }
        val passwordChanged = composer.i(newPasswordViewModel) or composer.i(verifyPasswordViewModel)
        var onPasswordChanged = composer.P()
        if (passwordChanged || onPasswordChanged === empty) {
            onPasswordChanged = PasswordChangedAction(5, newPasswordViewModel, verifyPasswordViewModel)
            composer.p0(onPasswordChanged)
        }
        AccountBlockedNewPasswordUi.screen(
            value, passwordRules, onPasswordChanged as Function1<*, *>, updatePassword as Function1<*, *>, modifier,
            composer, 0,
        )
        return Unit
    }

    /**
     * Case 13: phone-number assertion step. Its field layout differs from case 12: onResult is
     * read from onNavigate, route from onAction and modifierProvider from onRetry. It reads
     * DallaNoArgs from the entry bundle, binds navigation and events, and hosts StepContent
     * together with the assertion view model's loading flag.
     */
    private fun composePhoneNumberAssertionScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val graphProvider = onEvent as AccountBlockedGraphProvider
        val navController = state as F4.E_2
        val onNavigationEvent = onDismiss as Function1<*, *>
        val onResult = onNavigate as Function1<*, *>
        val route = onAction as PhoneNumberAssertionStepRoute
        val modifierProvider = onRetry as ModifierProvider
        val entry = p2 as F4.k_2
        val composer = p3 as ComposerImpl
        var rememberedBundle = composer.P()
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // The bundle and the parsed args are each stored once. As in case 11, a null bundle throws
        // IllegalArgumentException and a missing arguments:dallaNoArgs value throws
        // IllegalStateException.
        if (rememberedBundle === empty) {
            rememberedBundle = entry.h.a() ?: throw IllegalArgumentException("Required value was null.")
            composer.p0(rememberedBundle)
        }
        val bundle = rememberedBundle as Bundle
        var rememberedArgs = composer.P()
        if (rememberedArgs === empty) {
            val parcelable = oL.s_2.u(bundle, DallaNoArgs::class.java, "arguments:dallaNoArgs") as Parcelable?
                ?: throw IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.")
            rememberedArgs = parcelable as DallaNoArgs
            composer.p0(rememberedArgs)
        }
        val args = rememberedArgs as DallaNoArgs
        val graph = graphProvider.invoke() as F4.B_2
        val entryChanged = composer.g(entry)
        var rememberedParentEntry = composer.P()
        if (entryChanged || rememberedParentEntry === empty) {
            val graphId = graph.b_4.c
            rememberedParentEntry = navController.b_4.f(graphId)
            composer.p0(rememberedParentEntry)
        }
        val parentEntry = rememberedParentEntry as F4.k_2?
        composer.f0(1890788296)
        val parentFactory = cE.w_2.p(parentEntry, composer)
        composer.f0(1729797275)
        val parentExtras: CreationExtras =
            if (parentEntry != null) parentEntry.getDefaultViewModelCreationExtras() else n3.a_2.b
        val viewModel = cE.w_2.v(AccountBlockedViewModel::class.java, parentEntry, null, parentFactory, parentExtras, composer)
            as AccountBlockedViewModel
        composer.q(false)
        composer.q(false)
        composer.f0(1890788296)
        // The assertion view model comes from the local owner, not from the parent entry. In this
        // step, only AccountBlockedViewModel is resolved against the graph entry.
        val storeOwner = o3.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = cE.w_2.p(storeOwner, composer)
        composer.f0(1729797275)
        val extras: CreationExtras =
            if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
        val assertionViewModel = cE.w_2.v(
            PhoneNumberAssertionViewModel::class.java, storeOwner, null, factory, extras, composer,
        ) as PhoneNumberAssertionViewModel
        composer.q(false)
        composer.q(false)
        val assertionState = androidx.compose.runtime.f_2.b(assertionViewModel.state, composer, 0)
        val navigationChanged = composer.g(onNavigationEvent) or composer.i(args)
        var navigationEffect = composer.P()
        if (navigationChanged || navigationEffect === empty) {
            navigationEffect = NavigationEventEffect(onNavigationEvent, args, null, 17)
            composer.p0(navigationEffect)
        }
        L0.w_2.g(composer, navigationEffect as Function2<*, *, *>, Unit)
        // bindNavigation gets its graph from a second graphProvider call in this pass, separate
        // from the one used for the parent-entry lookup above.
        PhoneNumberAssertionBindings.bindNavigation(
            graphProvider.invoke() as F4.B_2, navController, viewModel, null, composer, 0,
        )
        val value = assertionState.getValue() as PhoneNumberAssertionState
        val assertionChanged = composer.i(assertionViewModel)
        var onEventConsumed = composer.P()
        if (assertionChanged || onEventConsumed === empty) {
            onEventConsumed = assertionViewModel::onEventConsumed
            composer.p0(onEventConsumed)
        }
        // bindEvents receives the current assertion state, AccountBlockedViewModel, the assertion
        // view model's onEventConsumed and onResult.
        PhoneNumberAssertionBindings.bindEvents(
            value, viewModel, onEventConsumed as Function0<*>, null, onResult, composer, 0,
        )
        // StepContent, built with 27, holds route, modifierProvider, args, onResult and the
        // assertion view model. It is handed to androidx.compose.animation.a_2.b with the current
        // isLoading flag as the first argument.
        androidx.compose.animation.a_2.b(
            (assertionState.getValue() as PhoneNumberAssertionState).isLoading,
            null, null, null, null, null,
            T0.f_2.e(
                1485590676,
                StepContent(route, modifierProvider, args, onResult, assertionViewModel, 27),
                composer,
            ),
            composer, 1572864, 62,
        )
        return Unit
    }

    /**
     * Case 14: new-phone-number step with an area-code selector. It uses only
     * AccountBlockedNewPhoneNumberViewModel from the local owner and never looks up
     * AccountBlockedViewModel. It reads NewPhoneNumberArguments from the entry bundle and drives
     * the selector through one MutableState of Boolean, shared by the show and dismiss callbacks.
     */
    private fun composeAccountBlockedNewPhoneNumberScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val route = onEvent as NewPhoneNumberStepRoute
        val onNavigationEvent = onDismiss as Function1<*, *>
        val onResult = onNavigate as Function1<*, *>
        val navController = state as F4.E_2
        val graphProvider = onAction as AccountBlockedGraphProvider
        val modifierProvider = onRetry as ModifierProvider
        val entry = p2 as F4.k_2
        val composer = p3 as ComposerImpl
        composer.f0(1890788296)
        o3.a_2.a
        val storeOwner = o3.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = cE.w_2.p(storeOwner, composer)
        composer.f0(1729797275)
        val extras: CreationExtras =
            if (storeOwner is q_2) storeOwner.getDefaultViewModelCreationExtras() else n3.a_2.b
        val viewModel = cE.w_2.v(
            AccountBlockedNewPhoneNumberViewModel::class.java, storeOwner, null, factory, extras, composer,
        ) as AccountBlockedNewPhoneNumberViewModel
        composer.q(false)
        composer.q(false)
        val phoneNumberState = androidx.compose.runtime.f_2.b(viewModel.state, composer, 0)
        val areaCodeState = androidx.compose.runtime.f_2.b(viewModel.areaCodeState, composer, 0)
        var rememberedArguments = composer.P()
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // The arguments come from the entry bundle under newPhoneNumber:arguments and are stored
        // once. A null bundle throws IllegalArgumentException, and a missing value throws
        // IllegalStateException.
        if (rememberedArguments === empty) {
            val bundle = entry.h.a() ?: throw IllegalArgumentException("Required value was null.")
            val parcelable = oL.s_2.u(bundle, NewPhoneNumberArguments::class.java, "newPhoneNumber:arguments") as Parcelable?
                ?: throw IllegalStateException("newPhoneNumber:arguments parcelable value is required but not present in the bundle.")
            rememberedArguments = parcelable as NewPhoneNumberArguments
            composer.p0(rememberedArguments)
        }
        val arguments = rememberedArguments as NewPhoneNumberArguments
        val saveableInputs = arrayOf<Any>()
        var initialValue = composer.P()
        if (initialValue === empty) {
            initialValue = InitialValueFactory(18)
            composer.p0(initialValue)
        }
        // showAreaCodes is the MutableState returned by kotlin.enums.EnumEntriesKt.u, given an
        // empty input array and an InitialValueFactory built with 18 as its initial-value
        // function. Its Boolean value decides whether the selector is composed.
        val showAreaCodes = kotlin.enums.EnumEntriesKt.u(saveableInputs, null, initialValue as Function0<*>, composer, 0, 6) as androidx.compose.runtime.MutableState
        // When the flag is true, the selector gets the current area codes,
        // viewModel.onAreaCodeChanged and a VisibilityToggle built with 28. When it is false, the
        // branch opens another key and composes nothing. Both paths close with the shared
        // composer.q(false).
        if (showAreaCodes.getValue() as Boolean) {
            composer.e0(-1845779709)
            val areaCodes = (areaCodeState.getValue() as AreaCodeState).areaCodes
            val viewModelChanged = composer.i(viewModel)
            var onAreaCodeChanged = composer.P()
            if (viewModelChanged || onAreaCodeChanged === empty) {
                onAreaCodeChanged = viewModel::onAreaCodeChanged
                composer.p0(onAreaCodeChanged)
            }
            val toggleChanged = composer.g(showAreaCodes)
            var onDismissAreaCodes = composer.P()
            if (toggleChanged || onDismissAreaCodes === empty) {
                onDismissAreaCodes = VisibilityToggle(showAreaCodes, 28)
                composer.p0(onDismissAreaCodes)
            }
            AreaCodeSelector.selector(
                areaCodes, onDismissAreaCodes as Function0<*>, onAreaCodeChanged as Function1<*, *>,
            ).invoke(composer, 0)
        } else {
            composer.e0(-1848893535)
        }
        composer.q(false)
        val event = (phoneNumberState.getValue() as AccountBlockedNewPhoneNumberState).event
        // The navigation effect captures arguments with 18. It is handed to L0.w_2.g together with
        // the state's current event rather than Unit.
        val navigationChanged = composer.g(onNavigationEvent) or composer.i(arguments)
        var navigationEffect = composer.P()
        if (navigationChanged || navigationEffect === empty) {
            navigationEffect = NavigationEventEffect(onNavigationEvent, arguments, null, 18)
            composer.p0(navigationEffect)
        }
        L0.w_2.g(composer, navigationEffect as Function2<*, *, *>, event)
        val value = phoneNumberState.getValue() as AccountBlockedNewPhoneNumberState
        val eventConsumedChanged = composer.i(viewModel)
        var onEventConsumed = composer.P()
        if (eventConsumedChanged || onEventConsumed === empty) {
            onEventConsumed = viewModel::onEventConsumed
            composer.p0(onEventConsumed)
        }
        // NewPhoneNumberSubmitAction combines navController, graphProvider, route and arguments,
        // and it is rebuilt if any of the four changes. bindEvents receives it as the Function1
        // that follows onResult.
        val submitChanged =
            composer.i(navController) or composer.g(graphProvider) or composer.i(route) or composer.i(arguments)
        var onSubmit = composer.P()
        if (submitChanged || onSubmit === empty) {
            onSubmit = NewPhoneNumberSubmitAction(navController, graphProvider, route, arguments)
            composer.p0(onSubmit)
        }
        NewPhoneNumberBindings.bindEvents(
            value, onEventConsumed as Function0<*>, onResult, onSubmit as Function1<*, *>, null, composer, 0,
        )
        val screenValue = phoneNumberState.getValue() as AccountBlockedNewPhoneNumberState
        val modifier = modifierProvider.invoke(composer, 0) as androidx.compose.ui.Modifier
        val phoneNumberChanged = composer.i(viewModel)
        var onPhoneNumberChanged = composer.P()
        if (phoneNumberChanged || onPhoneNumberChanged === empty) {
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged
            composer.p0(onPhoneNumberChanged)
        }
        // onShowAreaCodes is a VisibilityToggle built with 29 over the same showAreaCodes state as
        // the dismiss toggle built with 28, so both callbacks hold one flag.
        val showToggleChanged = composer.g(showAreaCodes)
        var onShowAreaCodes = composer.P()
        if (showToggleChanged || onShowAreaCodes === empty) {
            onShowAreaCodes = VisibilityToggle(showAreaCodes, 29)
            composer.p0(onShowAreaCodes)
        }
        val formChanged = composer.i(viewModel)
        var onFormAction = composer.P()
        if (formChanged || onFormAction === empty) {
            // PhoneNumberFormAction, built with 28 and viewModel, reaches the screen as its
            // Function2 callback and is rebuilt when viewModel changes.
            onFormAction = PhoneNumberFormAction(28, viewModel)
            composer.p0(onFormAction)
        }
        AccountBlockedNewPhoneNumberUi.screen(
            screenValue, onShowAreaCodes as Function0<*>, onPhoneNumberChanged as Function1<*, *>,
            onFormAction as Function2<*, *, *>, modifier, composer, 0,
        )
        return Unit
    }
}
