/*
 * Implements a three-argument function object whose behaviour is fixed at construction by an
 * integer tag and two captured values. invoke casts the captured values and its three arguments to
 * the types the chosen body expects, and most bodies emit Compose UI into the supplied composer. A
 * typical body reads the change flags from the third argument, compares the first argument if the
 * caller left it uncertain, and then either composes or calls skipToGroupEnd. Callbacks handed to
 * child composables are cached in the composer's remembered slots and rebuilt only when their
 * inputs change, so the order of changed and rememberedValue calls inside a body must stay the
 * same on every composition. Tag 23 differs: it records an analytics event and forwards three
 * plain values to a callback without touching Compose. Longer bodies live in private helpers that
 * read the same two captured fields.
 */
package app.ui.compose

import ad.options.AdOptionsScreensKt
import ad.options.AdOptionsSnackbar
import adoptions.ui.AdOptionsScreenStateUi
import adoptions.ui.LoadState
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.adoptions.screen.AdOptionsLoading
import app.adoptions.screen.AdOptionsScreen
import app.adoptions.screen.SectionTitleReference
import app.adview.services.ServicesSheetState
import app.analytics.Analytics
import app.analytics.model.EventProperties
import app.booking.compose.BookingPriceComposables
import app.cancellation.CancellationReason
import app.common.EventBanner
import app.common.FormattedStrings
import app.common.ProfileSections
import app.common.ResultContent
import app.common.TextResourceComposables
import app.common.TextResources
import app.components.HorizontalDividers
import app.components.ProfileActionsSheet
import app.components.ProfileChoiceSheet
import app.components.ProfileInfoSheet
import app.components.ServicesSheet
import app.compose.groups.GroupOutlines
import app.compose.outlines.ComposeOutlines
import app.content.ContentCallbacks
import com.fenlelia.spark.components.buttons.ButtonSize
import app.design.button.Buttons
import app.design.common.CommonComposables
import app.design.common.Spacing
import app.design.components.Components
import app.design.divider.DividerColor
import app.design.field.TextFields
import app.design.sheet.DragHandle
import app.design.sheet.SheetDimens
import app.design.snackbar.SnackbarIntent
import app.design.snackbar.Snackbars
import app.events.EventItem
import app.jobs.profile.ProfileSectionClickLambda
import app.jobs.profile.ProfileSectionItemLambda
import tS.QualificationsSection
import app.jobs.resume.ResumeSection
import app.lambdas.ActionLambda
import app.lambdas.reference.FunctionReference0
import app.listing.ListingFilterSummary
import app.listing.ListingHeaderItem
import app.listing.defaults.ListingDefaults
import app.listing.header.ListingHeader
import app.listing.model.ListingItemCallbacks
import app.parcel.confirmation.DeliveryInfoLambda
import app.feature.search.EditProfileInfoViewModel
import app.profile.ProfileLabelLambda
import app.profile.ProfileSheetCallback
import app.profile.action.AlternateAction
import app.profile.action.DefaultAction
import app.profile.action.ExtraAction
import app.profile.action.StandardAction
import app.profile.choice.ChoiceDefaults
import app.profile.sheet.ActionsSheet
import app.profile.sheet.ChoiceSheet
import app.profile.sheet.HiddenSheet
import app.profile.sheet.InfoSheet
import app.profile.sheet.ProfileSheet
import app.realestate.content.DashboardAdComposables
import app.resources.Strings
import app.screens.NoResultWidgetRenderer
import app.search.results.ResultsGrid
import app.state.ContentState
import app.state.FailedContent
import app.state.LoadedContent
import app.state.LoadingContent
import app.tracking.TrackingMappers
import ui.theme.AppTypography
import app.ui.compose7.AppTypographyKt
import ui.theme.ThemeColors
import app.ui.compose7.ThemeColorsKt
import app.ui.lambdas.DensityStateLambda
import app.ui.lambdas.ProfileFunctionReference
import app.ui.marker.DashboardWelvaRexUi
import app.ui.scroll.ScrollModifiers
import app.ui.snackbar.SnackbarIconLambda
import fr.ixvator.ixbevel.IxbeVelActivity
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.features.jobapplication.models.Profile
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationViewModel
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenStickyButtonModel
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KFunction

// Several composable lambdas share this class; `kind` selects which body runs.
class ComposeLambda2(
    @JvmField val kind: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the snackbar variant. Tag 17 routes invoke to renderStatusBanner, which treats the
     * first value as an optional message and the second as the action callback. A null message is
     * allowed, and the banner then falls back to the neutral intent.
     */
    constructor(snackbar: AdOptionsScreensKt?, onAction: Function0<*>) : this(17, snackbar, onAction)

    /**
     * Every argument arrives untyped and each branch casts it. A caller that pairs a tag with the
     * wrong captured values or argument types gets a ClassCastException at the first cast, not a
     * compile error. Composable branches return Unit, and branches that delegate return whatever
     * the delegate returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null flow type is legal here. It never equals DISABLING_ALL_SHIPPING_OPTIONS,
                // so it takes the empty branch.
                val flowType = capturedA as CancellationConfirmationNextFlowType?
                val bannerState = capturedB as MutableState<*>
                // The lazy item scope is cast but never used. The cast still fails immediately if
                // a caller passes something else.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // The mask 0x11 keeps the force bit (1) and bit 16. Only the value 16 lets the
                // composer skip: with changed = 16 the body may be skipped, while 17 (forced) or 0
                // (nothing known) runs it. The low bit is passed on separately, so a forced
                // recomposition always executes.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (flowType == CancellationConfirmationNextFlowType.DISABLING_ALL_SHIPPING_OPTIONS) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell which branch wrote the slots. When the flow type switches, the
                        // previous branch's remembered values are discarded rather than reused
                        // under the wrong shape.
                        composerImpl.startReplaceGroup(2126439747)
                        // This value is remembered with no keys. The dismiss callback is built
                        // once for the lifetime of this slot and keeps the bannerState captured on
                        // first composition, even if a later invocation carries a different state
                        // object.
                        var onDismiss = composerImpl.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = StateSetterLambda(bannerState, 0)
                            composerImpl.updateRememberedValue(onDismiss)
                        }
                        // The remembered instance is passed every time, so the child receives the
                        // same callback object on each recomposition.
                        ZalraRixScreens.disablingShippingOptionsItem(onDismiss as Function1<*, *>, composerImpl, 6)
                    } else {
                        // The empty branch still opens a group, under a different key, and closes
                        // it below. This keeps start and end calls balanced on both paths.
                        composerImpl.startReplaceGroup(2116444324)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    // When skipping, skipToGroupEnd moves past everything this body wrote last
                    // time. The previous UI and remembered slots stay untouched.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Tag 1 is a comment field shown inside an animated visibility scope. The reason
                // and the change callback are captured together.
                val reason = capturedA as CancellationReason
                val onChange = capturedB as Function1<*, *>
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The change flags are read but discarded. This body has no skip check and
                // composes in full on every invocation.
                p3 as Int
                val comment = reason.comment
                // A reason with no comment shows an empty field rather than null. The field's text
                // always mirrors reason.comment as of this composition.
                val text = comment ?: ""
                val composerImpl = composer as ComposerImpl
                // Both checks use the non-short-circuit or, so both changed calls always run. Each
                // changed call reads and updates its own slot, and skipping one would shift every
                // later slot read.
                val valueChangeInputsChanged = composerImpl.changed(onChange) or composerImpl.changed(reason)
                var onValueChange = composerImpl.rememberedValue()
                // The callback is rebuilt when onChange or the reason differs by equality, so it
                // never holds a stale reason. Composer.Empty marks the very first composition of
                // this slot.
                if (valueChangeInputsChanged || onValueChange === Composer.Empty) {
                    onValueChange = ComposableActionLambda(0, onChange, reason)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                val valueChangeCallback = onValueChange as Function1<*, *>
                // The same two inputs are compared again rather than reusing the first result. The
                // earlier changed calls used their own slots, and these need fresh slots of their
                // own to keep the sequence aligned with the previous composition.
                val clearInputsChanged = composerImpl.changed(onChange) or composerImpl.changed(reason)
                var onClear = composerImpl.rememberedValue()
                if (clearInputsChanged || onClear === Composer.Empty) {
                    // ActionDelegate is built with tag 1 from the same pair and becomes the
                    // field's clear action.
                    onClear = ActionDelegate(onChange, reason, 1)
                    composerImpl.updateRememberedValue(onClear)
                }
                // The field fills the width with 16 dp above it. The value-change and clear
                // callbacks are the remembered instances, so the field keeps stable callback
                // objects across recompositions.
                TextFields.textField(
                    text, valueChangeCallback, onClear as Function0<*>,
                    Modifier.fillMaxWidth(1.0f).padding(top = 16.dp), false, false, false, null, null, null, null,
                    null, null, null, null, null, 4, 0, null, composerImpl, 3072, 12582912, 917488
                )
                Unit
            }
            2 -> {
                // Tag 2 renders the sticky button's label text inside a row.
                val model = capturedA as ValraRenStickyButtonModel
                // A null text colour selects a fixed fallback value. A non-null integer is
                // converted before use.
                val textColor = capturedB as Int?
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // This is the same skip rule as the other scope-receiver bodies: only changed = 16
                // without the force bit permits skipping.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Components.styledText(
                        model.text, null, if (textColor != null) app.graphics.P_2.c(textColor) else f1.u_2.e, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Tag 3 is a price area whose content follows the booking price state passed as
                // the first argument.
                val onPriceClick = capturedA as Function1<*, *>
                val onDetailsClick = capturedB as Function1<*, *>
                // Unlike the scope-receiver bodies, the first argument is real data here, so it
                // takes part in the skip decision.
                val state = p1 as BookingPriceState
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // If the caller left the first argument's bits 2 and 4 clear, the state is
                // compared here and 4 (differs) or 2 (same) is recorded. Bit 8 set selects
                // identity comparison through changedInstance instead of equality through changed.
                if ((changed and 6) == 0) {
                    val stateChanged =
                        if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
                    // Example: changed = 16 with the state unequal to the last one becomes 20. The
                    // same state gives 18.
                    changed = changed or if (stateChanged) 4 else 2
                }
                // The mask 0x13 keeps the force bit, the "same" bit 2 and bit 16. Only 18 (2 + 16)
                // permits skipping: 18 masks to 18 and may skip, while 20 masks to 16 and runs the
                // body.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // A successful state shows the price summary at full width. Both click
                    // callbacks are passed through unchanged.
                    if (state is BookingPriceState.Success) {
                        composerImpl.startReplaceGroup(767993401)
                        val modifier = Modifier.fillMaxWidth(1.0f)
                        BookingPriceComposables.priceSummary(
                            state.price, onPriceClick, onDetailsClick, modifier, composerImpl, 3072
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Loading and Error share the placeholder. Any other subtype makes the
                        // body throw the value returned by noBranchMatched.
                        if (state !is BookingPriceState.Loading && state !is BookingPriceState.Error) {
                            throw GroupOutlines.noBranchMatched(composerImpl, 440414398, false)
                        }
                        // The placeholder branch uses a different group key from the summary, so
                        // moving between loading and success replaces the group.
                        composerImpl.startReplaceGroup(768375631)
                        BookingPriceComposables.priceLoading(Modifier.fillMaxWidth(1.0f), composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Tag 4 is a send-confirmation button bound to the captured UI state and send
                // callback.
                val state =
                    capturedA as LorraRioShipmentConfirmationViewModel.LorraRioShipmentConfirmationUiState
                val onSend = capturedB as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    // Only the modifier argument is compared. The captured state and callback are
                    // not part of the skip decision.
                    changed = changed or if (composerImpl.changed(modifier)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The label is resolved from a string resource inside composition, so it
                    // follows configuration changes on recomposition.
                    val label = Strings.get(2132089158, composerImpl)
                    val buttonState = state.sendConfirmationButtonState
                    val loading = LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Loading
                    // Enabled and loading are exact opposites here. While the send button state
                    // equals Loading the button is disabled and shows progress, and any other
                    // state enables it.
                    val isLoading = buttonState == loading
                    // The modifier's three change bits move from positions 1–3 to 7–9, which is
                    // the change slot of the button's third argument, the modifier. Example:
                    // changed = 4 (modifier differs) becomes 256.
                    Buttons.primaryButton(
                        onSend, label, modifier, null, null, null, state.sendConfirmationButtonState != loading,
                        null, null, isLoading, null, composerImpl, (changed shl 6) and 0x380, 3512
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Tag 5 switches the ad options screen on the load state passed as the first
                // argument. The view model and screen state are captured.
                val viewModel = capturedA as AdOptionsFragmentViewModel
                val screenState = capturedB as State<*>
                val loadState = p1 as LoadState
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    // The load state is compared through its ordinal, so the check is a plain
                    // integer comparison. The same enum constant always yields the same ordinal.
                    val ordinal = loadState.ordinal
                    changed = changed or if (composerImpl.changed(ordinal)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    when (loadState) {
                        LoadState.LOADING -> {
                            // Each load state has its own group key. Moving from LOADING to
                            // SUCCESS replaces the group and drops the callbacks remembered under
                            // the earlier state.
                            composerImpl.startReplaceGroup(-824881770)
                            // The view model is compared by identity. A new instance rebuilds the
                            // bound onBackClicked reference, so the callback always targets the
                            // current view model.
                            val modelChanged = composerImpl.changedInstance(viewModel)
                            var onBack = composerImpl.rememberedValue()
                            if (modelChanged || onBack === Composer.Empty) {
                                val reference = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java,
                                    "onBackClicked", "onBackClicked()V", 0, 14
                                )
                                composerImpl.updateRememberedValue(reference)
                                onBack = reference
                            }
                            // The bound reference takes no arguments, so it is handed on as a
                            // Function0. Pressing back while loading reaches the view model
                            // directly.
                            AdOptionsLoading.content(0, composerImpl, null, (onBack as KFunction<*>) as Function0<*>)
                            composerImpl.endReplaceGroup()
                        }
                        LoadState.ERROR -> {
                            composerImpl.startReplaceGroup(-824877998)
                            // The error view's retry is bound to loadData on the same view model,
                            // so retrying repeats the load through that instance.
                            val modelChanged = composerImpl.changedInstance(viewModel)
                            var onRetry = composerImpl.rememberedValue()
                            if (modelChanged || onRetry === Composer.Empty) {
                                val reference = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java, "loadData",
                                    "loadData()V", 0, 16
                                )
                                composerImpl.updateRememberedValue(reference)
                                onRetry = reference
                            }
                            CommonComposables.errorView(
                                0, 3, composerImpl, null, (onRetry as KFunction<*>) as Function0<*>, false
                            )
                            composerImpl.endReplaceGroup()
                        }
                        LoadState.SUCCESS -> {
                            composerImpl.startReplaceGroup(198726890)
                            // SUCCESS requires the screen state to carry adOptions. requireNotNull
                            // throws IllegalArgumentException if the options are null, and the
                            // cast fails if the state holds another type.
                            val adOptions = requireNotNull((screenState.value as AdOptionsScreenStateUi).adOptions)
                            // Nine callbacks follow, each in its own remembered slot and keyed on
                            // the view model's identity. Their order fixes the slot sequence, so
                            // adding, removing or reordering one shifts where every later callback
                            // is read from.
                            val checkModelChanged = composerImpl.changedInstance(viewModel)
                            var onCheckChanged = composerImpl.rememberedValue()
                            if (checkModelChanged || onCheckChanged === Composer.Empty) {
                                // This is a one-argument reference that forwards the option
                                // identifier to onAdOptionCheckChanged.
                                onCheckChanged = ActionFunctionReference(
                                    1, viewModel, AdOptionsFragmentViewModel::class.java,
                                    "onAdOptionCheckChanged",
                                    "onAdOptionCheckChanged(Lfr/ixvator/libraries/adoptions/core/AdOptionsId;)V",
                                    0, 21
                                )
                                composerImpl.updateRememberedValue(onCheckChanged)
                            }
                            val checkChangedReference = onCheckChanged as KFunction<*>
                            val submitModelChanged = composerImpl.changedInstance(viewModel)
                            var onSubmit = composerImpl.rememberedValue()
                            if (submitModelChanged || onSubmit === Composer.Empty) {
                                onSubmit = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java, "onSubmitClicked",
                                    "onSubmitClicked()V", 0, 17
                                )
                                composerImpl.updateRememberedValue(onSubmit)
                            }
                            val submitReference = onSubmit as KFunction<*>
                            val paymentModelChanged = composerImpl.changedInstance(viewModel)
                            var onPaymentDetails = composerImpl.rememberedValue()
                            if (paymentModelChanged || onPaymentDetails === Composer.Empty) {
                                onPaymentDetails = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java,
                                    "onPaymentDetailsClicked", "onPaymentDetailsClicked()V", 0, 18
                                )
                                composerImpl.updateRememberedValue(onPaymentDetails)
                            }
                            val paymentDetailsReference = onPaymentDetails as KFunction<*>
                            val hiddenModelChanged = composerImpl.changedInstance(viewModel)
                            var onBottomSheetHidden = composerImpl.rememberedValue()
                            if (hiddenModelChanged || onBottomSheetHidden === Composer.Empty) {
                                onBottomSheetHidden = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java,
                                    "onBottomSheetHidden", "onBottomSheetHidden()V", 0, 19
                                )
                                composerImpl.updateRememberedValue(onBottomSheetHidden)
                            }
                            val bottomSheetHiddenReference = onBottomSheetHidden as KFunction<*>
                            val backModelChanged = composerImpl.changedInstance(viewModel)
                            var onBack = composerImpl.rememberedValue()
                            if (backModelChanged || onBack === Composer.Empty) {
                                onBack = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java, "onBackClicked",
                                    "onBackClicked()V", 0, 20
                                )
                                composerImpl.updateRememberedValue(onBack)
                            }
                            val backReference = onBack as KFunction<*>
                            val snackbarModelChanged = composerImpl.changedInstance(viewModel)
                            var onSnackbarDismiss = composerImpl.rememberedValue()
                            if (snackbarModelChanged || onSnackbarDismiss === Composer.Empty) {
                                onSnackbarDismiss = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java, "onSnackbarDismiss",
                                    "onSnackbarDismiss()V", 0, 21
                                )
                                composerImpl.updateRememberedValue(onSnackbarDismiss)
                            }
                            val snackbarDismissReference = onSnackbarDismiss as KFunction<*>
                            val knowMoreModelChanged = composerImpl.changedInstance(viewModel)
                            var onKnowMore = composerImpl.rememberedValue()
                            if (knowMoreModelChanged || onKnowMore === Composer.Empty) {
                                // This is also a one-argument reference, forwarding the know-more
                                // card event to onKnowMoreClicked.
                                onKnowMore = ActionFunctionReference(
                                    1, viewModel, AdOptionsFragmentViewModel::class.java, "onKnowMoreClicked",
                                    "onKnowMoreClicked(Lfr/ixvator/features/adoptions/view/model/KnowMoreCardEvent;)V",
                                    0, 22
                                )
                                composerImpl.updateRememberedValue(onKnowMore)
                            }
                            val knowMoreReference = onKnowMore as KFunction<*>
                            val modalModelChanged = composerImpl.changedInstance(viewModel)
                            var onModalClose = composerImpl.rememberedValue()
                            if (modalModelChanged || onModalClose === Composer.Empty) {
                                onModalClose = FunctionReference0(
                                    0, viewModel, AdOptionsFragmentViewModel::class.java, "onModalClose",
                                    "onModalClose()V", 0, 15
                                )
                                composerImpl.updateRememberedValue(onModalClose)
                            }
                            val modalCloseReference = onModalClose as KFunction<*>
                            val sectionModelChanged = composerImpl.changedInstance(viewModel)
                            var onSectionTitle = composerImpl.rememberedValue()
                            if (sectionModelChanged || onSectionTitle === Composer.Empty) {
                                // SectionTitleReference takes its arguments in a different order
                                // from the other references: two integers first, then the class,
                                // then the receiver.
                                val reference = SectionTitleReference(
                                    1, 0, AdOptionsFragmentViewModel::class.java, viewModel,
                                    "onSectionTitleClicked",
                                    "onSectionTitleClicked(Lfr/ixvator/features/adoptions/awareness/AdOptionsAwarenessUi\$Option;)V"
                                )
                                composerImpl.updateRememberedValue(reference)
                                onSectionTitle = reference
                            }
                            val sectionTitleReference = onSectionTitle as KFunction<*>
                            // The screen's parameter order decides placement, not the remember
                            // order. The modal close callback is remembered before the section
                            // title callback but passed after it.
                            AdOptionsScreen.content(
                                adOptions,
                                checkChangedReference as Function1<*, *>,
                                submitReference as Function0<*>,
                                paymentDetailsReference as Function0<*>,
                                bottomSheetHiddenReference as Function0<*>,
                                backReference as Function0<*>,
                                snackbarDismissReference as Function0<*>,
                                knowMoreReference as Function1<*, *>,
                                sectionTitleReference as Function1<*, *>,
                                modalCloseReference as Function0<*>,
                                null, composerImpl, 0
                            )
                            composerImpl.endReplaceGroup()
                        }
                        else -> throw GroupOutlines.noBranchMatched(composerImpl, -824882300, false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Tag 6 is a content area driven by a nullable content state, with a retry
                // callback and item callbacks captured.
                val onRetry = capturedA as Function0<*>
                val callbacks = capturedB as ContentCallbacks
                val contentState = p1 as ContentState?
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // The state is compared unless the caller already settled its bits. Bit 8 chooses
                // identity over equality, as in the price body.
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) {
                        composerImpl.changed(contentState)
                    } else {
                        composerImpl.changedInstance(contentState)
                    }
                    changed = changed or if (stateChanged) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Null and LoadingContent both show the spinner. Only FailedContent and
                    // LoadedContent reach the inner checks, and any other ContentState subtype
                    // throws.
                    if (contentState != null && contentState !is LoadingContent) {
                        if (contentState is FailedContent) {
                            composerImpl.startReplaceGroup(-1964283591)
                            // The error view fills the space and retries through the captured
                            // callback.
                            CommonComposables.errorView(6, 2, composerImpl, Modifier.fillMaxSize(), onRetry, false)
                            composerImpl.endReplaceGroup()
                        } else {
                            if (contentState !is LoadedContent) {
                                throw GroupOutlines.noBranchMatched(composerImpl, -1964294306, false)
                            }
                            composerImpl.startReplaceGroup(-763012862)
                            val fillModifier = Modifier.fillMaxSize()
                            // Only the loaded result's items go to the list, together with the
                            // captured callbacks, and the list fills the available space.
                            ResultContent.content(contentState.result.items, callbacks, fillModifier, composerImpl, 384)
                            composerImpl.endReplaceGroup()
                        }
                    } else {
                        composerImpl.startReplaceGroup(-763459262)
                        // The loading indicator fills the same space as the other two branches, so
                        // the layout size does not jump between states.
                        Components.loadingIndicator(54, 0, composerImpl, Modifier.fillMaxSize(), true)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Tag 7 is a profile page body that places its content inside the scaffold's
                // padding.
                val activity = capturedA as JobApplicationProfileActivity
                val profileState = capturedB as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    // The padding values are compared, so a change in insets makes the body run
                    // even if nothing else changed.
                    changed = changed or if (composerImpl.changed(paddingValues)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // One value, 16, serves both as the vertical gap between sections and as the
                    // side inset.
                    val spacing = 16f
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    // The modifier applies the scaffold padding first, then the 16 dp side
                    // padding, then full width, then the scroll modifier with a remembered scroll
                    // state.
                    val columnModifier = ScrollModifiers.scrollable(
                        Modifier.padding(paddingValues).padding(horizontal = spacing.dp).fillMaxWidth(1.0f),
                        ScrollModifiers.rememberScroll(composerImpl), 14
                    )
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composerImpl, 6)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // The column node is emitted directly. A reusable node is started, created on
                    // first insertion or reused afterwards, and then given its measure policy,
                    // composition locals, key hash and modifier. Everything emitted before endNode
                    // becomes a child, so both sections must stay inside.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // Items are recomputed from the current profile on every run. Reading
                    // profileState.value here subscribes this body to profile changes.
                    val resumeItems = ProfileSections.resumeItems(profileState.value as Profile).toImmutableList()
                    // The callbacks are keyed on the activity's identity and the state object's
                    // equality. They are rebuilt when either of those changes, not when the
                    // profile held inside the state changes.
                    val resumeAddChanged = composerImpl.changedInstance(activity) or composerImpl.changed(profileState)
                    var onResumeAdd = composerImpl.rememberedValue()
                    if (resumeAddChanged || onResumeAdd === Composer.Empty) {
                        // This is built with tag 0. The qualification callbacks below use the same
                        // two classes with tag 1.
                        onResumeAdd = ProfileSectionClickLambda(activity, profileState, 0)
                        composerImpl.updateRememberedValue(onResumeAdd)
                    }
                    val resumeAddCallback = onResumeAdd as Function0<*>
                    val resumeItemChanged = composerImpl.changedInstance(activity) or composerImpl.changed(profileState)
                    var onResumeItem = composerImpl.rememberedValue()
                    if (resumeItemChanged || onResumeItem === Composer.Empty) {
                        onResumeItem = ProfileSectionItemLambda(activity, profileState, 0)
                        composerImpl.updateRememberedValue(onResumeItem)
                    }
                    val resumeItemCallback = onResumeItem as Function1<*, *>
                    val largeSpacing = Spacing.large
                    // The resume section gets large padding and full width. Its add and item
                    // callbacks are the remembered instances.
                    ResumeSection.content(
                        0, resumeItems, composerImpl, Modifier.padding(largeSpacing).fillMaxWidth(1.0f),
                        resumeAddCallback, resumeItemCallback
                    )
                    // Qualification items are derived from the same profile read, in the same way
                    // as the resume items.
                    val qualificationItems =
                        ProfileSections.qualificationItems(profileState.value as Profile).toImmutableList()
                    val qualificationAddChanged =
                        composerImpl.changedInstance(activity) or composerImpl.changed(profileState)
                    var onQualificationAdd = composerImpl.rememberedValue()
                    if (qualificationAddChanged || onQualificationAdd === Composer.Empty) {
                        onQualificationAdd = ProfileSectionClickLambda(activity, profileState, 1)
                        composerImpl.updateRememberedValue(onQualificationAdd)
                    }
                    val qualificationAddCallback = onQualificationAdd as Function0<*>
                    val qualificationItemChanged =
                        composerImpl.changedInstance(activity) or composerImpl.changed(profileState)
                    var onQualificationItem = composerImpl.rememberedValue()
                    if (qualificationItemChanged || onQualificationItem === Composer.Empty) {
                        onQualificationItem = ProfileSectionItemLambda(activity, profileState, 1)
                        composerImpl.updateRememberedValue(onQualificationItem)
                    }
                    val qualificationItemCallback = onQualificationItem as Function1<*, *>
                    QualificationsSection.content(
                        0, qualificationItems, composerImpl, Modifier.padding(largeSpacing).fillMaxWidth(1.0f),
                        qualificationAddCallback, qualificationItemCallback
                    )
                    // This closes the column node. Both sections above are its children.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Tag 8 is a submit button bound to the contact form state.
                val state = capturedA as FenveTraUiState
                val onSubmit = capturedB as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(modifier)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val label = Strings.get(2132088536, composerImpl)
                    // Enabled and loading come from two independent fields of the state, unlike
                    // tag 4 where one derives from the other.
                    val isLoading = state.isButtonLoading
                    // The modifier's change bits are shifted into the button's third-argument
                    // slot. Example: changed = 2 (same) becomes 128.
                    Buttons.primaryButton(
                        onSubmit, label, modifier, null, null, null, state.isButtonEnabled, null, null, isLoading,
                        null, composerImpl, (changed shl 6) and 0x380, 3512
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Tag 9 is a voucher download button.
                val state = capturedA as PrepareReturnParcelViewModel.PrepareReturnParcelUiState
                val onDownload = capturedB as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(modifier)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Loading is shown while the voucher button state equals Loading. The callback
                    // and label go to the same argument positions as the other primary buttons.
                    Buttons.primaryButton(
                        onDownload, Strings.get(2132089152, composerImpl), modifier, null, null, null, false, null,
                        null,
                        state.downloadVoucherButtonState == PrepareReturnParcelViewModel.DownloadVoucherButtonState.Loading,
                        null, composerImpl, (changed shl 6) and 0x380, 3576
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Tag 10 is a save button shown in a row, bound to the edit profile view model.
                val viewModel = capturedA as EditProfileInfoViewModel
                val profileState = capturedB as State<*>
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    // The bound updateProfile reference is rebuilt only when a different view
                    // model instance arrives.
                    val modelChanged = composerImpl.changedInstance(viewModel)
                    var onSave = composerImpl.rememberedValue()
                    if (modelChanged || onSave === Composer.Empty) {
                        val reference = ProfileFunctionReference(
                            0, viewModel, EditProfileInfoViewModel::class.java, "updateProfile", "updateProfile()V",
                            0, 3
                        )
                        composerImpl.updateRememberedValue(reference)
                        onSave = reference
                    }
                    val saveReference = onSave as KFunction<*>
                    val label = Strings.get(2132089666, composerImpl)
                    // The state may be null or any subtype. Only Loaded exposes the save flag.
                    val value = profileState.value as EditProfileInfoState?
                    val loaded = if (value is EditProfileInfoState.Loaded) value else null
                    // The button is enabled only for a Loaded state with isSaveEnabled true.
                    // Example: Loaded with isSaveEnabled = false gives false, and null gives
                    // false.
                    val enabled = loaded != null && loaded.isSaveEnabled
                    // 384 equals 3 shifted left by 7, which fills the modifier's change slot with
                    // a fixed value. The modifier is built locally on every run.
                    Buttons.primaryButton(
                        saveReference as Function0<*>, label, modifier, null, null, null, enabled, null, null, false,
                        null, composerImpl, 384, 4024
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Tag 11 shows an event banner inside an animated visibility scope.
                val event = capturedA as EventItem
                val onEvent = capturedB as Function2<*, *, *>
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // There is no skip check and no group, so the banner is composed on every
                // invocation, with 8 dp above and 24 dp below.
                EventBanner.content(event, onEvent, Modifier.padding(top = 8.dp, bottom = 24.dp), composer, 384)
                Unit
            }
            12 -> {
                // Tag 12 captures a state object and a title string.
                val datePickerState = capturedA as E0.B1_2
                val title = capturedB as String
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This value is remembered with no keys. It is built once and reused for the
                    // lifetime of this slot.
                    var formatter = composerImpl.rememberedValue()
                    if (formatter === Composer.Empty) {
                        formatter = E0.M0_2.d(5)
                        composerImpl.updateRememberedValue(formatter)
                    }
                    // The title is wrapped in a remembered composable lambda under a fixed key.
                    // The lambda object stays the same across recompositions while the block it
                    // runs is replaced with the latest captured title.
                    E0.A1_2.b(
                        datePickerState, null, formatter as E0.Q0_2,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(227416588, true, AdViewContentLambda(title, 8), composerImpl, 54), null, false, null,
                        composerImpl, 3072, 114
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Tag 13 is a sheet layout. An optional drag-handle value and the sheet content
                // are captured.
                val dragHandle = capturedA as Function2<*, *, *>?
                val content = capturedB as ComposableLambda
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val topStart = Alignment.TopStart
                    // The outer box is aligned top-start and has no modifier of its own. It hosts
                    // the padded content box and, when present, the handle.
                    val outerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val outerKeyHash = composerImpl.compoundKeyHash
                    val outerLocalMap = composerImpl.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val outerMaterialized = composerImpl.materializeModifier(baseModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composerImpl).set(outerLocalMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
                    // Top padding depends only on whether a drag handle was supplied:
                    // handleTopPadding with one, topPadding without.
                    val contentModifier = baseModifier.padding(
                        top = if (dragHandle != null) SheetDimens.handleTopPadding else SheetDimens.topPadding
                    )
                    val contentPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val contentKeyHash = composerImpl.compoundKeyHash
                    val contentLocalMap = composerImpl.currentCompositionLocalMap
                    val contentMaterialized = composerImpl.materializeModifier(contentModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(contentLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(contentMaterialized, setModifier)
                    // The content runs after the inner node is configured, so every node it emits
                    // becomes a child of the padded box. The shared BoxScopeInstance serves as its
                    // receiver.
                    content.invoke(BoxScopeInstance, composerImpl, 6)
                    // This closes the inner content box. Its sibling, the handle box, is emitted
                    // next inside the outer box.
                    composerImpl.endNode()
                    // The handle is emitted after the content in the same box, so it is placed
                    // above it, centred at the top across the full width. Only whether dragHandle
                    // is null matters here, and the handle shown comes from DragHandle.content.
                    if (dragHandle != null) {
                        composerImpl.startReplaceGroup(1615471195)
                        val topCenter = Alignment.TopCenter
                        val handleModifier = baseModifier.fillMaxWidth(1.0f)
                        val handlePolicy = maybeCachedBoxMeasurePolicy(topCenter, false)
                        val handleKeyHash = composerImpl.compoundKeyHash
                        val handleLocalMap = composerImpl.currentCompositionLocalMap
                        val handleMaterialized = composerImpl.materializeModifier(handleModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(handlePolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composerImpl).set(handleLocalMap, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != handleKeyHash) {
                            ComposeOutlines.updateCompositeKeyHash(handleKeyHash, composerImpl, handleKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(handleMaterialized, setModifier)
                        DragHandle.content(0, 3, 0L, composerImpl, null)
                        composerImpl.endNode()
                    } else {
                        // The branch without a handle still opens a group under a different key so
                        // both paths close with the shared endReplaceGroup.
                        composerImpl.startReplaceGroup(1610386885)
                    }
                    composerImpl.endReplaceGroup()
                    // The final endNode closes the outer box, matching the first startReusableNode
                    // in this body.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            14 -> renderCardContent(p1, p2, p3)
            15 -> {
                // Tag 15 is a prepare-parcel button built from a success state.
                val onPrepare = capturedA as Function3<*, *, *, *>
                val success =
                    capturedB as PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(modifier)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The caller's modifier is extended with full width and 24 dp side padding.
                    // The button then receives change flags of 0, so the caller's modifier bits
                    // are not passed on.
                    val buttonModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 24.dp)
                    val label = Strings.get(2132088340, composerImpl)
                    // The click callback is rebuilt when onPrepare differs by equality or the
                    // success state by identity.
                    val inputsChanged = composerImpl.changed(onPrepare) or composerImpl.changedInstance(success)
                    var onClick = composerImpl.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        // ActionLambda with tag 27 pairs the callback with the success state, so a
                        // click passes that state to onPrepare.
                        onClick = ActionLambda(27, onPrepare, success)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(
                        onClick as Function0<*>, label, buttonModifier, null, null, null, false, null, null, false,
                        null, composerImpl, 0, 4088
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Tag 16 forwards scaffold padding and a content lambda to the activity's own
                // screen content.
                val activity = capturedA as IxbeVelActivity
                val content = capturedB as Function2<*, *, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(paddingValues)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // 0xe keeps the padding's three change bits in the first argument's slot. 0x30
                    // fills the second argument's slot, where the content lambda goes, with a
                    // fixed value. Example: changed = 4 gives 52.
                    activity.ScreenContent(paddingValues, content, composerImpl, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            17 -> renderStatusBanner(p1, p2, p3)
            18 -> renderBottomSheetContent(p1, p2, p3)
            19 -> {
                // Tag 19 is a filter summary row in a lazy list.
                val filters = capturedA as ImmutableList<*>
                val onClick = capturedB as Function0<*>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Filters are joined with the default comma-and-space separator, each mapped
                    // through ProfileLabelLambda(8), so an empty list gives an empty string. The
                    // transform object is created anew on each run.
                    ListingFilterSummary.content(
                        filters.joinToString(transform = ProfileLabelLambda(8) as (Any?) -> CharSequence),
                        ListingDefaults.emptyActions(), onClick, null, false, false,
                        Strings.get(2132090612, composerImpl), composerImpl, 0, 56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            20 -> renderListItem(p1, p2, p3)
            21 -> renderItemContent(p1, p2, p3)
            22 -> renderSheetList(p1, p2, p3)
            // Tag 23 is not composable. Its three arguments are latitude, longitude and pickup
            // name rather than scope, composer and flags.
            23 -> trackShowOnMapClick(p1, p2, p3)
            24 -> renderConfirmButton(p1, p2, p3)
            25 -> renderSecondaryButton(p1, p2, p3)
            // Tag 26 delegates entirely and returns whatever composeContent returns. Its first
            // argument is a Boolean.
            26 -> SearchResultsContainerFragment.composeContent(
                capturedA as SearchResultsContainerFragment, capturedB as State<*>, p1 as Boolean,
                p2 as Composer, p3 as Int
            )
            27 -> renderDialogText(p1, p2, p3)
            28 -> renderNoResultWidget(p1, p2, p3)
            else -> {
                // Any tag not matched above, including negative values, reaches this grid body.
                val itemsProvider = capturedA as Function0<*>
                val callbacks = capturedB as ListingItemCallbacks
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(modifier)) 4 else 2
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The provider is invoked on every run, so the grid receives the list as it is
                    // at that moment. A provider returning another type fails the ImmutableList
                    // cast.
                    ResultsGrid.content(
                        itemsProvider.invoke() as ImmutableList<*>, callbacks, modifier, composerImpl,
                        (changed shl 6) and 0x380
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Draws an ad card under the caller's column scope. A row holds the image and details, a
     * divider follows, and then a column holds a full-width button and an optional subtitle. The
     * row and column nodes are opened and closed one after the other, with the divider between
     * them as a sibling.
     */
    private fun renderCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val ad = capturedA as DashboardWelvaRexUi
        val onClick = capturedB as Function1<*, *>
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Density is read from composition locals. It keys the measurement callback below, so
            // a density change rebuilds that callback.
            val density = composerImpl.consume(LocalDensity)
            val remembered = composerImpl.rememberedValue()
            // The height state is shared: the image reads it, and the same state object is handed
            // to the callback attached to the details.
            val heightState = (if (remembered === Composer.Empty) {
                ComposeOutlines.rememberDpState(116, composerImpl)
            } else {
                remembered
            }) as MutableState<Dp>
            val baseModifier = Modifier
            val rowModifier = androidx.compose.foundation.layout.e_2.w(baseModifier, 3)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materializeModifier(rowModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
            val imageUrl = ad.imageUrl
            // The image modifier reads heightState.value, so any write to that state recomposes
            // this body and changes the image's size input.
            DashboardAdComposables.adImage(
                0, composerImpl,
                androidx.compose.foundation.layout.e_2.s(
                    androidx.compose.foundation.layout.e_2.f(baseModifier, heightState.value.value), 96f
                ),
                imageUrl
            )
            if (!(1.0f > 0.0)) {
                m0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill set lets the details take all row space left after the image.
            val element = LayoutWeightElement(1.0f, true)
            val densityChanged = composerImpl.changed(density)
            var onMeasured = composerImpl.rememberedValue()
            // The callback is rebuilt when the density differs. Otherwise the instance built on
            // first composition, holding the same height state, is reused.
            if (densityChanged || onMeasured === Composer.Empty) {
                onMeasured = DensityStateLambda(density, heightState, 1)
                composerImpl.updateRememberedValue(onMeasured)
            }
            // The callback is attached to the details through the weighted modifier, so the
            // details and the image are tied together through heightState.
            DashboardAdComposables.adDetails(
                ad, androidx.compose.ui.layout.b.b(element, onMeasured as Function1<*, *>), composerImpl, 0
            )
            composerImpl.endNode()
            // The divider separates the row from the button column using the outline colour.
            HorizontalDividers.divider(null, DividerColor.Outline, null, composerImpl, 48, 13)
            // The column has 16 dp padding on all sides and 8 dp between its children, which are
            // centred horizontally.
            val columnModifier = baseModifier.padding(16.dp).fillMaxWidth(1.0f)
            val columnPolicy = columnMeasurePolicy(
                Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally, composerImpl, 54
            )
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materializeModifier(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            val buttonModifier = baseModifier.fillMaxWidth(1.0f)
            val size = ButtonSize.Medium
            val label = Strings.get(2132085176, composerImpl)
            // The button callback is rebuilt when onClick differs by equality or the ad by
            // identity. ActionLambda with tag 25 pairs them.
            val inputsChanged = composerImpl.changed(onClick) or composerImpl.changedInstance(ad)
            var onButtonClick = composerImpl.rememberedValue()
            if (inputsChanged || onButtonClick === Composer.Empty) {
                onButtonClick = ActionLambda(25, onClick, ad)
                composerImpl.updateRememberedValue(onButtonClick)
            }
            Buttons.primaryButton(
                onButtonClick as Function0<*>, label, buttonModifier, size, null, null, false, null, null, false,
                null, composerImpl, 3456, 4080
            )
            val subtitle = ad.subtitle
            // A null subtitle still opens a group, under a key one lower than the text branch, so
            // both paths share the closing call.
            if (subtitle == null) {
                composerImpl.startReplaceGroup(-1048166610)
            } else {
                composerImpl.startReplaceGroup(-1048166609)
                // The subtitle resource is resolved in composition and drawn in the theme's
                // support text colour with caption typography.
                Components.styledText(
                    TextResourceComposables.resolve(subtitle, composerImpl), null,
                    ThemeColorsKt.resolveColor(
                        (composerImpl.consume(ThemeColorsKt.LocalThemeColors) as ThemeColors).supportText(),
                        composerImpl
                    ),
                    0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(AppTypographyKt.LocalAppTypography) as AppTypography).caption,
                    composerImpl, 0, 0, 65530
                )
            }
            composerImpl.endReplaceGroup()
            // This closes the button column. Nothing after it belongs to the card's nodes.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a snackbar for the data passed as the first argument. Its intent comes from the
     * captured message, and its action is the captured callback.
     */
    private fun renderStatusBanner(p1: Any?, p2: Any?, p3: Any?): Any {
        val message = capturedA as AdOptionsScreensKt?
        val onAction = capturedB as Function0<*>
        val data = p1 as E0.O4_2
        val composer = p2 as Composer
        var changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if ((changed and 6) == 0) {
            // The snackbar data is compared by equality, so new data with the same content may be
            // skipped.
            changed = changed or if (composerImpl.changed(data)) 4 else 2
        }
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Only an AdOptionsSnackbar carries an intent. Null or any other message type uses
            // Neutral.
            val intentMessage = if (message is AdOptionsSnackbar) message else null
            val intent = intentMessage?.intent ?: SnackbarIntent.Neutral
            val text = data.a().a()
            // The icon is a remembered composable lambda under a fixed key. It captures the
            // current data with tag 7 and is updated with the latest data each run.
            val icon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2096963916, true, SnackbarIconLambda(data, 7), composerImpl, 54)
            // The bare Modifier companion is passed, so the snackbar adds no layout constraints of
            // its own.
            Snackbars.snackbar(Modifier, intent, null, false, null, text, onAction, icon, composerImpl, 805306368, 316)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Chooses the sheet body from the sheet's subtype. HiddenSheet yields an empty group, while
     * ChoiceSheet, ActionsSheet and InfoSheet each compose their sheet. A null sheet fails every
     * check and throws in the final branch.
     */
    private fun renderBottomSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val sheet = capturedA as ProfileSheet?
        val onAction = capturedB as Function1<*, *>
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (sheet is HiddenSheet) {
                composerImpl.startReplaceGroup(-395728965)
                composerImpl.endReplaceGroup()
            } else if (sheet is ChoiceSheet) {
                composerImpl.startReplaceGroup(-395668205)
                val selected = sheet.selected
                // Two fixed choices are offered, first and second from ChoiceDefaults, together
                // with the sheet's selected value.
                val choices = listOf(ChoiceDefaults.first, ChoiceDefaults.second)
                val callbackChanged = composerImpl.changed(onAction)
                var onSelect = composerImpl.rememberedValue()
                // The selection callback is keyed only on onAction. It wraps onAction with tag 8,
                // and the actions branch below uses tag 9.
                if (callbackChanged || onSelect === Composer.Empty) {
                    onSelect = ProfileSheetCallback(onAction, 8)
                    composerImpl.updateRememberedValue(onSelect)
                }
                ProfileChoiceSheet.content(selected, choices, null, onSelect as Function1<*, *>, composerImpl, 48)
                composerImpl.endReplaceGroup()
            } else if (sheet is ActionsSheet) {
                composerImpl.startReplaceGroup(-395114235)
                // Example: with showExtraActions false the list holds only DefaultAction. With it
                // true and alternate true the list is Default, Alternate, Extra, and with
                // alternate false it is Default, Standard, Extra.
                val actions = buildList {
                    add(DefaultAction)
                    if (sheet.showExtraActions) {
                        if (sheet.alternate) {
                            add(AlternateAction)
                        } else {
                            add(StandardAction)
                        }
                        add(ExtraAction)
                    }
                }
                // The slot layout matches the choice branch but sits in another group, so the two
                // branches never share a remembered callback.
                val callbackChanged = composerImpl.changed(onAction)
                var onSelect = composerImpl.rememberedValue()
                if (callbackChanged || onSelect === Composer.Empty) {
                    onSelect = ProfileSheetCallback(onAction, 9)
                    composerImpl.updateRememberedValue(onSelect)
                }
                ProfileActionsSheet.content(actions, onSelect as Function1<*, *>, null, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                if (sheet !is InfoSheet) {
                    throw GroupOutlines.noBranchMatched(composerImpl, 1649802532, false)
                }
                composerImpl.startReplaceGroup(1649859221)
                // The info sheet receives only the sheet's info and needs no callback.
                ProfileInfoSheet.content(sheet.info, null, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderListItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // Tag 20 shows a text line in a lazy list, formatted from a string resource with the
        // captured query as its single argument.
        val query = capturedA as String
        val modifier = capturedB as Modifier
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The captured modifier is applied unchanged and the text uses body typography. The
            // formatted string is rebuilt on each run with the current query.
            Components.text(
                FormattedStrings.get(2132090611, arrayOf<Any?>(query), composerImpl), modifier, 0L, 0L, 0L, 3, 0L,
                0, false, 0, 0, null, null,
                (composerImpl.consume(AppTypographyKt.LocalAppTypography) as AppTypography).body,
                composerImpl, 0, 0, 130556
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderItemContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // Tag 21 shows a listing header item with the captured click callback. The scope-receiver
        // skip rule applies.
        val header = capturedA as ListingHeader
        val onClick = capturedB as Function0<*>
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            ListingHeaderItem.content(header, onClick, null, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderSheetList(p1: Any?, p2: Any?, p3: Any?): Any {
        // The captured fragment is used only for its resources when resolving the title.
        val fragment: Fragment = capturedA as AdViewServicesFragment
        val sheetState = capturedB as State<*>
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val value = sheetState.value as ServicesSheetState?
            val titleResource = value?.title
            var title: String? = if (titleResource != null) {
                val resources: Resources = fragment.resources
                TextResources.resolve(titleResource, resources)
            } else {
                null
            }
            // The fallback title comes from a string resource read inside a keyed group. The
            // resolved-title path opens and closes an empty group under another key, so group
            // structure stays consistent.
            if (title == null) {
                title = GroupOutlines.groupStringResource(composerImpl, -585399107, 2132083810, composerImpl, false)
            } else {
                composerImpl.startReplaceGroup(-585400440)
                composerImpl.endReplaceGroup()
            }
            // The state is read a second time for the services. A null state or null services
            // gives an empty immutable list.
            val currentValue = sheetState.value as ServicesSheetState?
            val services = currentValue?.services
            ServicesSheet.content(0, (services ?: emptyList()).toImmutableList(), composerImpl, null, title)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles a press on the map button. It first records an analytics event and then forwards the
     * coordinates and pickup name, so if tracking throws, the callback is never reached.
     */
    private fun trackShowOnMapClick(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = capturedA as ParcelReceivedConfirmationViewModel
        val onShowOnMap = capturedB as Function3<Any?, Any?, Any?, Any?>
        val latitude = p1 as Float
        val longitude = p2 as Float
        val pickupName = p3 as String
        val tracker = viewModel.tracker
        val value = viewModel.uiStateStore.state.value
        // A delivery reference exists only while the current UI state is ParcelDeliveryInfo. Any
        // other state sends null in the event properties.
        val info = if (value is ParcelReceivedConfirmationUiState.ParcelDeliveryInfo) value else null
        val deliveryReference = info?.deliveryReference
        val trackingId = viewModel.trackingId()
        // The properties carry fixed category, page, type and label values plus the optional
        // delivery reference and the view model's tracking identifier.
        val properties = EventProperties(
            "package_incident", "delivery_page", "event_cta", "show_on_the_map", deliveryReference, trackingId
        )
        // The properties are converted to a map and sent through the tracker's analytics under a
        // fixed event name and product tag.
        Analytics.trackEvent(
            tracker.analytics, "bdc_care-shipping_incident_v2-delivery_page_cta_map", "p2p",
            TrackingMappers.toMap(properties)
        )
        // The original three values are passed on unchanged to the captured callback.
        onShowOnMap.invoke(latitude, longitude, pickupName)
        return Unit
    }

    /**
     * Tag 24 is a confirm button. Its click callback pairs onConfirm with the delivery info
     * through tag 24.
     */
    private fun renderConfirmButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val onConfirm = capturedA as Function4<*, *, *, *, *>
        val info = capturedB as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if ((changed and 6) == 0) {
            changed = changed or if (composerImpl.changed(modifier)) 4 else 2
        }
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val label = Strings.get(2132088549, composerImpl)
            // The callback is rebuilt when onConfirm differs by equality or the delivery info by
            // identity.
            val inputsChanged = composerImpl.changed(onConfirm) or composerImpl.changedInstance(info)
            var onClick = composerImpl.rememberedValue()
            if (inputsChanged || onClick === Composer.Empty) {
                onClick = DeliveryInfoLambda(24, onConfirm, info)
                composerImpl.updateRememberedValue(onClick)
            }
            // The modifier's change bits move into the button's third-argument slot. Example:
            // changed = 4 becomes 256.
            Buttons.primaryButton(
                onClick as Function0<*>, label, modifier, null, null, null, false, null, null, false, null,
                composerImpl, (changed shl 6) and 0x380, 4088
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 25 is the secondary counterpart of the confirm button. It pairs a one-argument callback
     * with the delivery info through tag 22.
     */
    private fun renderSecondaryButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val onClickInfo = capturedA as Function1<*, *>
        val info = capturedB as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if ((changed and 6) == 0) {
            changed = changed or if (composerImpl.changed(modifier)) 4 else 2
        }
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val label = Strings.get(2132088551, composerImpl)
            // The same keying applies as for the confirm button: callback equality and delivery
            // info identity.
            val inputsChanged = composerImpl.changed(onClickInfo) or composerImpl.changedInstance(info)
            var onClick = composerImpl.rememberedValue()
            if (inputsChanged || onClick === Composer.Empty) {
                onClick = DeliveryInfoLambda(22, onClickInfo, info)
                composerImpl.updateRememberedValue(onClick)
            }
            Buttons.secondaryButton(
                onClick as Function0<*>, label, modifier, null, null, null, false, null, null, false, null,
                composerImpl, (changed shl 6) and 0x380, 4088
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 27 is a dialog body: a centred column with large padding and medium gaps between
     * illustration, title and description.
     */
    private fun renderDialogText(p1: Any?, p2: Any?, p3: Any?): Any {
        val title = capturedA as CharSequence
        val description = capturedB as CharSequence
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val columnModifier = Modifier.fillMaxWidth(1.0f).padding(Spacing.large)
            val columnPolicy = columnMeasurePolicy(
                Arrangement.spacedBy(Spacing.medium), Alignment.CenterHorizontally, composerImpl, 48
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(columnModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // The column node is emitted directly, and the three children between here and endNode
            // become its contents in the order shown.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The order fixes the vertical order on screen: illustration, then title, then
            // description.
            CommonComposables.illustration(0, 0, 1, composerImpl)
            CommonComposables.title(title, composerImpl, 0, 0)
            CommonComposables.description(description, composerImpl, 0, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 28 renders a no-result widget event by handing it to the captured renderer along with
     * the captured list state.
     */
    private fun renderNoResultWidget(p1: Any?, p2: Any?, p3: Any?): Any {
        val renderer = capturedA as NoResultWidgetRenderer
        val listState = capturedB as o0.D_2
        val widget =
            p1 as SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget
        val composer = p2 as Composer
        val changed = p3 as Int
        // Only the first argument's change bits survive (mask 0xe keeps bits 1–3), and all other
        // flags from the caller are dropped. The composer is passed without the ComposerImpl cast.
        renderer.render(widget, listState, composer, changed and 0xe)
        return Unit
    }
}
