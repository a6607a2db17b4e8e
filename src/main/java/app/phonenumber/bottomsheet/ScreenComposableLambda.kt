/*
 * Renders one of two navigation screen bodies; each instance holds the values passed to one of its
 * two constructors, and the constructor fixes which branch invoke takes. The shared generic fields
 * hold different things per branch, and invoke casts them back to the types that constructor
 * stored. The phone-number branch gets a Hilt view model, collects its UI and area-code state,
 * shows an area-code sheet behind a saveable flag, passes code results to the view model and
 * renders the input content. The landlord branch renders a candidate profile and runs two keyed
 * effects, one for state events and one for favorite changes.
 */
package app.phonenumber.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import areacode2.AreaCodeSheet
import app.areacode2.AreaCodeState
import ui.theme.ThemeColorsLocal
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputOrigin
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileScreen
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.handleCandidateTenantProfileEvent

class ScreenComposableLambda {

    // branch: 0 = PhoneNumber, else RE landlord
    private val branch: Int
    /**
     * Holds PhoneNumberBottomSheetDependencies in branch 0 and CandidateTenantProfileState in
     * branch 1.
     */
    private val target: Any
    /**
     * In branch 1 this holds onShowMessage, which handleCandidateTenantProfileEvent receives in
     * this position.
     */
    private val onBack: Function<*>
    private val onNavigate: (Any?) -> Unit
    private val onDismiss: () -> Unit
    /**
     * Holds onSuccess in branch 0 and the CandidateTenantProfileViewModel in branch 1.
     */
    private val handler: Any
    /**
     * Holds the origin in branch 0 and onPrimaryAction in branch 1.
     */
    private val option: Any
    /**
     * Holds onMessage in branch 0 and onSecondaryAction in branch 1.
     */
    private val firstCallback: Function<*>
    /**
     * Holds onResult in branch 0 and onTertiaryAction in branch 1.
     */
    private val secondCallback: Function<*>

    /**
     * Landlord constructor; onNavigate and onDismiss go into the same fields as in the
     * phone-number constructor.
     */
    constructor(
        state: CandidateTenantProfileState,
        onShowMessage: Function<*>,
        onNavigate: (Any?) -> Unit,
        onDismiss: () -> Unit,
        viewModel: CandidateTenantProfileViewModel,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
    ) {
        branch = 1
        target = state
        onBack = onShowMessage
        this.onNavigate = onNavigate
        this.onDismiss = onDismiss
        handler = viewModel
        option = onPrimaryAction
        firstCallback = onSecondaryAction
        secondCallback = onTertiaryAction
    }

    /**
     * Phone-number constructor; unlike the landlord one it stores no view model, which invoke
     * obtains through Hilt instead.
     */
    constructor(
        dependency: PhoneNumberBottomSheetDependencies,
        onBack: () -> Unit,
        origin: PhoneNumberBottomSheetInputOrigin,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        onNavigate: (Any?) -> Unit,
        onMessage: Function<*>,
        onResult: (Any?, Any?) -> Unit,
    ) {
        branch = 0
        target = dependency
        this.onBack = onBack
        option = origin
        this.onDismiss = onDismiss
        handler = onSuccess
        this.onNavigate = onNavigate
        firstCallback = onMessage
        secondCallback = onResult
    }

    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (branch) {
            // === PhoneNumber screen lambda ===
            0 -> {
                val dependency = target as PhoneNumberBottomSheetDependencies
                val onBack = this.onBack as () -> Unit
                val origin = option as PhoneNumberBottomSheetInputOrigin
                val onSuccess = handler as () -> Unit
                val onResult = secondCallback as (Any?, Any?) -> Unit
                // hiltViewModel supplies the view model from the current view-model store owner,
                // so it is not recreated on each recomposition.
                val viewModel: PhoneNumberBottomSheetInputViewModel = hiltViewModel()
                val state = viewModel.uiState.collectAsState()
                val areaCodeState = viewModel.areaCodeState.collectAsState()
                // rememberSaveable keeps the sheet flag across configuration changes, so an open
                // area-code sheet stays open after recreation.
                val showAreaCodeSelector = rememberSaveable { mutableStateOf(false) }
                // The sheet is composed only while the flag is true; its dismiss lambda sets the
                // flag back to false, which removes the sheet.
                if (showAreaCodeSelector.value) {
                    AreaCodeSheet(
                        AreaCodeState(
                            areaCodeState.value.areaCodes,
                            { showAreaCodeSelector.value = false },
                            viewModel::onAreaCodeSelected,
                        )
                    )
                }
                // Passes each result that CodeResultEffect reports for this entry to
                // viewModel.onCodeResult.
                CodeResultEffect(entry) { viewModel.onCodeResult(it) }
                // The close lambda binds origin and onDismiss into dependency.onClose, and the
                // area-code lambda sets the flag to true, so the sheet opens on the next
                // recomposition.
                PhoneNumberInputContent(
                    state.value,
                    dependency.inputConfig,
                    onBack,
                    viewModel::onEventConsumed,
                    { dependency.onClose(origin, onDismiss) },
                    onSuccess,
                    onNavigate,
                    { showAreaCodeSelector.value = true },
                    viewModel::onPhoneNumberChanged,
                    viewModel::initPhoneNumberCreation,
                    firstCallback,
                    onResult,
                    Modifier
                        .background(ThemeColorsLocal.current.background, RectangleShape)
                        .padding(16.dp),
                )
            }

            // === RE Landlord screen lambda ===
            else -> {
                // The state is the value captured at construction, so newer state only reaches
                // this screen through a new instance.
                val uiState = target as CandidateTenantProfileState
                val viewModel = handler as CandidateTenantProfileViewModel
                val localResources = LocalResources.current
                val context = LocalContext.current
                val eventHandler = uiState.event

                // Keyed on the event, so the handler runs once per distinct event value and a
                // changed event cancels the previous run.
                LaunchedEffect(eventHandler) {
                    handleCandidateTenantProfileEvent(uiState, onBack, onNavigate, localResources, context, onDismiss)
                }
                // Runs on first composition and again each time the favorite flag changes, passing
                // the whole captured state to the view model.
                LaunchedEffect(uiState.isTenantInFavorite) {
                    viewModel.onTenantFavoriteChanged(uiState)
                }
                // These casts hold because the landlord constructor stored onPrimaryAction,
                // onSecondaryAction and onTertiaryAction in these fields.
                CandidateTenantProfileScreen(
                    uiState,
                    option as () -> Unit,
                    firstCallback as () -> Unit,
                    secondCallback as () -> Unit,
                )
            }
        }
    }
}
