/*
 * Holds six captured values and an integer tag, and on invoke casts those values to the types one
 * screen fragment needs and emits that fragment into the current composition. A caller builds an
 * instance with a tag and six values in the order the chosen branch reads them. The runtime then
 * calls invoke with a scope or state argument, the composer and a changed bitmask. Most branches
 * first fold the first argument's change state into that bitmask and decide whether the body may
 * be skipped. Otherwise they build layout nodes, cache callbacks in the composer's remembered
 * slots and call child composables. The captured values are never reassigned after construction,
 * so every call with the same tag reads the same objects.
 */
package app.ui.screens

import app.dallatra.DallaTraGraphHandler
import app.accountcreation.DallaTraViewModel
import app.activity.ActivityResultLauncher
import ad.viewmodel.flow.AdMapViewModel
import app.ad.viewmodel.flow.BoundFunctionReference
import app.ad.viewmodel.flow.DismissDialogAction
import app.ad.viewmodel.flow.MapCameraState
import ad.viewmodel.flow.PoiMapKt
import app.booking.CancelBookingAction
import app.booking.ui.CancelBookingSheet
import app.browser.openUrlInTab
import app.callbacks.ActivityResultAction
import app.callbacks.CallbackWrapper
import app.wellador.WellaDorConsentComposables
import app.wellador.ConsentUpdateState
import app.wellador.ConsentUpdating
import app.wellador.ProfileWellaDorStatusConsentPreferenceViewModel
import app.wellador.ProfileWellaDorStatusConsentPreferenceViewModel.WellaDorContractConsentState
import app.shipping.CarrierType
import kotlinx.collections.immutable.ImmutableList
import app.collections.ImmutableLists
import androidx.compose.animation.AnimatedVisibilityScope
import app.compose.animation.EnterExitTransitions
import app.compose.errors.WhenErrors
import app.compose.focus.FocusRequester
import app.compose.foundation.AnnotatedStringHelpers
import app.compose.foundation.ScrollState
import app.compose.graphics.ColorPalette
import app.compose.graphics.ColorUtils
import app.compose.helpers.HashCombiner
import app.compose.input.TextFieldValue
import app.compose.layout.Arrangement
import app.compose.layout.BoxMeasurePolicy
import app.compose.layout.BoxScope
import app.compose.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.layout.InsetsHolder
import app.compose.layout.InsetsHolderCompanion
import app.compose.layout.InsetsModifiers
import app.compose.layout.InsetsPaddingModifiers
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.PaddingValuesImpl
import app.compose.layout.RowMeasurePolicy
import app.compose.lazy.LazyListState
import app.compose.modifier.ModifierMaterializer
import app.compose.relocation.BringIntoViewRequester
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import app.compose.runtime.RuntimeHelpers
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.internal.ComposableLambdas
import app.compose.semantics.Role
import app.compose.semantics.SemanticsModifiers
import app.compose.shape.RoundedCorners
import app.compose.text.AnnotatedStringBuilder
import app.compose.text.SpanStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.node.ComposeUiNodeCompanion
import ui.density.LayoutDirection
import app.dac7.Dac7Links
import app.dac7.TinValidation
import app.dac7.notice.Dac7Notice
import app.dac7.v2.Dac7FormV2
import app.effects.ShowSnackbarEffect
import app.email.EmailContentLambda
import app.estimation.EstimationRangeNone
import app.estimation.EstimationState
import app.estimation.EstimationWithPros
import app.estimation.EstimationWithoutPros
import app.estimation.ProEstimationResultKt
import app.form.fields.InputStatus
import app.form.fields.TextInputs
import app.graph.GraphHandlerFactory
import app.headings.TitleSemantics
import app.inject.GraphProvider
import app.lambdas.LambdaSwitch
import app.layout.size.SizeRecorder
import app.listing.BannerContentLambda
import app.listing.ListingUiState
import app.listing.PriceRowState
import app.listing.items.ItemList
import app.listing.price.PriceDetailsLambda
import app.location.model.LocationPoint
import com.fenlelia.spark.components.bottomsheet.SheetState
import app.snackbar.SnackbarHostState
import messaging.ui.MessageContentKt
import messaging.ui.TextMessageItemKt
import app.ad.model2.Direction
import androidx.navigation.NavController
import app.p2p.address.AddressFormState
import app.p2p.address.StateToggle
import app.p2p.availability.ShippingFormSections
import dalbevia.DalbeViaViewModel
import app.p2p.prices.PricesState
import app.p2p.relocation.BringIntoViewAction
import app.p2p.shipping.ShippingTypeSheet
import app.parcel.LabelessParcelActions
import app.parcel.retry.RetryLambda
import app.parcel.ui.LabelessParcelScreens
import app.photo.model.PhotoCategory
import app.photo.state.ResultAvailable
import app.photo.state.ResultBlocked
import app.photo.state.ResultCategories
import app.photo.state.ResultIdle
import app.photo.state.ResultPending
import app.photo.state.ResultRejected
import app.photo.state.ResultState
import app.photo.state.ResultWarning
import app.plate.actions.SubmitPlateAction
import app.plate.input.NumberPlateField
import app.plate.lookup.PlateFormState
import app.plate.lookup.PlateLookupLoading
import app.plate.lookup.PlateLookupResult
import app.plate.lookup.PlateLookupState
import app.plate.sheet.PlateSheetStep
import app.plate.sheet.PlateSheetUiState
import app.plate.ui.PlateSheets
import app.poi.PointsOfInterest
import app.price.PriceUnit
import app.search.category.FunnelCategory
import app.search.feed.FeedSource
import app.search.header.FunnelHeader
import app.search.home.ValroRixHome
import app.selection.InitialSelection
import app.selection.setter.SelectionSetter
import app.semantics.SemanticsSetter
import app.sheet.HideSheetAction
import app.shipping.actions.ConfirmSelectionAction
import app.shipping.items.FormatSizeItems
import shipping.ui.WeightRangeItem
import app.shipping.options.ShippingOptionsListContent
import app.snackbar.ShowSnackbarAction
import app.textfield.DecoratedTextField
import app.textfield.TrailingContentLambda
import app.ui.border.BorderModifiers
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import app.ui.compose10.PhotoComponents
import app.ui.compose15.ComposeHelpers
import app.ui.compose15.SpacerHelpers
import app.ui.components.LazyLists
import app.ui.components.ListActionButtons
import app.ui.components.ModifyAddressSheet
import app.ui.components.PriceFormatter
import app.ui.components.ResourcesHelper
import app.carousel.Dimens
import app.ui.design.ErrorAction
import app.ui.design.ErrorScreens
import app.ui.dimens.ScreenPaddings
import app.ui.image.Images
import app.ui.modifiers.ModifierExtensions
import app.ui.modifiers.SaveableHelpers
import app.ui.resources.StringResources
import app.ui.support.Dividers
import app.ui.support.Popups
import app.ui.support.PriceBreakdownUi
import app.ui.support.ToggleComposables
import app.ui.text.TextComposables
import ui.theme.AppTypography
import app.ui.theme.ShapeLocals
import app.ui.theme.ShapeTokens
import app.ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.theme.TypographyStyles
import app.ui.widgets.ClickableTexts
import app.ui.widgets.FooterText
import app.ui.widgets.TextStyles
import app.ui.widgets.WarrantyHeader
import app.ui2.ComposeUtils
import app.workflow.WorkflowCard
import com.fenlelia.libraries.dac7.form.Dac7FormScreenState
import fr.ixvator.core.Price
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.braladex.BralaDexComposablesKt
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.features.braladex.BralaDexDashboardViewModel
import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingEntitiesMapper
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel
import fr.ixvator.features.melvania.entities.BookingUpdateState
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.ShippingLabelState
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteComposables
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingComposables
import fr.ixvator.p2pcore.models.PricesV6
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda with three parameters. The [tag] selects which screen content
 * is rendered with the six captured values.
 */
class ScreenContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The values 0 to 7 and 9 are composed inline, 8 and 10 to 26 go
     * through the private render methods, and any other value falls into the consent-screen branch
     * at the end of invoke, negative values included.
     */
    val tag: Int
    /**
     * The six captured values are read by position, and their meaning depends on tag: for tag 0,
     * first is a ScrollState, while for tag 8 it is a Function0. A value of the wrong type for its
     * tag is not caught when the object is built; it fails with ClassCastException only when
     * invoke casts it.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        message: MessageUiType.Text,
        label: String,
        onLinkClick: Function2<*, *, *>,
        onFirstAction: Function1<*, *>,
        onSecondAction: Function1<*, *>,
        onRetry: Function0<*>,
    ) {
        // Fixes tag at 20 so that invoke routes to renderMessageText, which reads the six values
        // back in exactly this parameter order: message, label, link callback, the two action
        // callbacks, then onRetry.
        tag = 20
        first = message
        second = label
        third = onLinkClick
        fourth = onFirstAction
        fifth = onSecondAction
        sixth = onRetry
    }

    /**
     * Tag 8 picks one PhotoComponents screen from the ResultState passed as p0. ResultPending and
     * ResultIdle are matched by equality and the other states by type. Available uses the first
     * and second callbacks, Blocked the fifth and sixth, and the pending, categories, warning and
     * rejected screens the third and fourth. Idle, and any state not listed, open and close a
     * group that draws nothing.
     */
    private fun renderResultState(p0: Any?, p1: Any?, p2: Any?): Any {
        val onResultPrimary = first as Function0<*>
        val onResultSecondary = second as Function0<*>
        val onConfirm = third as Function0<*>
        val onCancel = fourth as Function0<*>
        val onBlockedConfirm = fifth as Function0<*>
        val onBlockedCancel = sixth as Function0<*>
        val state = p0 as ResultState
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        // When bits 1 and 2 of changed are both clear, the caller gave no answer about p0, so the
        // composer compares the state with its stored copy and records 4 if it differs and 2 if it
        // is the same. Example: changed 0 with an unchanged state becomes 2. A caller that already
        // set either bit is trusted and no comparison runs.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(state)) 4 else 2)
        }
        // Skipping is possible only when the bits under mask 0x13 equal 18: bit 1 set (p0 reported
        // the same), bit 4 set and bit 0 clear. Example: changed 18 gives 18, so shouldRun is
        // false. Changed 20 (p0 different) gives 16, so shouldRun is true and the body runs.
        val shouldRun = (changed and 0x13) != 18
        // shouldRun and the lowest bit of changed are handed to U. Its result decides between
        // composing the body and calling skipToGroupEnd, which leaves what was emitted on the
        // previous pass in place.
        if (composer.U(changed and 1, shouldRun)) {
            if (state is ResultAvailable) {
                // Each branch opens a replace group with its own key. Switching from one state to
                // another therefore discards the old branch's slots instead of reading them as if
                // they belonged to the new branch.
                composer.startReplaceGroup(-1585101264)
                PhotoComponents.resultContent(0, composer, null, onResultPrimary, onResultSecondary, state.data)
                composer.q(false)
            } else if (state == ResultPending) {
                composer.startReplaceGroup(-1585094157)
                PhotoComponents.pendingContent(0, composer, null, onConfirm, onCancel)
                composer.q(false)
            } else if (state is ResultCategories) {
                composer.startReplaceGroup(-1893076117)
                // A category is derived from state.categories by Rd0.F_2.R and cast to a nullable
                // PhotoCategory. When that yields null, PhotoCategory.OTHER is used, so
                // categoryContent always receives a category.
                val category = Rd0.F_2.R(state.categories) as PhotoCategory?
                PhotoComponents.categoryContent(category ?: PhotoCategory.OTHER, onConfirm, onCancel, null, composer, 0)
                composer.q(false)
            } else if (state == ResultIdle) {
                // Idle still opens and closes a group with its own key, so the group structure
                // stays consistent with the other branches even though nothing is drawn.
                composer.startReplaceGroup(-1585078360)
                composer.q(false)
            } else if (state is ResultWarning) {
                composer.startReplaceGroup(-1585076410)
                PhotoComponents.warningContent(0, composer, null, onConfirm, onCancel, state.data)
                composer.q(false)
            } else if (state is ResultBlocked) {
                composer.startReplaceGroup(-1585068650)
                // Blocked is the only state wired to the fifth and sixth captured callbacks
                // instead of onConfirm and onCancel; the callbacks must be passed in that order
                // when this tag is built.
                PhotoComponents.blockedContent(0, composer, null, onBlockedConfirm, onBlockedCancel, state.data)
                composer.q(false)
            } else if (state is ResultRejected) {
                composer.startReplaceGroup(-1892260228)
                PhotoComponents.rejectedContent(0, composer, null, onConfirm, onCancel, state.data)
                composer.q(false)
            } else {
                // Any ResultState subtype not named above lands here and renders nothing rather
                // than throwing, so a new subtype stays invisible until a branch is added for it.
                composer.startReplaceGroup(-1585054456)
                composer.q(false)
            }
        } else {
            // Reached when the skip check allows it. Nothing in the body runs again, so the
            // remembered values and the nodes from the last pass stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 10 builds a scrolling column inside the scaffold's padding: a title, a sentence naming
     * the carrier, the delivery note form and, for a Visible drop-off state only, a divider and
     * the drop-off options. The column node is created or reused by hand, so after
     * startReusableNode the measure policy, composition locals, key hash and modifier must be
     * stored in that order before any child is emitted.
     */
    private fun renderDeliveryNoteContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val carrier = first as CarrierType
        val formState = second as DeliveryNoteViewModel.FormState
        val onFormChange = third as Function2<*, *, *>
        val onFormAction = fourth as Function2<*, *, *>
        val dropOffState = fifth as DeliveryNoteViewModel.DropOffState
        val onDropOffSelected = sixth as Function1<*, *>
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            // paddingValues is applied to the base modifier and also passed to
            // consumeWindowInsets, and imePadding wraps the result. The scroll state is remembered
            // inside this composition, so scroll position resets if this part leaves the
            // composition. The spacing value of 16 is reused below for the spacers between text
            // blocks.
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(Modifier.Companion.instance, paddingValues)
            val spacing = 16f
            val contentModifier = InsetsPaddingModifiers.imePadding(
                InsetsModifiers.consumeWindowInsets(
                    ComposeHelpers.verticalScroll(
                        androidx.compose.foundation.layout.d_2.k(paddedModifier, spacing, spacing, spacing, 0.0f, 8),
                        ComposeHelpers.rememberScrollState(composer),
                        14,
                    ),
                    paddingValues,
                ),
            )
            // A column policy with top arrangement and start alignment. It is computed before the
            // node exists so that it can be stored on the node right after creation or reuse.
            val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The compound key hash and the current composition locals are captured before the
            // node is started, because the setters below store them on that node.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, contentModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            // On the first composition, while the composer is inserting, a new layout node is
            // created with the UI node constructor. On recompositions the node already at this
            // position is reused, which is why every setter after this if must run in both cases.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            // The key hash is written again only while inserting or when the stored value differs
            // from the current compoundKeyHash, so an unchanged node is not updated on every
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
            // The title text comes from a string resource and uses the titleMedium style read from
            // the typography composition local.
            val title = StringResources.stringResource(2132089419, composer)
            val typographyLocal = AppTypography.LocalTypography
            TextComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyStyles).titleMedium, composer, 0, 0, 65534,
            )
            val columnScope = ColumnScopeInstance
            ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            // Maps each of the two CarrierType values to its own string resource id. The when has
            // no else, so adding a CarrierType value stops this expression from compiling until
            // the new value gets a label.
            val carrierLabel = when (carrier) {
                CarrierType.COLISSIMO -> 2132089478
                CarrierType.COURRIER_SUIVI -> 2132089479
            }
            // The carrier label is resolved first and passed as the single format argument of the
            // outer string, so the sentence contains the carrier's name.
            TextComposables.text(
                StringResources.stringResource(
                    2132089418,
                    arrayOf<Any?>(StringResources.stringResource(carrierLabel, composer)),
                    composer,
                ),
                null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyStyles).bodyMedium, composer, 0, 0, 65534,
            )
            val sectionSpacing = 24f
            ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composer, 54)
            // The form state and both form callbacks go straight to deliveryNoteForm; this lambda
            // holds no form state of its own.
            DeliveryNoteComposables.deliveryNoteForm(formState, onFormChange, onFormAction, null, composer, 0)
            // Only the Visible drop-off state shows the divider, the extra spacing and the option
            // list, and it opens its own group. Any other state opens an empty group with a
            // different key, so the slots of the two cases never mix.
            if (dropOffState is DeliveryNoteViewModel.DropOffState.Visible) {
                composer.startReplaceGroup(-569600847)
                Dividers.divider(null, null, null, composer, 0, 15)
                ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composer, 54)
                val visible = dropOffState as DeliveryNoteViewModel.DropOffState.Visible
                // The visible options and the currently selected option go to dropOffSection
                // together with onDropOffSelected, followed by a spacer of 16 before the group
                // ends.
                DeliveryNoteComposables.dropOffSection(visible.options, visible.selectedOption, onDropOffSelected, null, composer, 0)
                ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            } else {
                composer.startReplaceGroup(-577010622)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 11 reads the current dashboard state from the captured State and passes it to the
     * dashboard composable with three callbacks cached in the composer. Each callback is rebuilt
     * only when the objects it captures change by identity, or, for dashboardState, by equality.
     * The dashboard therefore gets the same callback instances across recompositions.
     */
    private fun renderSecurityNorlalioContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val viewModel = first as BralaDexDashboardViewModel
        val coroutineScope = second as CoroutineScope
        val dashboardState = third as State<*>
        val activity = fourth as BralaDexActivity
        val launcher = fifth as ActivityResultLauncher
        val snackbarHostState = sixth as SnackbarHostState
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            val insetViews = InsetsHolder.viewMap
            val insets = InsetsHolderCompanion.current(composer).systemBars
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(
                InsetsPaddingModifiers.systemBarsPadding(InsetsModifiers.windowInsetsPadding(Modifier.Companion.instance, insets)),
                paddingValues,
            )
            val bodyModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacingLarge, 0.0f, 2, paddedModifier)
                .then(androidx.compose.foundation.layout.e_2.c)
            // Reading dashboardState.value during composition subscribes this scope to the state,
            // so a new dashboard state recomposes this lambda. A value that is not a
            // BralaDexDashboardState fails at the cast.
            val state = dashboardState.value as BralaDexDashboardState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEventConsumed = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been written. The identity check lets the
            // first composition create the onEventConsumed reference, and later passes keep it as
            // long as viewModel is the same instance.
            if (viewModelChanged || onEventConsumed === empty) {
                val reference = viewModel::onEventConsumed
                composer.updateRememberedValue(reference)
                onEventConsumed = reference
            }
            val scopeChanged = composer.changedInstance(coroutineScope)
            var showSnackbar = composer.rememberedValue()
            // The snackbar action captures both coroutineScope and snackbarHostState, but only the
            // scope's identity is checked. A different snackbarHostState that arrives with the
            // same scope keeps the action that was cached first.
            if (scopeChanged || showSnackbar === empty) {
                showSnackbar = ShowSnackbarAction(coroutineScope, snackbarHostState, 1)
                composer.updateRememberedValue(showSnackbar)
            }
            // The three checks are joined with the non-short-circuit or, so every comparison runs
            // and updates its stored value even when an earlier one already reported a change.
            // Replacing or with || would skip those updates and leave the following slots out of
            // step.
            val actionChanged = composer.changed(dashboardState) or composer.changedInstance(activity) or
                composer.changedInstance(launcher)
            var onAction = composer.rememberedValue()
            if (actionChanged || onAction === empty) {
                // ActivityResultAction receives the activity, the launcher and the dashboard State
                // itself rather than its current value.
                onAction = ActivityResultAction(activity, launcher, dashboardState, 19)
                composer.updateRememberedValue(onAction)
            }
            // The cached values come back from rememberedValue as Any, so they are cast to the
            // function types the dashboard expects. bodyModifier carries the insets and scaffold
            // padding computed above.
            BralaDexComposablesKt.dashboard(
                state,
                showSnackbar as Function1<*, *>,
                onAction as Function1<*, *>,
                onEventConsumed as Function0<*>,
                bodyModifier,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 12 shows a confirm and cancel button pair. Each click runs a HideSheetAction built from
     * the scope, the sheet state, the dismiss callback and that button's own callback. The two
     * actions differ only in the callback they wrap and in their trailing integer, and each one is
     * rebuilt only when one of its four inputs changes.
     */
    private fun renderBottomSheetActions(p0: Any?, p1: Any?, p2: Any?): Any {
        val text = first as String
        val coroutineScope = second as CoroutineScope
        val sheetState = third as SheetState
        val onDismissed = fourth as Function0<*>
        val onConfirm = fifth as Function0<*>
        val onCancel = sixth as Function0<*>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        // This kind of branch does no change check on its scope argument. Only bit 4 and bit 0 of
        // changed matter: changed 16 allows skipping, while 17 (bit 0 set) or 0 (bit 4 clear) runs
        // the body.
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            // The scope is compared by identity and the sheet state and callbacks by equality.
            // Non-short-circuit or makes every comparison run and update its slot.
            val confirmChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                composer.changed(onDismissed) or composer.changed(onConfirm)
            var onConfirmClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (confirmChanged || onConfirmClick === empty) {
                val action = HideSheetAction(coroutineScope, onConfirm, sheetState, onDismissed, 0)
                composer.updateRememberedValue(action)
                onConfirmClick = action
            }
            val cancelChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                composer.changed(onDismissed) or composer.changed(onCancel)
            var onCancelClick = composer.rememberedValue()
            if (cancelChanged || onCancelClick === empty) {
                val action = HideSheetAction(coroutineScope, onCancel, sheetState, onDismissed, 1)
                composer.updateRememberedValue(action)
                onCancelClick = action
            }
            // The buttons receive the cached HideSheetAction instances, not onConfirm and onCancel
            // directly, so each click goes through the sheet-hiding action first. The text shown
            // comes from the first captured value.
            ListActionButtons.actionButtons(0, composer, null, onConfirmClick as Function0<*>, onCancelClick as Function0<*>, text)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 13 chooses one of three estimation screens from the type of the captured
     * EstimationState. WithPros receives only the top padding from paddingValues. WithoutPros and
     * the loading indicator receive the whole paddingValues object. A state of any other type
     * throws through WhenErrors.noBranchMatched.
     */
    private fun renderWorkflowContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val state = first as EstimationState
        val onSelect = second as Function1<*, *>
        val onAction = third as Function2<*, *, *>
        val card = fourth as WorkflowCard
        val onMoreInfo = fifth as Function0<*>
        val onClose = sixth as Function0<*>
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            // state is a captured field, not p0, so only paddingValues feeds the change bits
            // computed above. A change of state alone does not show up in those bits.
            val withPros = state is EstimationWithPros
            val modifier = Modifier.Companion.instance
            if (withPros) {
                composer.startReplaceGroup(-2071966040)
                // Only calculateTopPadding is used here; the bottom and side values of
                // paddingValues are ignored for the pros layout.
                val contentModifier = androidx.compose.foundation.layout.d_2.k(
                    modifier, 0.0f, paddingValues.calculateTopPadding(), 0.0f, 0.0f, 13,
                )
                // The pros screen receives all the callbacks plus the workflow card, while the
                // screen without pros receives only onClose.
                ProEstimationResultKt.estimationWithPros(
                    state as EstimationWithPros, onSelect, onAction, card, onMoreInfo, onClose, contentModifier, composer, 0,
                )
                composer.q(false)
            } else if (state is EstimationWithoutPros) {
                composer.startReplaceGroup(-2071450541)
                val contentModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
                ProEstimationResultKt.estimationWithoutPros(state as EstimationWithoutPros, onClose, contentModifier, composer, 0)
                composer.q(false)
            } else {
                // EstimationRangeNone shows a loading indicator. A state that is none of the three
                // known types reaches the throw, which aborts this composition.
                if (state !is EstimationRangeNone) {
                    throw WhenErrors.noBranchMatched(composer, 210255125, false)
                }
                composer.startReplaceGroup(210281434)
                ComposeHelpers.loadingIndicator(0, 2, 0L, composer, androidx.compose.foundation.layout.d_2.f(modifier, paddingValues))
                composer.q(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 14 derives the inputs of the shipping type sheet from the current DalbeViaState and
     * PricesState, keeps only the prices for the chosen warranty, and shows the selector with a
     * cached selection callback.
     */
    private fun renderPaymentBottomSheet(p0: Any?, p1: Any?, p2: Any?): Any {
        val coroutineScope = first as CoroutineScope
        val sheetState = second as SheetState
        val selectedShippingType = third as MutableState<*>
        val viewModel = fourth as DalbeViaViewModel
        val paymentState: State<*> = fifth as MutableState<*>
        val pricesState = sixth as State<*>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            val spacing = 16f
            val sheetModifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.foundation.layout.d_2.k(Modifier.Companion.instance, spacing, 0.0f, spacing, spacing, 2),
                1.0f,
            )
            // Choosing is offered only when more than one shipping type is available: with exactly
            // one entry the flag is false, and with two it is true.
            val hasSeveralShippingTypes = (paymentState.value as DalbeViaState).data.availableShippingTypes.size > 1
            // The shipping options are turned into an immutable list. The current shipping type is
            // read from the same state for the selector's preselection.
            val shippingOptions = ImmutableLists.toImmutableList((paymentState.value as DalbeViaState).data.shippingOptions)
            val shippingType = (paymentState.value as DalbeViaState).data.shippingType
            val prices = pricesState.value as PricesState?
            val filteredPrices: Iterable<*>
            // Without prices the list is empty. With prices, each PricesV6 is kept when its
            // warranty equals the selected warranty's id, or the literal "without_warranty" when
            // no warranty is chosen. Example: warranty id "w1" keeps only the entries whose
            // warranty is "w1", and no warranty keeps the entries marked "without_warranty".
            if (prices != null) {
                val warranty = (paymentState.value as DalbeViaState).data.warranty
                val warrantyId: String?
                if (warranty != null) {
                    warrantyId = warranty.id
                } else {
                    warrantyId = null
                }
                val allPrices: Iterable<*> = prices.prices
                val list = ArrayList<Any?>()
                filteredPrices = list
                for (item in allPrices) {
                    // The cast throws for any element of prices.prices that is not a PricesV6. The
                    // comparison is string equality, so an id that differs only in case is
                    // dropped.
                    if ((item as PricesV6).warranty == (warrantyId ?: "without_warranty")) {
                        list.add(item)
                    }
                }
            } else {
                filteredPrices = emptyList<Any?>()
            }
            val priceList = ImmutableLists.toImmutableList(filteredPrices)
            // coroutineScope and viewModel are compared by identity, and sheetState and
            // selectedShippingType by equality. Any change rebuilds the LambdaSwitch callback that
            // the selector invokes with the chosen type.
            val callbackChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                composer.changed(selectedShippingType) or composer.changedInstance(viewModel)
            var onShippingTypeSelected = composer.rememberedValue()
            if (callbackChanged || onShippingTypeSelected === Composer.Empty) {
                onShippingTypeSelected = LambdaSwitch(coroutineScope, sheetState, viewModel, selectedShippingType, 22)
                composer.updateRememberedValue(onShippingTypeSelected)
            }
            ShippingTypeSheet.shippingTypeSelector(
                hasSeveralShippingTypes,
                shippingType,
                shippingOptions,
                onShippingTypeSelected as Function1<*, *>,
                sheetModifier,
                priceList,
                composer,
                286720,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 15 builds a graph handler for the flow in the activity's arguments and caches five
     * callbacks taken from the activity and the viewModel. It then computes padding that clears
     * the top bar and composes the handler's content with the navController and the result
     * callback.
     */
    private fun renderDallaTra(p0: Any?, p1: Any?, p2: Any?): Any {
        val activity = first as DallaTraActivity
        val viewModel = second as DallaTraViewModel
        val layoutDirection = third as LayoutDirection
        val navController = fourth as NavController
        val onResult = fifth as Function1<*, *>
        val topBarHeight = sixth as FloatState
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            // A new graph handler is created on every composition of this body, because the
            // factory call is not remembered. Each pass gets its handler from the provider again.
            val factory = activity.dallaTraGraphHandlerFactory
            val args = activity.args
            val flow = args.flow
            val graphHandler: DallaTraGraphHandler
            // Minimal needs a non-empty credentialId, Lightweight needs both requestId and
            // credentialId non-empty, and Full has no check. An empty id throws
            // IllegalArgumentException during composition. Example: a Lightweight flow with
            // requestId "" fails even when credentialId is set.
            if (flow is DallaTraArgs.Flow.Minimal) {
                if (flow.credentialId.length <= 0) {
                    throw IllegalArgumentException("Flow.Minimal requires a non-empty credentialId.")
                }
                // Each flow uses its own provider on the factory. The provider's get result is
                // cast to GraphHandlerFactory and receives the complete args, not only the flow.
                graphHandler = ((factory.minimalProvider as GraphProvider).get() as GraphHandlerFactory).create(args)
            } else if (flow is DallaTraArgs.Flow.Full) {
                graphHandler = ((factory.fullProvider as GraphProvider).get() as GraphHandlerFactory).create(args)
            } else {
                // Any Flow subtype other than Minimal, Full and Lightweight throws
                // NoWhenBranchMatchedException.
                if (flow !is DallaTraArgs.Flow.Lightweight) {
                    throw NoWhenBranchMatchedException()
                }
                if (flow.requestId.length <= 0 || flow.credentialId.length <= 0) {
                    throw IllegalArgumentException("Flow.Lightweight requires non-empty credentialId and requestId.")
                }
                graphHandler = ((factory.lightweightProvider as GraphProvider).get() as GraphHandlerFactory).create(args)
            }
            // Five callbacks are cached in five consecutive slots. Their order must stay fixed,
            // because each rememberedValue call reads the next slot in sequence. onGoToLogin and
            // onLoginClick hold separate references to the same goToLogin method.
            val loginChanged = composer.changedInstance(activity)
            var onGoToLogin = composer.rememberedValue()
            val empty = Composer.Empty
            if (loginChanged || onGoToLogin === empty) {
                val reference = activity::goToLogin
                composer.updateRememberedValue(reference)
                onGoToLogin = reference
            }
            val loginCallerChanged = composer.changedInstance(activity)
            var onGoToLoginCaller = composer.rememberedValue()
            if (loginCallerChanged || onGoToLoginCaller === empty) {
                val reference = activity::goToLoginCaller
                composer.updateRememberedValue(reference)
                onGoToLoginCaller = reference
            }
            val openUrlChanged = composer.changedInstance(activity)
            var onOpenUrl = composer.rememberedValue()
            if (openUrlChanged || onOpenUrl === empty) {
                // The reference is typed as (String) -> Boolean and is later passed where the
                // graph content expects a one-argument function.
                val reference: (String) -> Boolean = activity::openUrlInTab
                composer.updateRememberedValue(reference)
                onOpenUrl = reference
            }
            val loginClickChanged = composer.changedInstance(activity)
            var onLoginClick = composer.rememberedValue()
            if (loginClickChanged || onLoginClick === empty) {
                val reference = activity::goToLogin
                composer.updateRememberedValue(reference)
                onLoginClick = reference
            }
            // onAccountCreated is the only callback keyed on the viewModel; the other four are
            // rebuilt only when the activity instance changes.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onAccountCreated = composer.rememberedValue()
            if (viewModelChanged || onAccountCreated === empty) {
                onAccountCreated = viewModel::onAccountCreated
                composer.updateRememberedValue(onAccountCreated)
            }
            // imePadding is applied first and the system-bars inset padding is wrapped around it,
            // so both insets are part of the modifier handed to the graph content.
            val imeModifier = InsetsPaddingModifiers.imePadding(Modifier.Companion.instance)
            val insetViews = InsetsHolder.viewMap
            val insetsModifier = InsetsPaddingModifiers.systemBarsPadding(
                InsetsModifiers.windowInsetsPadding(imeModifier, InsetsHolderCompanion.current(composer).systemBars),
            )
            // Bottom, right and left are taken from paddingValues for the given layoutDirection
            // and passed as the bottom, end and start of the new padding, while the top is
            // replaced by the value computed next.
            val bottom = paddingValues.calculateBottomPadding()
            val end = paddingValues.calculateRightPadding(layoutDirection)
            val start = paddingValues.calculateLeftPadding(layoutDirection)
            val top = paddingValues.calculateTopPadding()
            // The top padding is the measured top bar height plus spacingSmall plus the scaffold's
            // top padding. Example: a bar of 56 and a top padding of 24 give 80 plus spacingSmall.
            // Reading floatValue here recomposes this body whenever the bar height changes.
            val contentTop = topBarHeight.floatValue + Dimens.spacingSmall + top
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(
                insetsModifier,
                PaddingValuesImpl(start, contentTop, end, bottom),
            )
            // content returns a composable function that is invoked at once with this composer and
            // changed 0, so the graph is composed in place and not stored.
            graphHandler.content(
                navController,
                androidx.compose.foundation.layout.d_2.i(Dimens.spacingLarge, 0.0f, 2, paddedModifier)
                    .then(androidx.compose.foundation.layout.e_2.c),
                onGoToLoginCaller as Function0<*>,
                onAccountCreated as Function0<*>,
                onGoToLogin as Function0<*>,
                onOpenUrl as Function1<*, *>,
                onLoginClick as Function0<*>,
                onResult,
            ).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 16 reads five States and draws the points-of-interest map only when both the map style
     * and the camera state are non-null; otherwise it emits nothing. User location, map type and
     * points of interest may be null and are passed on as they are. This branch reads no changed
     * bits and never skips.
     */
    private fun renderLocationMap(p0: Any?, p1: Any?, p2: Any?): Any {
        val fragment = first as AdViewBdcLocationFragment
        val mapStyleState = second as State<*>
        val cameraStateState = third as State<*>
        val locationState = fourth as State<*>
        val mapTypeState = fifth as State<*>
        val pointsOfInterestState = sixth as State<*>
        val animatedScope = p0 as AnimatedVisibilityScope
        val composer = p1 as Composer
        // Reading the states here subscribes this scope to them, so a style or camera state that
        // becomes non-null later recomposes the lambda and shows the map.
        val mapStyle = mapStyleState.value as String?
        if (mapStyle != null) {
            val cameraState = cameraStateState.value as MapCameraState?
            if (cameraState != null) {
                val userLocation = locationState.value as LocationPoint?
                val mapType = mapTypeState.value as String?
                val pointsOfInterest = pointsOfInterestState.value as PointsOfInterest?
                val mapViewModel: AdMapViewModel = fragment.viewModel
                val composerImpl = composer as ComposerImpl
                val mapClickChanged = composerImpl.changedInstance(mapViewModel)
                var onMapClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // onMapClicked and requestPointsOfInterest are cached as bound references in two
                // consecutive slots, so the map gets the same function instances on every pass
                // while the view model stays the same.
                if (mapClickChanged || onMapClick === empty) {
                    val reference = mapViewModel::onMapClicked
                    composerImpl.updateRememberedValue(reference)
                    onMapClick = reference
                }
                val poiViewModel: AdMapViewModel = fragment.viewModel
                val poiChanged = composerImpl.changedInstance(poiViewModel)
                var onBoundsChanged = composerImpl.rememberedValue()
                if (poiChanged || onBoundsChanged === empty) {
                    val reference = poiViewModel::requestPointsOfInterest
                    composerImpl.updateRememberedValue(reference)
                    onBoundsChanged = reference
                }
                PoiMapKt.poiMap(
                    mapStyle,
                    mapType,
                    false,
                    cameraState,
                    pointsOfInterest,
                    userLocation,
                    onMapClick as Function0<*>,
                    onBoundsChanged as Function1<*, *>,
                    null,
                    null,
                    null,
                    composerImpl,
                    384,
                    1792,
                )
            }
        }
        return Unit
    }

    /**
     * Tag 17 builds a scrolling column with a title, a subtitle, the shipping options, an inner
     * column that holds the two label-creation options when canCreateLabel is true, and a
     * full-width submit button. The inner column is given a BringIntoViewRequester. Expanding
     * either option runs a BringIntoViewAction built from that requester and the remembered
     * coroutine scope.
     */
    private fun renderOblaRexForm(p0: Any?, p1: Any?, p2: Any?): Any {
        val uiState = first as OblaRexShippingFormUiState
        val onWeightSelected = second as Function1<*, *>
        val onFormatSelected = third as Function1<*, *>
        val onCreateFromAccount = fourth as Function0<*>
        val onCreateFromCard = fifth as Function0<*>
        val onSubmit = sixth as Function0<*>
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            val modifier = Modifier.Companion.instance
            val scrollModifier = ComposeHelpers.verticalScroll(
                androidx.compose.foundation.layout.d_2.f(modifier, paddingValues),
                ComposeHelpers.rememberScrollState(composer),
                14,
            )
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            // One measure policy setup serves both the outer and the inner column: top
            // arrangement, start alignment.
            val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
            RuntimeHelpers.set(composer, setMeasurePolicy, measurePolicy)
            val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
            RuntimeHelpers.set(composer, setLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeCompanion.SetModifier
            RuntimeHelpers.set(composer, setModifier, materialized)
            // The requester is remembered with no key, so it is created once on the first
            // composition and reused for as long as this slot exists.
            var requester = composer.rememberedValue()
            val empty = Composer.Empty
            if (requester === empty) {
                requester = BringIntoViewRequester()
                composer.updateRememberedValue(requester)
            }
            val bringIntoViewRequester = requester as BringIntoViewRequester
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                // A coroutine scope tied to the composition is created once with an empty context
                // and cached. Both expand callbacks below share it.
                scopeValue = RuntimeHelpers.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            val largeSpacing = 16f
            val titleModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13)
            val title = StringResources.stringResource(2132087993, composer)
            val typographyLocal = AppTypography.LocalTypography
            TextComposables.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyStyles).titleMedium, composer, 48, 0, 65532,
            )
            val smallSpacing = 8f
            val subtitleModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
            // The subtitle's resource id depends on canCreateLabel, so the text differs between
            // the mode that can create a label and the mode that cannot.
            TextComposables.text(
                StringResources.stringResource(if (uiState.canCreateLabel) 2132087963 else 2132087965, composer),
                subtitleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyStyles).bodyMedium, composer, 48, 0, 65532,
            )
            val columnScope = ColumnScopeInstance
            ComposeUtils.verticalSpacer(columnScope, largeSpacing, composer, 54)
            // The weight and format callbacks go to the shipping options section unchanged;
            // selection state lives in uiState, not in this lambda.
            ShippingFormSections.shippingOptions(uiState, onWeightSelected, onFormatSelected, composer, 0)
            val sectionSpacing = 24f
            ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composer, 54)
            // The requester is built into the inner column's modifier; this is the node the expand
            // actions target.
            val relocationModifier = androidx.compose.foundation.relocation.a_2.a(
                androidx.compose.foundation.layout.e_2.c,
                bringIntoViewRequester,
            )
            // The inner column reuses the outer column's constructor and setters. Its own measure
            // policy, locals, key hash and modifier must be stored in the same order as for the
            // outer node.
            val innerMeasurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = ModifierMaterializer.materialize(composer, relocationModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, innerMeasurePolicy)
            RuntimeHelpers.set(composer, setLocals, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                HashCombiner.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, setModifier, innerMaterialized)
            // When labels can't be created, an empty group with another key takes the place of the
            // options, so neither expand callback's slot is read in that case.
            if (uiState.canCreateLabel) {
                composer.startReplaceGroup(-817676613)
                // The scope and the requester are remembered without keys above, so these identity
                // checks normally report no change and the actions are built once.
                val accountChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(bringIntoViewRequester)
                var onAccountExpanded = composer.rememberedValue()
                if (accountChanged || onAccountExpanded === empty) {
                    // The account and card options each get their own action instance, told apart
                    // by the trailing 1 and 2.
                    onAccountExpanded = BringIntoViewAction(coroutineScope, bringIntoViewRequester, 1)
                    composer.updateRememberedValue(onAccountExpanded)
                }
                ShippingFormSections.fromAccountOption(uiState, onCreateFromAccount, onAccountExpanded as Function0<*>, composer, 0)
                ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composer, 54)
                val cardChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(bringIntoViewRequester)
                var onCardExpanded = composer.rememberedValue()
                if (cardChanged || onCardExpanded === empty) {
                    onCardExpanded = BringIntoViewAction(coroutineScope, bringIntoViewRequester, 2)
                    composer.updateRememberedValue(onCardExpanded)
                }
                ShippingFormSections.fromCardOption(uiState, onCreateFromCard, onCardExpanded as Function0<*>, composer, 0)
            } else {
                composer.startReplaceGroup(-828600269)
            }
            composer.q(false)
            ComposeUtils.verticalSpacer(columnScope, largeSpacing, composer, 54)
            val buttonText = StringResources.stringResource(2132087979, composer)
            val isEnabled = uiState.isSubmitEnabled
            // The button shows a loading state while labelState is Loading. Whether it is enabled
            // comes straight from isSubmitEnabled, so it can be enabled and loading at once.
            val isLoading = uiState.labelState is ShippingLabelState.Loading
            Buttons.primaryButton(
                onSubmit, buttonText, androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), null, null, null,
                isEnabled, null, null, isLoading, null, composer, 384, 3512,
            )
            ComposeUtils.verticalSpacer(columnScope, smallSpacing, composer, 54)
            composer.q(true)
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 18 lays out a scrolling column spaced by spacingLarge: an image, a header, a heading
     * wired to onInfoClick, three titled sections separated by dividers, the price breakdown with
     * the three choice callbacks, and a footer.
     */
    private fun renderVehicleWarrantyLanding(p0: Any?, p1: Any?, p2: Any?): Any {
        val onInfoClick = first as Function0<*>
        val onCoverageClick = second as Function0<*>
        val choices = third as WarrantyChoicesDisplay
        val onSelectChoice = fourth as Function0<*>
        val onContinue = fifth as Function0<*>
        val onSeeDetails = sixth as Function0<*>
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            val modifier = Modifier.Companion.instance
            val paddedModifier = androidx.compose.foundation.layout.d_2.f(modifier, paddingValues)
            // The scroll modifier wraps padding that includes the screen's vertical padding, and a
            // new scroll state is remembered for this screen.
            val scrollModifier = ComposeHelpers.verticalScroll(
                androidx.compose.foundation.layout.d_2.i(0.0f, ScreenPaddings.vertical(0, composer), 1, paddedModifier),
                ComposeHelpers.rememberScrollState(composer),
                14,
            )
            val startArrangement = Arrangement.Start
            val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(
                Arrangement.spacedBy(Dimens.spacingLarge), Alignment.Start, composer, 0,
            )
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
            Images.image(
                2131231739, null, androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), null, null, 0.0f, null,
                composer, 432, 120,
            )
            WarrantyHeader.header(0, 1, composer, null)
            // The heading semantics setter is remembered with no keys, so it is built once and
            // reused on every recomposition.
            var headingSemantics = composer.rememberedValue()
            if (headingSemantics === Composer.Empty) {
                headingSemantics = SemanticsSetter(21)
                composer.updateRememberedValue(headingSemantics)
            }
            // The title's modifier combines the semantics above with onInfoClick, a label string
            // and Role(0), so the heading both reads as a heading and reacts to clicks.
            val titleModifier = androidx.compose.foundation.a_2.e(
                SemanticsModifiers.semantics(modifier, false, headingSemantics as Function1<*, *>),
                false,
                StringResources.stringResource(2132089095, composer),
                Role(0),
                onInfoClick,
                1,
            )
            val title = StringResources.stringResource(2132089101, composer)
            val typographyLocal = AppTypography.LocalTypography
            TextComposables.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as TypographyStyles).titleLarge, composer, 0, 0, 65532,
            )
            Dividers.divider(null, null, null, composer, 0, 15)
            // Section titles use bodyLarge passed through AppTypography.emphasized, while the main
            // title uses titleLarge.
            TextComposables.text(
                StringResources.stringResource(2132089105, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null,
                AppTypography.emphasized((composer.consume(typographyLocal) as TypographyStyles).bodyLarge),
                composer, 0, 0, 65534,
            )
            WarrantyLandingComposables.coverageSection(onCoverageClick, composer, 0)
            TextComposables.text(
                StringResources.stringResource(2132089096, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null,
                AppTypography.emphasized((composer.consume(typographyLocal) as TypographyStyles).bodyLarge),
                composer, 0, 0, 65534,
            )
            // The same WarrantyChoicesDisplay feeds both choicesSection and, through
            // choices.choices, the price breakdown further down.
            WarrantyLandingComposables.choicesSection(choices, composer, 0)
            Dividers.divider(null, null, null, composer, 0, 15)
            TextComposables.text(
                StringResources.stringResource(2132089100, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null,
                AppTypography.emphasized((composer.consume(typographyLocal) as TypographyStyles).bodyLarge),
                composer, 0, 0, 65534,
            )
            WarrantyLandingComposables.conditionsSection(0, composer)
            Dividers.divider(null, null, null, composer, 0, 15)
            // onSelectChoice, onContinue and onSeeDetails are passed to the price breakdown
            // without caching, since they are already fixed fields of this object.
            PriceBreakdownUi.priceBreakdown(
                choices.choices, true, true, onSelectChoice, onContinue, onSeeDetails,
                androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), composer, 1573296,
            )
            ToggleComposables.footer(androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), composer, 6)
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 19 decorates a plate text field as a row holding a plate image, the inner text field and
     * a submit button. The button's colour and enabled state come from matching the current text
     * against a plate pattern, and its loading state from the lookup state.
     */
    private fun renderNumberPlateField(p0: Any?, p1: Any?, p2: Any?): Any {
        val plateText = first as String?
        val focusRequester = second as FocusRequester
        val lookupState = third as PlateLookupState
        val keyboardController = fourth as androidx.compose.ui.platform.e1_2
        val onSubmit = fifth as Function1<*, *>
        val textFieldValue: State<*> = sixth as MutableState<*>
        val innerTextField = p0 as Function2<*, *, *>
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            // Here p0 is a composable function, so it is compared by instance rather than by
            // equality before the result is stored as 4 or 2.
            changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            val modifier = Modifier.Companion.instance
            val heightModifier = androidx.compose.foundation.layout.e_2.f(modifier, 46f)
            val plateBackground = ColorPalette.plateBackground
            val corner = Dimens.spacingLarge
            val backgroundModifier = androidx.compose.foundation.a_2.b(heightModifier, plateBackground, RoundedCorners.shape(corner))
            val colorsLocal = ThemeColorsLocal.LocalColors
            // The border colour is read from the theme colours composition local, and the border
            // uses the same corner radius as the background.
            val borderModifier = BorderModifiers.border(
                backgroundModifier, 1f, (composer.consume(colorsLocal) as ThemeColors).border(), RoundedCorners.shape(corner),
            )
            val verticalAlignment = Alignment.CenterVertically
            val measurePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, borderModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
            val noCorner = 0f
            // The image and the button below use mirrored corner sets built from corner and
            // noCorner, so that the row's two ends share its outer rounding.
            Images.image(
                2131231285, null,
                ModifierExtensions.clip(modifier, RoundedCorners.shape(corner, noCorner, noCorner, corner)),
                null, null, 0.0f, null, composer, 48, 120,
            )
            // The text field value is read from the captured State, which subscribes this scope to
            // edits.
            val value = textFieldValue.value as TextFieldValue
            val hasText: Boolean
            // hasText is true only for a non-null, non-empty plateText. It comes from the captured
            // plateText, while the validity below comes from the text field value, so the two can
            // disagree.
            if (plateText != null && plateText.length > 0) {
                hasText = true
            } else {
                hasText = false
            }
            // Shifts the inner text field's changed bits from slot 0 into slot 1 of the callee
            // (shl 3, mask 0x70).
            NumberPlateField.textField(value, innerTextField, hasText, null, composer, ((changed shl 3) and 0x70))
            val focusModifier = androidx.compose.ui.focus.a_2.a(modifier, focusRequester)
            val buttonShape = RoundedCorners.shape(noCorner, corner, corner, noCorner)
            val plate = (textFieldValue.value as TextFieldValue).annotatedString.text
            // The pattern accepts two letters, three digits and two letters, or two to four
            // digits, one to three letters and two to three digits, each group optionally
            // separated by one space or hyphen. matches() requires the whole text to match.
            // Example: "AB-123-CD" and "1234 AB 56" match; "AB12CD" does not.
            val pattern = Pattern.compile(
                "^[a-zA-Z]{2}[\\s-]{0,1}[0-9]{3}[\\s-]{0,1}[a-zA-Z]{2}|[0-9]{2,4}[\\s-]{0,1}[a-zA-Z]{1,3}[\\s-]{0,1}[0-9]{2,3}$",
            )
            val buttonColor: Long
            // A matching plate paints the button with the primary colour. Otherwise the disabled
            // variant of primary is composited over the background colour. Each case opens its own
            // group because the second one reads extra values from the composer.
            if (pattern.matcher(plate).matches()) {
                composer.startReplaceGroup(-1183107314)
                buttonColor = (composer.consume(colorsLocal) as ThemeColors).primary()
                composer.q(false)
            } else {
                composer.startReplaceGroup(-1182997760)
                buttonColor = ColorUtils.compositeOver(
                    ThemeColorsLocal.disabledColor((composer.consume(colorsLocal) as ThemeColors).primary(), composer),
                    (composer.consume(colorsLocal) as ThemeColors).background(),
                )
                composer.q(false)
            }
            // The button modifier combines the focus requester, the chosen colour with the button
            // shape, and a clip to the same corners.
            val buttonModifier = ModifierExtensions.clip(
                androidx.compose.foundation.layout.e_2.f(
                    androidx.compose.foundation.a_2.b(focusModifier, buttonColor, buttonShape),
                    44f,
                ),
                RoundedCorners.shape(noCorner, corner, corner, noCorner),
            )
            val currentPlate = (textFieldValue.value as TextFieldValue).annotatedString.text
            // The same pattern is compiled again and matched against a fresh read of the text
            // field value. It gives the enabled flag, and both matches must stay in step for the
            // colour and the enabled state to agree.
            val platePattern = Pattern.compile(
                "^[a-zA-Z]{2}[\\s-]{0,1}[0-9]{3}[\\s-]{0,1}[a-zA-Z]{2}|[0-9]{2,4}[\\s-]{0,1}[a-zA-Z]{1,3}[\\s-]{0,1}[0-9]{2,3}$",
            )
            val isPlateValid = platePattern.matcher(currentPlate).matches()
            val isLoading = lookupState is PlateLookupLoading
            val buttonText = StringResources.stringResource(2132085981, composer)
            // The submit action is rebuilt when the keyboard controller, onSubmit or the text
            // field State changes by equality. It receives the State itself rather than the text
            // at build time.
            val submitChanged = composer.changed(keyboardController) or composer.changed(onSubmit) or
                composer.changed(textFieldValue)
            var onSubmitClick = composer.rememberedValue()
            if (submitChanged || onSubmitClick === Composer.Empty) {
                onSubmitClick = SubmitPlateAction(keyboardController, onSubmit, textFieldValue, 29)
                composer.updateRememberedValue(onSubmitClick)
            }
            Buttons.secondaryButton(
                onSubmitClick as Function0<*>, buttonText, buttonModifier, null, null, null, isPlateValid, null, null,
                isLoading, null, composer, 0, 3512,
            )
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 20, which the first constructor also sets, draws a text message bubble of limited width
     * and picks the incoming or outgoing composable from message.direction. Only the outgoing one
     * receives onRetry. A direction other than IN or OUT throws.
     */
    private fun renderMessageText(p0: Any?, p1: Any?, p2: Any?): Any {
        val message = first as MessageUiType.Text
        val label = second as String
        val onLinkClick = third as Function2<*, *, *>
        val onFirstAction = fourth as Function1<*, *>
        val onSecondAction = fifth as Function1<*, *>
        val onRetry = sixth as Function0<*>
        val boxScope = p0 as androidx.compose.foundation.layout.c_2
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            // The box scope argument is checked by equality, so a scope equal to the previous one
            // lets the bubble be skipped.
            changed = changed or (if (composer.changed(boxScope)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            // The bubble's maximum width is 80% of boxScope.b(). Example: 400 gives 320. The
            // minimum passed alongside it is 0.
            val maxWidth = boxScope.b() * 0.8f
            val modifier = androidx.compose.foundation.layout.e_2.t(Modifier.Companion.instance, 0f, maxWidth)
            val direction = message.direction
            when (direction) {
                Direction.IN -> {
                    composer.startReplaceGroup(-2005806163)
                    TextMessageItemKt.incomingTextMessage(message, label, modifier, onLinkClick, onFirstAction, onSecondAction, composer, 0)
                    composer.q(false)
                }
                Direction.OUT -> {
                    composer.startReplaceGroup(-2005794895)
                    MessageContentKt.outgoingTextMessage(
                        message, label, modifier, onRetry, onLinkClick, onFirstAction, onSecondAction, composer, 0,
                    )
                    composer.q(false)
                }
                else -> throw WhenErrors.noBranchMatched(composer, -2005807905, false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 21 shows a lazy column of shipping options whose item content is cached and rebuilt only
     * when the selector state instance or one of the three callbacks changes.
     */
    private fun renderShippingOptions(p0: Any?, p1: Any?, p2: Any?): Any {
        val listState = first as LazyListState
        val selectorState = second as RennoLinViewModel.RennoLinState
        val onOptionSelected = third as Function1<*, *>
        val onInfoClick = fourth as Function0<*>
        val onCarrierToggled = fifth as Function1<*, *>
        val expandedState = sixth as MutableState<*>
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            val fill = androidx.compose.foundation.layout.e_2.c
            val horizontal = Dimens.spacingLarge
            // The list is offset by spacingLarge on both sides and by the scaffold's top and
            // bottom padding.
            val modifier = androidx.compose.foundation.layout.d_2.j(
                fill, horizontal, paddingValues.calculateTopPadding(), horizontal, paddingValues.calculateBottomPadding(),
            )
            val vertical = 24f
            val screenPadding = ScreenPaddings.horizontal(composer)
            // Inside the list, items get the screen's horizontal padding on both sides and 24
            // above and below, and items are spaced 16 apart.
            val contentPadding = PaddingValuesImpl(screenPadding, vertical, screenPadding, vertical)
            val arrangement = Arrangement.spacedBy(16f)
            val contentChanged = composer.changedInstance(selectorState) or composer.changed(onOptionSelected) or
                composer.changed(onInfoClick) or composer.changed(onCarrierToggled)
            var content = composer.rememberedValue()
            if (contentChanged || content === Composer.Empty) {
                // expandedState is captured but isn't among the change checks, so the cached
                // content keeps the first MutableState it was built with until another of its keys
                // changes.
                content = ShippingOptionsListContent(selectorState, onOptionSelected, onInfoClick, expandedState, onCarrierToggled)
                composer.updateRememberedValue(content)
            }
            // The caller's LazyListState is passed in, so the scroll position belongs to the
            // caller and is not reset when this lambda recomposes.
            LazyLists.lazyColumn(
                modifier, listState, contentPadding, false, arrangement, null, null, false, null,
                content as Function1<*, *>, composer, 24576, 488,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 22 derives weight ranges from the formats and the package size and keeps a saveable
     * selected range. It lists each range as a selectable item and offers a confirm button whose
     * action receives the sheet state, the selection State and both callbacks.
     */
    private fun renderPackageSizeSheet(p0: Any?, p1: Any?, p2: Any?): Any {
        val formats = first as ImmutableList<*>
        val packageSize = second as PackageSizeUiModel
        val coroutineScope = third as CoroutineScope
        val sheetState = fourth as SheetState
        val onConfirm = fifth as Function1<*, *>
        val onDismiss = sixth as Function0<*>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            // weightRanges is computed again on every composition of this body. Because the
            // initial-selection factory below is keyed on the list's identity, each new list
            // instance rebuilds that factory.
            val weightRanges = ShippingEntitiesMapper.weightRanges(formats, packageSize)
            val saveKeys = arrayOfNulls<Any>(0)
            val listChanged = composer.changedInstance(weightRanges)
            var initialSelection = composer.rememberedValue()
            val empty = Composer.Empty
            if (listChanged || initialSelection === empty) {
                initialSelection = InitialSelection(1, weightRanges)
                composer.updateRememberedValue(initialSelection)
            }
            // The saveable selection is requested with an empty key array and the remembered
            // factory as its initializer. The result is cast to MutableState, which the items and
            // the confirm action share.
            val selectedWeightRange = SaveableHelpers.rememberSaveable(
                saveKeys, null, initialSelection as Function0<*>, composer, 0, 6,
            ) as MutableState<*>
            val scrollState = ComposeHelpers.rememberScrollState(composer)
            val modifier = Modifier.Companion.instance
            val scrollModifier = ComposeHelpers.verticalScroll(modifier, scrollState, 14)
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.d_2.j(scrollModifier, spacing, spacing, spacing, 24f)
            val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
            var titleSemantics = composer.rememberedValue()
            if (titleSemantics === empty) {
                // The title semantics setter is remembered with no keys and built once; the sheet
                // titles elsewhere use the same class with a different trailing integer.
                titleSemantics = TitleSemantics(20)
                composer.updateRememberedValue(titleSemantics)
            }
            val titleModifier = SemanticsModifiers.semantics(modifier, false, titleSemantics as Function1<*, *>)
            TextComposables.text(
                StringResources.stringResource(2132086246, composer), titleModifier, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null,
                (composer.consume(AppTypography.LocalTypography) as TypographyStyles).titleLarge, composer, 0, 0, 65532,
            )
            val columnScope = ColumnScopeInstance
            ComposeUtils.verticalSpacer(columnScope, 12f, composer, 54)
            // The loop sits in its own replace group because its length, and so the number of
            // remembered slots, varies with the list.
            composer.startReplaceGroup(927163736)
            // The cast requires the mapper to return an ArrayList of WeightRangeUIModel; any other
            // list type fails here with ClassCastException.
            for (model in weightRanges as ArrayList<WeightRangeUIModel>) {
                val selected = selectedWeightRange.value as WeightRangeUIModel?
                val selectionChanged = composer.changed(selectedWeightRange)
                var onSelect = composer.rememberedValue()
                if (selectionChanged || onSelect === empty) {
                    onSelect = SelectionSetter(selectedWeightRange, 8)
                    composer.updateRememberedValue(onSelect)
                }
                WeightRangeItem.item(model, selected, onSelect as Function1<*, *>, null, composer, 0)
                ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            }
            composer.q(false)
            val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
            val buttonText = StringResources.stringResource(2132086305, composer)
            // Five inputs are checked with non-short-circuit or, and any change rebuilds the
            // confirm action. The action receives the selection State object rather than its
            // current value.
            val confirmChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                composer.changed(onConfirm) or composer.changed(selectedWeightRange) or composer.changed(onDismiss)
            var onConfirmClick = composer.rememberedValue()
            if (confirmChanged || onConfirmClick === empty) {
                val action = ConfirmSelectionAction(coroutineScope, sheetState, onConfirm, onDismiss, selectedWeightRange, 0)
                composer.updateRememberedValue(action)
                onConfirmClick = action
            }
            // The confirm button takes the cached action and a full-width modifier, followed by a
            // spacer of 16 at the bottom of the column.
            Buttons.primaryButton(
                onConfirmClick as Function0<*>, buttonText, buttonModifier, null, null, null, false, null, null, false,
                null, composer, 384, 4088,
            )
            ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 23 has the same layout as the package size sheet but for format items. The selection is
     * kept in a MutableState supplied by the caller, and a size guide sits before the confirm
     * button.
     */
    private fun renderFormatSizeSheet(p0: Any?, p1: Any?, p2: Any?): Any {
        val formats: Iterable<*> = first as ImmutableList<*>
        val coroutineScope = second as CoroutineScope
        val sheetState = third as SheetState
        val onConfirm = fourth as Function1<*, *>
        val selectedFormat = fifth as MutableState<*>
        val onDismiss = sixth as Function0<*>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            val scrollState = ComposeHelpers.rememberScrollState(composer)
            val modifier = Modifier.Companion.instance
            val scrollModifier = ComposeHelpers.verticalScroll(modifier, scrollState, 14)
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.d_2.j(scrollModifier, spacing, spacing, spacing, 24f)
            val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
            var titleSemantics = composer.rememberedValue()
            val empty = Composer.Empty
            if (titleSemantics === empty) {
                titleSemantics = TitleSemantics(21)
                composer.updateRememberedValue(titleSemantics)
            }
            val titleModifier = SemanticsModifiers.semantics(modifier, false, titleSemantics as Function1<*, *>)
            TextComposables.text(
                StringResources.stringResource(2132086245, composer), titleModifier, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null,
                (composer.consume(AppTypography.LocalTypography) as TypographyStyles).titleLarge, composer, 0, 0, 65532,
            )
            val columnScope = ColumnScopeInstance
            ComposeUtils.verticalSpacer(columnScope, 12f, composer, 54)
            composer.startReplaceGroup(361501122)
            // Items are emitted in list order inside their own replace group, one selection setter
            // slot per element.
            for (item in formats) {
                // Each element must be a FormatSizeUIModel; any other element throws at this cast.
                val model = item as FormatSizeUIModel
                val selected = selectedFormat.value as FormatSizeUIModel?
                val selectionChanged = composer.changed(selectedFormat)
                var onSelect = composer.rememberedValue()
                if (selectionChanged || onSelect === empty) {
                    onSelect = SelectionSetter(selectedFormat, 9)
                    composer.updateRememberedValue(onSelect)
                }
                FormatSizeItems.item(model, selected, onSelect as Function1<*, *>, null, composer, 0)
                ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            }
            composer.q(false)
            FormatSizeItems.sizeGuide(null, composer, 0)
            ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
            val buttonText = StringResources.stringResource(2132086304, composer)
            val confirmChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                composer.changed(onConfirm) or composer.changed(selectedFormat) or composer.changed(onDismiss)
            var onConfirmClick = composer.rememberedValue()
            if (confirmChanged || onConfirmClick === empty) {
                // ConfirmSelectionAction gets the same argument order as for tag 22, with the
                // caller's selectedFormat in place of the saveable range and trailing 1 instead of
                // 0.
                val action = ConfirmSelectionAction(coroutineScope, sheetState, onConfirm, onDismiss, selectedFormat, 1)
                composer.updateRememberedValue(action)
                onConfirmClick = action
            }
            Buttons.primaryButton(
                onConfirmClick as Function0<*>, buttonText, buttonModifier, null, null, null, false, null, null, false,
                null, composer, 384, 4088,
            )
            ComposeUtils.verticalSpacer(columnScope, spacing, composer, 54)
            composer.q(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 24 shows the plate input step while uiState.step is Input, otherwise the result list
     * when formState has a selection, and otherwise nothing.
     */
    private fun renderBottomSheetScaffoldContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val uiState = first as PlateSheetUiState
        val lookupState = second as PlateLookupState
        val onSearch = third as Function1<*, *>
        val onClose = fourth as Function0<*>
        val formState = fifth as PlateFormState?
        val onSelect = sixth as Function1<*, *>
        val scope = p0 as BoxScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            val isInputStep = uiState.step == PlateSheetStep.Input
            if (isInputStep) {
                composer.startReplaceGroup(-1670341221)
                val isLoading = uiState.isLoading
                val isPlateValid = uiState.isPlateValid
                val isSearchEnabled = uiState.isSearchEnabled
                // The vehicle flag is true only when the lookup state is a PlateLookupResult with
                // hasVehicle; loading and every other state give false.
                val result = lookupState as? PlateLookupResult
                PlateSheets.inputContent(
                    isLoading, result != null && result.hasVehicle, onSearch, isPlateValid, isSearchEnabled, onClose,
                    composer, 0,
                )
                composer.q(false)
            } else if (formState?.selection != null) {
                composer.startReplaceGroup(-1669726274)
                PlateSheets.resultContent(formState.selection, onSelect, composer, 0)
                composer.q(false)
            } else {
                composer.startReplaceGroup(2024355128)
                composer.q(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 25 shows a title, then passes state.step, a padded modifier, the label
     * "EmailAnimatedContent" and a remembered composable holding all six captured values to
     * androidx.compose.animation.a_2.b.
     */
    private fun renderEmailCard(p0: Any?, p1: Any?, p2: Any?): Any {
        val state = first as AccountEmailPartState
        val onEdit = second as Function0<*>
        val email = third as String
        val onEmailChange = fourth as Function1<*, *>
        val onValidate = fifth as Function0<*>
        val onCancel = sixth as Function0<*>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldRun)) {
            val spacing = 12f
            val modifier = Modifier.Companion.instance
            val titleModifier = androidx.compose.foundation.layout.d_2.g(modifier, spacing)
            TextComposables.text(
                StringResources.stringResource(2132083054, composer), titleModifier, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null,
                (composer.consume(AppTypography.LocalTypography) as TypographyStyles).titleLarge, composer, 48, 0, 65532,
            )
            androidx.compose.animation.a_2.b(
                state.step,
                androidx.compose.foundation.layout.d_2.k(modifier, spacing, 0.0f, spacing, spacing, 2),
                null,
                null,
                "EmailAnimatedContent",
                null,
                ComposableLambdas.rememberComposableLambda(
                    -1466623878,
                    EmailContentLambda(state, onEdit, email, onEmailChange, onValidate, onCancel),
                    composer,
                ),
                composer,
                1597488,
                44,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 26 is the decoration box of a text field. Its trailing slot is a remembered composable
     * built from the text, the error message, the trailing click callback and the focus requester.
     */
    private fun renderTextFieldContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val text = first as String
        val placeholder = second as ComposableLambda
        val label = third as Function2<*, *, *>
        val errorMessage = fourth as String
        val onTrailingClick = fifth as Function1<*, *>
        val focusRequester = sixth as FocusRequester
        val innerTextField = p0 as Function2<*, *, *>
        val composer = p1 as ComposerImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        if (composer.U(changed and 1, shouldRun)) {
            // The text, the inner text field, the placeholder and the label go to decorationBox in
            // that order; the placeholder is already a composable lambda.
            DecoratedTextField.decorationBox(
                text,
                innerTextField,
                placeholder,
                label,
                ComposableLambdas.rememberComposableLambda(
                    1199130503,
                    TrailingContentLambda(text, errorMessage, onTrailingClick, focusRequester),
                    composer,
                ),
                null,
                null,
                composer,
                ((changed shl 3) and 0x70) or 0x6000,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on tag. p0 is the scope or state argument the caller supplies, p1 the composer
     * and p2 the changed bitmask, and every path returns Unit. The inline branches and the render
     * methods all follow the same pattern: cast the captured values, check for changes, then
     * compose or skip.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (tag) {
            0 -> {
                val scrollState = first as ScrollState
                val funnelType = second as ValroRixType
                val home = third as ValroRixHome
                val header = fourth as FunnelHeader
                val onCategoryClick = fifth as BoundFunctionReference
                val onSeeAll = sixth as BoundFunctionReference
                val paddingValues = p0 as PaddingValues
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, shouldRun)) {
                    // Tag 0 is a scrolling column driven by the captured ScrollState, so the
                    // scroll position is owned by the caller rather than remembered here.
                    val scrollModifier = ComposeHelpers.verticalScroll(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e_2.c, paddingValues),
                        scrollState,
                        14,
                    )
                    val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
                    // Each funnel type maps to a header category: Vehicles, RealEstate, Jobs and
                    // HolidayRentals to the matching CategoryId, and Others to null. An unknown
                    // type throws NoWhenBranchMatchedException. With null no header is drawn, only
                    // an empty group.
                    val vehicles = ValroRixType.Vehicles
                    val isVehicles = funnelType == vehicles
                    var categoryId: CategoryId? = null
                    val headerCategory: CategoryId?
                    if (isVehicles) {
                        headerCategory = CategoryId.Vehicles
                    } else if (funnelType == ValroRixType.RealEstate) {
                        headerCategory = CategoryId.RealEstate
                    } else if (funnelType == ValroRixType.Jobs) {
                        headerCategory = CategoryId.Jobs
                    } else if (funnelType == ValroRixType.HolidayRentals) {
                        headerCategory = CategoryId.HolidayRentals
                    } else {
                        if (funnelType != ValroRixType.Others) {
                            throw NoWhenBranchMatchedException()
                        }
                        headerCategory = null
                    }
                    if (headerCategory == null) {
                        composer.startReplaceGroup(-701276560)
                        composer.q(false)
                    } else {
                        composer.startReplaceGroup(-701276559)
                        // The header gets the category wrapped in FunnelCategory and the
                        // onCategoryClick reference, with fixed spacing above and below.
                        header.header(
                            FunnelCategory(headerCategory),
                            onCategoryClick,
                            androidx.compose.foundation.layout.d_2.c(0.0f, 16f, 0.0f, 32f, 5),
                            composer,
                            3464,
                        )
                        composer.q(false)
                    }
                    // The same mapping is repeated for categoryId in another order and gives the
                    // same result for every type; Others leaves categoryId at null.
                    val holidayRentals = ValroRixType.HolidayRentals
                    if (funnelType == holidayRentals) {
                        categoryId = CategoryId.HolidayRentals
                    } else if (funnelType == ValroRixType.Jobs) {
                        categoryId = CategoryId.Jobs
                    } else if (funnelType == ValroRixType.RealEstate) {
                        categoryId = CategoryId.RealEstate
                    } else if (funnelType == vehicles) {
                        categoryId = CategoryId.Vehicles
                    } else if (funnelType != ValroRixType.Others) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A remembered composable built from home and onSeeAll is passed to
                    // home.content as the content shown when the feed has nothing to list.
                    val emptyContent = ComposableLambdas.rememberComposableLambda(
                        -1219653018,
                        ValroRixContentLambda(0, home, onSeeAll),
                        composer,
                    )
                    // Others reads from the OTHERS feed, and the four category types read from
                    // HOME_CATEGORY_STICKER; any other type throws.
                    val feedSource: FeedSource
                    if (funnelType == ValroRixType.Others) {
                        feedSource = FeedSource.OTHERS
                    } else {
                        if (funnelType != holidayRentals && funnelType != ValroRixType.Jobs &&
                            funnelType != ValroRixType.RealEstate && funnelType != vehicles
                        ) {
                            throw NoWhenBranchMatchedException()
                        }
                        feedSource = FeedSource.HOME_CATEGORY_STICKER
                    }
                    // home.content receives the category id, the empty-state content and the feed
                    // source. The header, when present, was drawn earlier in the same column.
                    home.content(categoryId, null, emptyContent, feedSource, Modifier.Companion.instance, composer, 25008)
                    composer.q(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 1 forwards all six captured values to the modify-address sheet in the same
            // order; the ColumnScope argument is not used.
            1 -> {
                val navController = first as NavController
                val requestState = second as DrasaNixRequestState
                val addressForm = third as AddressFormState
                val addressLabel = fourth as String
                val onDismiss = fifth as Function0<*>
                val onEvent = sixth as Function1<*, *>
                val scope = p0 as ColumnScope
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.U(changed and 1, shouldRun)) {
                    ModifyAddressSheet.content(navController, requestState, addressForm, addressLabel, onDismiss, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 2 is a TIN form in a scrolling column spaced by 16: intro text, input, info
            // notice, submit button and terms link. When showConfirmation is set it also launches
            // a snackbar effect.
            2 -> {
                val state = first as Dac7FormScreenState
                val onSuccess = second as Function0<*>
                val onTinChange = third as Function1<*, *>
                val onSubmit = fourth as Function0<*>
                val termsState = fifth as MutableState<*>
                val snackbarHostState = sixth as SnackbarHostState
                val paddingValues = p0 as PaddingValues
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, shouldRun)) {
                    val modifier = Modifier.Companion.instance
                    val contentModifier = androidx.compose.foundation.layout.d_2.f(
                        ComposeHelpers.verticalScroll(
                            androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                            ComposeHelpers.rememberScrollState(composer),
                            14,
                        ),
                        paddingValues,
                    )
                    val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(
                        Arrangement.spacedBy(16f), Alignment.Start, composer, 6,
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
                    TextComposables.text(
                        StringResources.stringResource(2132085075, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null,
                        (composer.consume(AppTypography.LocalTypography) as TypographyStyles).bodyLarge, composer, 0, 0,
                        65534,
                    )
                    val inputModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val tin = state.tin
                    val validation = state.tinValidation
                    val label = StringResources.stringResource(2132085077, composer)
                    // No validation yet gives no status. ERROR gives Error and shows errorText
                    // below the field. Any other validation gives Success with no message.
                    val inputStatus: InputStatus? = when (validation) {
                        null -> null
                        TinValidation.ERROR -> InputStatus.Error
                        else -> InputStatus.Success
                    }
                    val errorText = StringResources.stringResource(2132085076, composer)
                    TextInputs.textInput(
                        tin, onTinChange, inputModifier, false, false, false, label, null, null, null, null, null,
                        inputStatus, if (validation == TinValidation.ERROR) errorText else null, null, null, null, null,
                        composer, 384, 0, 249784,
                    )
                    Dac7Notice.infoNotice(6, 0, composer, androidx.compose.foundation.layout.e_2.d(modifier, 1.0f))
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // Submit is enabled once the TIN has at least one character and shows its
                    // loading state while state.isLoading is true.
                    Buttons.primaryButton(
                        onSubmit, StringResources.stringResource(2132085045, composer), buttonModifier, null, null, null,
                        state.tin.length > 0, null, null, state.isLoading, null, composer, 384, 3512,
                    )
                    val linkModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // The terms toggle is remembered without keys, so it keeps the termsState
                    // captured on the first composition.
                    var onTermsClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onTermsClick === empty) {
                        onTermsClick = StateToggle(termsState, 22)
                        composer.updateRememberedValue(onTermsClick)
                    }
                    Dac7Links.termsLink(54, composer, linkModifier, onTermsClick as Function0<*>)
                    composer.q(true)
                    // When showConfirmation is true, ShowSnackbarEffect is built from the host
                    // state, the resources and onSuccess, and handed to launchedEffect with the
                    // constant key true. It is rebuilt only when resources or onSuccess change.
                    if (state.showConfirmation) {
                        composer.startReplaceGroup(-54417005)
                        val resources = ResourcesHelper.resources(composer)
                        val effectKey: Boolean = true
                        val effectChanged = composer.changedInstance(resources) or composer.changed(onSuccess)
                        var effect = composer.rememberedValue()
                        if (effectChanged || effect === empty) {
                            effect = ShowSnackbarEffect(snackbarHostState, resources, onSuccess, null, 20)
                            composer.updateRememberedValue(effect)
                        }
                        RuntimeHelpers.launchedEffect(composer, effect as Function2<*, *, *>, effectKey)
                    } else {
                        composer.startReplaceGroup(-58713791)
                    }
                    composer.q(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 3 takes the prepare-parcel status as p0. Error shows an error screen whose retry
            // is a RetryLambda on the viewModel, and Loading a full-size loading indicator.
            // Success shows the success screen with the first five captured values. Any other
            // status throws.
            3 -> {
                val onBack = first as Function0<*>
                val content = second as Function3<*, *, *, *>
                val onPrint = third as Function1<*, *>
                val onShare = fourth as Function1<*, *>
                val actions = fifth as LabelessParcelActions
                val viewModel = sixth as PrepareLabelessParcelViewModel
                val status = p0 as GetPrepareParcelStatus
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 of changed selects identity comparison instead of equality for the
                    // status; either way the result is stored as 4 or 2.
                    val statusChanged = if ((changed and 8) == 0) composer.changed(status) else composer.changedInstance(status)
                    changed = changed or (if (statusChanged) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, shouldRun)) {
                    // Error and Loading are matched by equality and Success by type, since Success
                    // carries data that the screen reads.
                    if (status == GetPrepareParcelStatus.Error) {
                        composer.startReplaceGroup(-1044525279)
                        ErrorScreens.errorScreen(
                            InsetsPaddingModifiers.systemBarsPadding(Modifier.Companion.instance), false, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-45994009, RetryLambda(23, viewModel), composer),
                            composer, 196608, 30,
                        )
                        composer.q(false)
                    } else if (status == GetPrepareParcelStatus.Loading) {
                        composer.startReplaceGroup(-1044512079)
                        ComposeHelpers.loadingIndicator(6, 2, 0L, composer, androidx.compose.foundation.layout.e_2.c)
                        composer.q(false)
                    } else {
                        if (status !is GetPrepareParcelStatus.Success) {
                            throw WhenErrors.noBranchMatched(composer, -1044527587, false)
                        }
                        composer.startReplaceGroup(-1044506889)
                        LabelessParcelScreens.success(
                            status as GetPrepareParcelStatus.Success, onBack, content, onPrint, onShare, actions,
                            androidx.compose.foundation.layout.e_2.c, composer, 1572864, 0,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 4 passes the current step and the fields of the v2 form state, with the five
            // callbacks, to Dac7FormV2.form. It reads no changed bits, never skips, and falls
            // through to the final return Unit.
            4 -> {
                val state = first as com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState
                val onFieldChange = second as Function2<*, *, *>
                val onFieldFocus = third as Function2<*, *, *>
                val onSubmit = fourth as Function0<*>
                val onEvent = fifth as Function1<*, *>
                val onBack = sixth as Function0<*>
                val scope = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion.instance, 1.0f)
                val fields = state.fields
                Dac7FormV2.form(state.currentStep, fields, onFieldChange, onFieldFocus, onSubmit, onEvent, onBack, modifier, composer, 12582912)
            }
            // Tag 5 is a list section for a lazy list item scope: an animated banner, an animated
            // filter bar, an optional notice, the items, a spacer of 8 and a footer.
            5 -> {
                val state = first as ListingUiState
                val onItemClick = second as Function1<*, *>
                val onBannerAction = third as Function0<*>
                val onBannerDismiss = fourth as Function0<*>
                val onFilterAction = fifth as Function0<*>
                val onFilterDismiss = sixth as Function0<*>
                val itemScope = p0 as androidx.compose.foundation.lazy.a_2
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.U(changed and 1, shouldRun)) {
                    // The first animated block is visible while state.banner is non-null, with
                    // combined enter and exit transitions. Its content is a BannerContentLambda
                    // with the banner callbacks and trailing 0.
                    androidx.compose.animation.b.e(
                        state.banner != null, null,
                        EnterExitTransitions.fadeIn(null, 0.0f, 3).plus(EnterExitTransitions.expandVertically(13)),
                        EnterExitTransitions.fadeOut(null, 3).plus(EnterExitTransitions.shrinkVertically(13)), null,
                        ComposableLambdas.rememberComposableLambda(
                            502962964, BannerContentLambda(state, onBannerAction, onBannerDismiss, 0), composer,
                        ),
                        composer, 200064, 18,
                    )
                    val filters = state.filters
                    // The filter block stays visible while filters are active or applied. It
                    // reuses BannerContentLambda with the filter callbacks and trailing 1.
                    androidx.compose.animation.b.e(
                        filters.isActive || filters.isApplied, null,
                        EnterExitTransitions.fadeIn(null, 0.0f, 3).plus(EnterExitTransitions.expandVertically(13)),
                        EnterExitTransitions.fadeOut(null, 3).plus(EnterExitTransitions.shrinkVertically(13)), null,
                        ComposableLambdas.rememberComposableLambda(
                            884643147, BannerContentLambda(state, onFilterAction, onFilterDismiss, 1), composer,
                        ),
                        composer, 200064, 18,
                    )
                    val notice = state.notice
                    val modifier = Modifier.Companion.instance
                    // The notice only gates a fixed string resource; the notice's own content is
                    // not read here. Each case opens a group with its own key.
                    if (notice == null) {
                        composer.startReplaceGroup(525547048)
                    } else {
                        composer.startReplaceGroup(525547049)
                        val noticeModifier = androidx.compose.foundation.layout.d_2.i(
                            ScreenPaddings.horizontal(composer), 0.0f, 2, modifier,
                        )
                        TextComposables.text(
                            StringResources.stringResource(2132082780, composer), noticeModifier, 0L, 0L, null, null, 0L,
                            null, 0, 0L, 0, false, 0, 0, null,
                            TextStyles.secondary((composer.consume(AppTypography.LocalTypography) as TypographyStyles).titleLarge),
                            composer, 0, 0, 65532,
                        )
                    }
                    composer.q(false)
                    val items = state.items
                    val spacing = 8f
                    val horizontal = ScreenPaddings.horizontal(composer)
                    // Items get the screen's horizontal padding on both sides and 8 above and
                    // below, and item clicks go to onItemClick.
                    ItemList.items(items, onItemClick, null, PaddingValuesImpl(horizontal, spacing, horizontal, spacing), composer, 0)
                    SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.e_2.f(modifier, spacing))
                    val footerModifier = androidx.compose.foundation.layout.d_2.i(
                        ScreenPaddings.horizontal(composer), 0.0f, 2, modifier,
                    )
                    FooterText.footerText(state.footer.text, footerModifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 6 is a full-size column with a weighted scrolling area that renders content with
            // the current count. It is followed by a link text and two full-width buttons that
            // share buttonStyle.
            6 -> {
                val currentCount = first as Function0<*>
                val onLinkClick = second as Function1<*, *>
                val onPrimaryClick = third as Function0<*>
                val buttonStyle = fourth as ButtonIntent
                val onSecondaryClick = fifth as Function0<*>
                val content = sixth as ComposableLambda
                val scope = p0 as ColumnScope
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.U(changed and 1, shouldRun)) {
                    val fill = androidx.compose.foundation.layout.e_2.c
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    val measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, fill)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    RuntimeHelpers.set(composer, setMeasurePolicy, measurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    RuntimeHelpers.set(composer, setLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    RuntimeHelpers.set(composer, setModifier, materialized)
                    // currentCount is invoked once per composition. A null count selects a string
                    // without a number, and any other value is formatted into the other string;
                    // for example, a count of 3 becomes that string's format argument.
                    val count = currentCount.invoke() as Int?
                    val modifier = Modifier.Companion.instance
                    // weight(1f) within the column scope lets the scrolling area take the height
                    // left over by the link and the two buttons below it.
                    val scrollModifier = ComposeHelpers.verticalScroll(
                        with(scope) { modifier.weight(1.0f) }, ComposeHelpers.rememberScrollState(composer), 14,
                    )
                    val innerMeasurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, innerMeasurePolicy)
                    RuntimeHelpers.set(composer, setLocals, innerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        HashCombiner.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, setModifier, innerMaterialized)
                    val changedFlags: Int = 6
                    // content receives ColumnScopeInstance as its scope, the count as its argument
                    // and the fixed changed value 6.
                    content.invoke(ColumnScopeInstance, count, composer, changedFlags)
                    composer.q(true)
                    composer.startReplaceGroup(-1980104612)
                    val builder = AnnotatedStringBuilder()
                    composer.startReplaceGroup(-1980103057)
                    val styleIndex = builder.pushStyle(
                        SpanStyles.withColor(
                            (composer.consume(AppTypography.LocalTypography) as TypographyStyles).bodyMedium.spanStyle,
                            (composer.consume(ThemeColorsLocal.LocalColors) as ThemeColors).link(),
                            null,
                            61438,
                        ),
                    )
                    // If resolving or appending the string throws, the style pushed above is
                    // popped before the error is rethrown, so the builder's style stack stays
                    // balanced.
                    try {
                        if (count == null) {
                            composer.startReplaceGroup(259513439)
                            builder.append(StringResources.stringResource(2132084899, composer))
                            composer.q(false)
                        } else {
                            composer.startReplaceGroup(259673833)
                            builder.append(StringResources.stringResource(2132084898, arrayOf<Any?>(count), composer))
                            composer.q(false)
                        }
                    } catch (error: Throwable) {
                        builder.pop(styleIndex)
                        throw error
                    }
                    val annotated = AnnotatedStringHelpers.finish(builder, styleIndex, composer, false, false)
                    val topSpacing = Dimens.spacingMedium
                    val textModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, topSpacing, 0.0f, 0.0f, 13)
                    val horizontal = Dimens.spacingLarge
                    // The annotated text is clickable, and clicks go to onLinkClick; it starts
                    // spacingMedium below the scrolling area.
                    ClickableTexts.clickableText(
                        annotated, androidx.compose.foundation.layout.d_2.i(horizontal, 0.0f, 2, textModifier), null, false,
                        0, 0, null, onLinkClick, composer, 0, 124,
                    )
                    val primaryModifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.d_2.i(
                            horizontal, 0.0f, 2,
                            androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, topSpacing, 0.0f, 0.0f, 13),
                        ),
                        1.0f,
                    )
                    Buttons.primaryButton(
                        onPrimaryClick, StringResources.stringResource(2132084892, composer), primaryModifier, null, null,
                        buttonStyle, false, null, null, false, null, composer, 0, 4056,
                    )
                    val secondaryModifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.d_2.j(modifier, horizontal, Dimens.spacingSmall, horizontal, horizontal),
                        1.0f,
                    )
                    // The second button also uses primaryButton with the same buttonStyle; only
                    // its label, its callback and its spacing differ from the first.
                    Buttons.primaryButton(
                        onSecondaryClick, StringResources.stringResource(2132084896, composer), secondaryModifier, null,
                        null, buttonStyle, false, null, null, false, null, composer, 0, 4056,
                    )
                    composer.q(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 7 is a price row inside an animated visibility scope: a box with an optional
            // highlight border holding the signed price text and an anchored tooltip popup. The
            // text and the popup each report their size through a remembered SizeRecorder, into
            // rowSize and tooltipSize.
            7 -> {
                val priceRow = first as PriceRowState
                val rowSize = second as State<*>
                val tooltipSize = third as State<*>
                val priceState: State<*> = fourth as MutableState<*>
                val onInfoClick = fifth as Function0<*>
                val tooltipVisible = sixth as MutableState<*>
                val scope = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val modifier = Modifier.Companion.instance
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, spacing, 0.0f, 24f, 5)
                val horizontalModifier = androidx.compose.foundation.layout.d_2.i(
                    ScreenPaddings.horizontal(composer), 0.0f, 2, paddedModifier,
                )
                val isHighlighted = priceRow.isHighlighted
                val shapesLocal = ShapeLocals.LocalShapes
                val composerImpl = composer as ComposerImpl
                val rowModifier = ModifierExtensions.highlightBorder(
                    horizontalModifier, isHighlighted, (composerImpl.consume(shapesLocal) as ShapeTokens).medium,
                )
                val measurePolicy = BoxMeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val constructor = ComposeUiNodeCompanion.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
                RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
                val fillModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                // Each size recorder is rebuilt only when its State object changes by equality,
                // not when the recorded size does.
                val rowSizeChanged = composerImpl.changed(rowSize)
                var onPriceMeasured = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rowSizeChanged || onPriceMeasured === empty) {
                    onPriceMeasured = SizeRecorder(rowSize, 2)
                    composerImpl.updateRememberedValue(onPriceMeasured)
                }
                val priceModifier = androidx.compose.foundation.layout.a_2.d(fillModifier, onPriceMeasured as Function1<*, *>)
                // A plus sign is added only for a positive amount; zero and negative prices get no
                // prefix. Example: 1500 cents gives "+" followed by the formatter's text for 1500,
                // while -200 cents gets only the formatter's text.
                val priceText = (if ((priceState.value as Price).cents > 0L) "+" else "") +
                    PriceFormatter.format(priceState.value as Price, PriceUnit.CENTS, false, 6)
                val style = (composerImpl.consume(AppTypography.LocalTypography) as TypographyStyles).titleMedium
                TextComposables.text(
                    priceText, priceModifier, (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).positive(),
                    0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016,
                )
                val tooltipSizeChanged = composerImpl.changed(tooltipSize)
                var onTooltipMeasured = composerImpl.rememberedValue()
                if (tooltipSizeChanged || onTooltipMeasured === empty) {
                    onTooltipMeasured = SizeRecorder(tooltipSize, 3)
                    composerImpl.updateRememberedValue(onTooltipMeasured)
                }
                // The popup is anchored with spacing 8 and the medium shape, and its content is a
                // PriceDetailsLambda holding the row, onInfoClick and the tooltip visibility
                // State.
                Popups.anchoredPopup(
                    androidx.compose.foundation.layout.a_2.d(modifier, onTooltipMeasured as Function1<*, *>),
                    spacing,
                    (composerImpl.consume(shapesLocal) as ShapeTokens).medium,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        -1773850826, PriceDetailsLambda(priceRow, onInfoClick, tooltipVisible), composer,
                    ),
                    composer,
                    24624,
                    8,
                )
                composerImpl.q(true)
            }
            // Tag 8 is handled by renderResultState with the same three arguments.
            8 -> return renderResultState(p0, p1, p2)
            // Tag 9 is the cancel-booking sheet. A null reason is shown as an empty string, and
            // the sheet is marked as cancelling while the booking state is
            // BookingCancelInProgress.
            9 -> {
                val bookingState = first as BookingUpdateState
                val coroutineScope = second as CoroutineScope
                val sheetState = third as SheetState
                val sheetVisible = fourth as MutableState<*>
                val onReasonChange = fifth as Function1<*, *>
                val reasonState: State<*> = sixth as MutableState<*>
                val scope = p0 as ColumnScope
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.U(changed and 1, shouldRun)) {
                    val reason = reasonState.value as String?
                    val reasonText = if (reason == null) "" else reason
                    val isCancelling = bookingState is BookingUpdateState.BookingCancelInProgress
                    // The dismiss action captures the scope, the sheet state and the visibility
                    // State. onReasonChange is wrapped in a CallbackWrapper that is rebuilt only
                    // when that callback changes, so the sheet gets a stable callback.
                    val dismissChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                        composer.changed(sheetVisible)
                    var onDismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = CancelBookingAction(coroutineScope, sheetState, sheetVisible, 7)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val reasonChanged = composer.changed(onReasonChange)
                    var onChange = composer.rememberedValue()
                    if (reasonChanged || onChange === empty) {
                        onChange = CallbackWrapper(onReasonChange, 24)
                        composer.updateRememberedValue(onChange)
                    }
                    CancelBookingSheet.content(0, composer, null, onDismiss as Function0<*>, onChange as Function1<*, *>, reasonText, isCancelling)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> return renderDeliveryNoteContent(p0, p1, p2)
            11 -> return renderSecurityNorlalioContent(p0, p1, p2)
            12 -> return renderBottomSheetActions(p0, p1, p2)
            13 -> return renderWorkflowContent(p0, p1, p2)
            14 -> return renderPaymentBottomSheet(p0, p1, p2)
            15 -> return renderDallaTra(p0, p1, p2)
            16 -> return renderLocationMap(p0, p1, p2)
            17 -> return renderOblaRexForm(p0, p1, p2)
            18 -> return renderVehicleWarrantyLanding(p0, p1, p2)
            19 -> return renderNumberPlateField(p0, p1, p2)
            20 -> return renderMessageText(p0, p1, p2)
            21 -> return renderShippingOptions(p0, p1, p2)
            22 -> return renderPackageSizeSheet(p0, p1, p2)
            23 -> return renderFormatSizeSheet(p0, p1, p2)
            24 -> return renderBottomSheetScaffoldContent(p0, p1, p2)
            25 -> return renderEmailCard(p0, p1, p2)
            26 -> return renderTextFieldContent(p0, p1, p2)
            else -> {
                // Every tag not handled above, negative values included, renders the consent
                // preference screen: a centred box with loading, success or error content and,
                // when dialogVisible is true, a confirmation dialog.
                val modifier = first as Modifier
                val viewModel = second as ProfileWellaDorStatusConsentPreferenceViewModel
                val contractState = third as State<*>
                val updateState: State<*> = fourth as MutableState<*>
                val dialogVisible = fifth as State<*>
                val confirmEnabled = sixth as State<*>
                val paddingValues = p0 as PaddingValues
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, shouldRun)) {
                    val contentModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        paddingValues,
                    )
                    val measurePolicy = BoxMeasurePolicy.boxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
                    val contract = contractState.value as WellaDorContractConsentState?
                    val isLoading = contract is WellaDorContractConsentState.Loading
                    val empty = Composer.Empty
                    if (isLoading) {
                        composer.startReplaceGroup(861283223)
                        WellaDorConsentComposables.loadingContent(null, composer, 0)
                        composer.q(false)
                    } else if (contract is WellaDorContractConsentState.Success) {
                        composer.startReplaceGroup(930057080)
                        // The Success value is read from the State again and cast, so it must
                        // still be a Success at this point of the same pass.
                        val success = contractState.value as WellaDorContractConsentState.Success
                        val isConsented = success.isConsented
                        val consentChanged = composer.changedInstance(viewModel)
                        var onConsentChanged = composer.rememberedValue()
                        if (consentChanged || onConsentChanged === empty) {
                            onConsentChanged = viewModel::onConsentChanged
                            composer.updateRememberedValue(onConsentChanged)
                        }
                        // The consent switch is enabled unless the update state is
                        // ConsentUpdating; a null update state counts as enabled.
                        WellaDorConsentComposables.consentContent(
                            isConsented,
                            !((updateState.value as ConsentUpdateState?) is ConsentUpdating),
                            onConsentChanged as Function1<*, *>,
                            null,
                            composer,
                            0,
                        )
                        composer.q(false)
                    } else {
                        if (contract !is WellaDorContractConsentState.Error) {
                            throw WhenErrors.noBranchMatched(composer, 861281592, false)
                        }
                        composer.startReplaceGroup(861297977)
                        val retryChanged = composer.changedInstance(viewModel)
                        var onRetry = composer.rememberedValue()
                        if (retryChanged || onRetry === empty) {
                            // Retry calls getWellaDorContract through a bound reference cached on
                            // the viewModel instance; the error view takes it inside an
                            // ErrorAction with its own label.
                            onRetry = viewModel::getWellaDorContract
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorScreens.errorView(
                            null, 0, 2132084710, 2132084708, ErrorAction(2132084709, onRetry as Function0<*>, 2),
                            composer, 0, 7,
                        )
                        composer.q(false)
                    }
                    // dialogVisible must hold a Boolean; a null value fails at the cast. The
                    // dialog's group and the empty group use different keys.
                    if (dialogVisible.value as Boolean) {
                        composer.startReplaceGroup(930900435)
                        // Four viewModel callbacks are cached in a fixed order, each rebuilt only
                        // when the viewModel instance changes. The dismiss callback wraps the
                        // viewModel in a DismissDialogAction.
                        val confirmChanged = composer.changedInstance(viewModel)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = viewModel::onConfirmClicked
                            composer.updateRememberedValue(onConfirm)
                        }
                        val itemClickChanged = composer.changedInstance(viewModel)
                        var onItemClick = composer.rememberedValue()
                        if (itemClickChanged || onItemClick === empty) {
                            val reference = viewModel::onItemClick
                            composer.updateRememberedValue(reference)
                            onItemClick = reference
                        }
                        val textChanged = composer.changedInstance(viewModel)
                        var onTextChanged = composer.rememberedValue()
                        if (textChanged || onTextChanged === empty) {
                            val reference = viewModel::onTextChanged
                            composer.updateRememberedValue(reference)
                            onTextChanged = reference
                        }
                        // The confirm button's enabled state comes from confirmEnabled, which must
                        // hold a Boolean.
                        val isConfirmEnabled = confirmEnabled.value as Boolean
                        val dismissChanged = composer.changedInstance(viewModel)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = DismissDialogAction(7, viewModel)
                            composer.updateRememberedValue(onDismiss)
                        }
                        WellaDorConsentComposables.confirmationDialog(
                            isConfirmEnabled,
                            onDismiss as Function0<*>,
                            onItemClick as Function1<*, *>,
                            onTextChanged as Function1<*, *>,
                            onConfirm as Function0<*>,
                            null,
                            composer,
                            0,
                        )
                    } else {
                        composer.startReplaceGroup(925747987)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached only by tags 4 and 7, whose branches don't return on their own.
        return Unit
    }

    /**
     * General constructor used for every tag. The six values must be passed in the order and with
     * the types the chosen tag's branch casts them to. Nothing is checked here, so a mismatch
     * shows up as ClassCastException on the first invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        tag: Int,
    ) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }
}
