/*
 * Renders the home delivery carrier picker. The route obtains a CarrierPickerViewModel, collects
 * its uiState, and hands the carriers and loading flag to a scaffolded list with a back top bar.
 * The route also keeps a saveable in-progress flag, an activity-result launcher built from the
 * contract, and a back handler; the result and back callbacks both capture onClose and uiState. A
 * launched effect is keyed on that flag. Each composable opens a restart group, derives change
 * bits per parameter, runs or skips its body, and then registers a restart lambda with its
 * original arguments.
 */
package ui.homedelivery

import activitycompose.BackDispatcherOwners
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import back.BackHandlers
import backclose.BackCloseLambda
import backdispatch.DispatchBackLambda
import carriercard.CarrierCardRestartLambda
import carrierlist.CarrierListLambda
import app.homedelivery.CarrierPickerViewModel
import carrierselection.CarrierSelectionRestartLambda
import closing.CloseResultLambda
import components.ActivityResults
import components.Surfaces
import composables.ComposableLambdas
import content.CarrierCardContent
import contracts.HomeDeliveryFormActivityContract
import app.viewmodel4.EmptyCreationExtras
import defaults.DefaultValueLambda
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import images.ImageSource
import lifecycleflows.FlowStates
import routes.ProgressToggleLambda
import routes.RouteRestartLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import runtime.Effects
import androidx.compose.runtime.MutableState
import saveable.Saveables
import scaffolds.Scaffolds
import strokes.Strokes
import theme.ColorLocals
import theme.ShapeLocals
import ui.theme.ThemeColors
import theme.ThemeShapes
import topbars.BackTopBarLambda
import androidx.compose.ui.Modifier
import viewmodelowners.ViewModelStoreOwners
import viewmodels.ViewModelHelpers

// Carte cliquable présentant un transporteur et son prix
fun HomeDeliveryFormContent(
    isSelected: Boolean,
    carrierId: String?,
    title: String?,
    logo: ImageSource?,
    price: Price?,
    subtitle: String?,
    isReadOnly: Boolean,
    onCarrierSelected: ((String) -> Unit)?,
    onClick: (() -> Unit)?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-415799245)
    // Each compared parameter adds one of two bit values to dirty, the higher one when it differs
    // from the previous composition. In three-bit steps that is 4 or 2 for isSelected, 32 or 16
    // for carrierId, and 256 or 128 for title.
    val dirtyBase = (if (composerImpl.changedBoolean(isSelected)) 4 else 2) or changed or
        (if (composerImpl.changed(carrierId)) 32 else 16) or (if (composerImpl.changed(title)) 256 else 128)
    // Logo is compared only when the caller left its bits (0xc00) at zero. isReadOnly and modifier
    // are never compared here, so their bits come only from the caller's changed value.
    val dirty = (if ((changed and 0xc00) == 0) dirtyBase or (if (composerImpl.changed(logo)) 2048 else 1024) else dirtyBase) or
        (if (composerImpl.changedInstance(price)) 16384 else 8192) or
        (if (composerImpl.changed(subtitle)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onCarrierSelected)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onClick)) 67108864 else 33554432)
    // The card is skipped only when the masked bits equal 306783378, the mask without bit 0,
    // meaning every one of the ten slots shows its lower, unchanged value.
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        val shape = (composerImpl.consume(ShapeLocals.LocalShapes) as ThemeShapes).large
        val border = Strokes.stroke(1, (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).borderColor())
        // The click lambda depends on onClick, onCarrierSelected and carrierId, so it is rebuilt
        // when any of them changed. For example, a new carrierId makes dirty and 0x70 equal 32,
        // and the new lambda captures the new id instead of the old one.
        val invalid = ((0xe000000 and dirty) == 67108864) or ((0x1c00000 and dirty) == 8388608) or
            ((dirty and 0x70) == 32)
        var onCardClick = composerImpl.rememberedValue()
        if (invalid || onCardClick === Composers.EMPTY) {
            onCardClick = CarrierClickLambda(onClick, onCarrierSelected, carrierId)
            composerImpl.updateRememberedValue(onCardClick)
        }
        // isSelected, price, title, logo, isReadOnly and subtitle reach the card only through this
        // remembered content lambda.
        Surfaces.clickableSurface(
            onCardClick as () -> Unit, modifier, false, shape, 0L, 0L, 0.0f, border, null,
            ComposableLambdas.rememberComposableLambda(
                -1590145972, CarrierCardContent(isSelected, price, title, logo, isReadOnly, subtitle), composerImpl
            ),
            composerImpl, 805306416, 372
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the block
    // re-invokes the function with the same arguments and the caller's original changed value, not
    // the computed dirty bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CarrierCardRestartLambda(
            isSelected, carrierId, title, logo, price, subtitle, isReadOnly, onCarrierSelected, onClick, modifier, changed
        )
    }
}

// Écran de choix du transporteur, avec retour et ouverture du formulaire de livraison
fun HomeDeliveryFormRoute(
    homeDeliveryFormActivityContract: HomeDeliveryFormActivityContract,
    onClose: Function2<Any?, Any?, Unit>,
    modifier: Modifier?,
    viewModel: CarrierPickerViewModel?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(619043755)
    // onClose adds 32 when changed. 0x400 is always set in the viewModel slot and is cleared, with
    // the rest of that slot, by 0x1c00.inv() once the view model is resolved.
    val dirty = changed or (if (composerImpl.changedInstance(homeDeliveryFormActivityContract)) 4 else 2) or
        (if (composerImpl.changedInstance(onClose)) 32 else 16) or 0x400
    val resolvedViewModel: CarrierPickerViewModel?
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composerImpl.startDefaults()
        val dirtyResolved: Int
        // When bit 0 of changed is set and defaults are still valid, the default expressions are
        // skipped and the passed viewModel is used as is. It must then be non-null, or the !!
        // below throws.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            dirtyResolved = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            // Otherwise the model always comes from the current ViewModelStoreOwner, whatever
            // viewModel argument was passed.
            composerImpl.startReplaceableGroup(1890788296)
            val owner = ViewModelStoreOwners.current(composerImpl)
            // A missing owner is an error, not a fallback.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = ViewModelHelpers.createFactory(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners that expose a default factory also supply their creation extras; any other
            // owner gets empty extras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.INSTANCE
            }
            val model = ViewModelHelpers.viewModel(
                CarrierPickerViewModel::class.java, owner, null, factory, extras, composerImpl
            )
            // These two calls close the replaceable groups opened with keys 1890788296 and
            // 1729797275, in reverse order.
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            resolvedViewModel = model as CarrierPickerViewModel
            dirtyResolved = dirty and 0x1c00.inv()
        }
        composerImpl.endDefaults()
        val dispatcherOwner = BackDispatcherOwners.current(composerImpl)
        val dispatcher = dispatcherOwner?.onBackPressedDispatcher
        // uiState is collected as a State, so a new value from the view model recomposes this
        // route.
        val uiState = FlowStates.collectAsState(resolvedViewModel!!.uiState, composerImpl, 0)
        // With no inputs, no key change ever resets the saved value. Its value is read as a
        // Boolean below.
        val inputs = arrayOf<Any?>()
        var initialValue = composerImpl.rememberedValue()
        val empty = Composers.EMPTY
        // The initializer lambda is itself remembered, so rememberSaveable receives the same
        // instance on every recomposition.
        if (initialValue === empty) {
            initialValue = DefaultValueLambda(10)
            composerImpl.updateRememberedValue(initialValue)
        }
        val selectionInProgress = Saveables.rememberSaveable(
            inputs, null, initialValue as () -> Any?, composerImpl, 0, 6
        ) as MutableState<*>
        // onCloseFlags equal to 32 means onClose changed in this call. That, or a changed uiState,
        // rebuilds both the result and back callbacks so they capture the current onClose and
        // state.
        val onCloseFlags = dirtyResolved and 0x70
        val resultChanged = (onCloseFlags == 32) or composerImpl.changed(uiState)
        var onResult = composerImpl.rememberedValue()
        if (resultChanged || onResult === empty) {
            onResult = CloseResultLambda(8, onClose, uiState)
            composerImpl.updateRememberedValue(onResult)
        }
        // Only the contract's own change bits (and 0xe) are passed on to the launcher.
        val launcher = ActivityResults.rememberLauncher(
            homeDeliveryFormActivityContract, onResult as (Any?) -> Unit, composerImpl, dirtyResolved and 0xe
        )
        val backChanged = (onCloseFlags == 32) or composerImpl.changed(uiState)
        var onBack = composerImpl.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = BackCloseLambda(14, onClose, uiState)
            composerImpl.updateRememberedValue(onBack)
        }
        // The back handler invokes the remembered lambda built from onClose and uiState.
        BackHandlers.backHandler(0, 1, composerImpl, onBack as () -> Unit, false)
        val inProgress = selectionInProgress.value as Boolean
        // The effect object is rebuilt when the progress state, uiState, dispatcher or launcher
        // instance changes. inProgress is the value passed as the key to Effects.launchedEffect.
        val effectChanged = composerImpl.changed(selectionInProgress) or composerImpl.changed(uiState) or
            composerImpl.changedInstance(dispatcher) or composerImpl.changedInstance(launcher)
        var effect = composerImpl.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = CarrierFormLaunchEffect(dispatcher, launcher, selectionInProgress, uiState, null)
            composerImpl.updateRememberedValue(effect)
        }
        Effects.launchedEffect(composerImpl, effect as Function2<Any?, Any?, Any?>, inProgress)
        // uiState.value must be a HomeDeliveryCarriers, or these casts throw ClassCastException.
        val carriers = (uiState.value as HomeDeliveryCarriers).carriers
        val isLoading = (uiState.value as HomeDeliveryCarriers).isLoading
        val dispatcherChanged = composerImpl.changedInstance(dispatcher)
        var onBackClick = composerImpl.rememberedValue()
        if (dispatcherChanged || onBackClick === empty) {
            onBackClick = DispatchBackLambda(dispatcher, 2)
            composerImpl.updateRememberedValue(onBackClick)
        }
        val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
        var onCarrierSelected = composerImpl.rememberedValue()
        if (viewModelChanged || onCarrierSelected === empty) {
            // A bound reference to onCarrierSelected is remembered per view model instance, so the
            // list gets a stable callback until the view model changes.
            onCarrierSelected = resolvedViewModel::onCarrierSelected
            composerImpl.updateRememberedValue(onCarrierSelected)
        }
        val progressChanged = composerImpl.changed(selectionInProgress)
        var onSelectionInProgress = composerImpl.rememberedValue()
        if (progressChanged || onSelectionInProgress === empty) {
            // The toggle is rebuilt only when the saveable state object itself changes, not when
            // its value does.
            onSelectionInProgress = ProgressToggleLambda(selectionInProgress, 15)
            composerImpl.updateRememberedValue(onSelectionInProgress)
        }
        CarrierSelectionList(
            carriers,
            isLoading,
            onBackClick as () -> Unit,
            onCarrierSelected as (String) -> Unit,
            onSelectionInProgress as () -> Unit,
            modifier,
            composerImpl,
            196608
        )
    } else {
        composerImpl.skipToGroupEnd()
        // When the body is skipped, the incoming viewModel is kept so the restart lambda still has
        // one.
        resolvedViewModel = viewModel
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures resolvedViewModel rather than the viewModel argument.
        scope.block = RouteRestartLambda(homeDeliveryFormActivityContract, onClose, modifier, resolvedViewModel, changed, 13)
    }
}

// Liste des transporteurs dans un scaffold avec une barre de retour
fun CarrierSelectionList(
    carriers: List<*>?,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onCarrierSelected: (String) -> Unit,
    carrierSelectionInProgress: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(540151244)
    var dirty: Int
    // Each parameter is compared only when the caller left its slot at zero. With changed 0 and
    // the same carriers list as last time, 2 is added; with changed 4, the caller's 4 is kept and
    // no comparison is made.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(carriers)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(isLoading)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCarrierSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(carrierSelectionInProgress)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    // 74898 is the mask 0x12493 without bit 0, so the list is skipped only when all six slots show
    // their lower, unchanged value.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        Scaffolds.scaffold(
            modifier,
            ComposableLambdas.rememberComposableLambda(-843731064, BackTopBarLambda(5, onBackClick), composerImpl),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberComposableLambda(
                666506397,
                CarrierListLambda(carriers, isLoading, onCarrierSelected, carrierSelectionInProgress, 6),
                composerImpl
            ),
            composerImpl, ((dirty shr 15) and 0xe) or 0x30000030, 508
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-invokes this list with the same arguments and the caller's
        // original changed value.
        scope.block = CarrierSelectionRestartLambda(
            carriers, isLoading, onBackClick, onCarrierSelected, carrierSelectionInProgress, modifier, changed
        )
    }
}
