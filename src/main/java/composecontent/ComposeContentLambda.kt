/*
 * Renders one of thirty Compose content bodies chosen by an integer case index, so a single
 * Function2 class can serve as the content lambda for many screens, dialogs and small components.
 * ComposeContentLambda stores the index and a receiver object. invoke casts the receiver, the
 * untyped composer and the flags to the types that case expects, then calls the matching private
 * invokeFun0 overload. Screen-level overloads collect view-model flows into state and wrap a
 * remembered child lambda in AppTheme, while component-level overloads call a single composable or
 * build layout nodes directly on ComposerImpl. Most overloads run their body only when
 * shouldExecute allows it, and otherwise call skipToGroupEnd to keep the previous output.
 */
package composecontent

import adviewwidgets.CtaWidgets
import adviewwidgets.KeepAdWidgets
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.f_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import banners.BannerModel
import buttons.ButtonComposables
import buttonstyles.ButtonStyle
import callbackrefs.CallbackFunctionReference
import carditems.CardItemState
import cards.CardState
import cardui.CardComposables
import composable.ComposableLambdas
import datetexts.DateTexts
import datetexts.PeriodTexts
import designcomponents.FlagComponents
import designcomponents.FlowComponents
import designcomponents.ListRowComponents
import designcomponents.ThumbnailComponents
import designcomponents.TitleComponents
import designtheme.AppColorLocals
import designtheme.ShapeLocals
import designtheme.TypographyLocals
import detailslambdas.DetailsContentLambda
import dimens.Spacing
import effectlambdas.IndexedSuspendLambda
import flows.FlowConversions
import flows.FlowSource
import flowstate.FlowStates
import flowstate.ModifierClips
import fr.ixvator.features.adview.ui.skeleton.SkeletonView
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsFragment
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity
import fr.ixvator.features.keepad.KeepAdDialogFragment
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity
import fr.ixvator.features.dralatra.ui.create.coordinates.CoordinatesForms
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState
import fr.ixvator.features.survey.ui.SurveyActivity
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import fr.ixvator.quadera.space.QuadeRaDetailsFragment
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import fr.ixvator.libraries.quadera.form.qualification.PageState
import graphics.Shapes
import holidayscta.HolidaysCtaViewModel
import holidayscta.InitialCtaState
import imagerequests.ImageRequestBuilder
import imagerequests.ImageRequestDefaults
import images.AsyncImages
import itemsummary.ItemSummary
import java.time.ZonedDateTime
import jobprofilespace.InitialProfileContent
import jobprofilespace.InitialProfileSections
import jobprofilespace.InitialProgression
import jobprofilespace.ProfileSpaceViewModel
import jobprofilespace.VisibilityState
import keepad.KeepAdState
import kotlin.NoWhenBranchMatchedException
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.RowLayouts
import layouts.RowScopeImpl
import lifecyclecompose.LifecycleFlows
import lifecyclecompose.LifecycleLocals
import listrows.ListRowModel
import listutils.Iterables
import listutils.Lists
import messages.MessageHelpers
import modifiers.ComposedModifiers
import multiapply.InitialApplyState
import navcore.Navigator
import navigation.InlineHelpers
import navigation.NavControllers
import noargrefs.NoArgFunctionReference
import oneargrefs.OneArgFunctionReference
import pairlambdas.PairArgLambda
import panels.PanelComposables
import panels.PanelState
import periods.PeriodModel
import profilespaceui.ProfileSpaceScreens
import quintlambdas.QuintArgLambda
import resources.StringResources
import resume.NoResumeEvent
import resume.OpenFilePicker
import resume.ResumeDeleted
import resume.ResumeUploaded
import app.layout5.ResumeViewModel
import resume.ShowMessage
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import sections.SectionState
import sectionui.SectionComposables
import spacers.Spacers
import statelambdas.StateTripleLambda
import summaries.SummaryModel
import summaryui.IndexedPairLambda
import summaryui.SummaryComposables
import theme.ThemeComposables
import triplelambdas.TripleArgLambda
import sdk.Alignments
import androidx.compose.ui.Modifier
import uilayout.ContentScales
import uinode.NodeSetters

/**
 * Composable content lambdas for several screens and components, selected by [from].
 */
@Suppress("NOTHING_TO_INLINE", "LongParameterList", "LargeClass")
class ComposeContentLambda(
    @JvmField val from: Int,
    @JvmField val block: Any
) : Function2<Any?, Any?, Any?> {

    /**
     * Wraps a HolidaysCtaViewModel with case index 29. invoke has no branch for 29, so this
     * receiver reaches the else branch, which is the only path that treats block as a
     * HolidaysCtaViewModel.
     */
    constructor(from: HolidaysCtaViewModel) : this(29, from)

    /**
     * The marker argument is accepted but never stored or read. The case index comes last here
     * while the primary constructor takes it first, so swapping arguments between the two
     * constructors silently selects a different case.
     */
    constructor(block: Any, marker: Int, from: Int) : this(from, block)

    /**
     * Casts composer to Composer, flags to Int and block to the type its case expects. A receiver
     * of the wrong type for the chosen index fails with ClassCastException here, before any
     * composable runs. Whatever the case does, the function returns Unit.
     */
    override operator fun invoke(composer: Any?, flags: Any?): Any? {
        when (from) {
            0 -> invokeFun0(block as QuadeRaQualificationFragment, composer as Composer, flags as Int)
            1 -> invokeFun0(block as FlowSource, composer as Composer, flags as Int)
            2 -> invokeFun0(block as JobMultiApplyActivity, composer as Composer, flags as Int)
            3 -> invokeFun0(block as NegotiationOfferActivity, composer as Composer, flags as Int)
            4 -> invokeFun0(block as ProOrderDetailsActivity, composer as Composer, flags as Int)
            5 -> invokeFun0(block as PayoutConfirmationFragment, composer as Composer, flags as Int)
            6 -> invokeFun0(block as QuadeRaTitleFragment, composer as Composer, flags as Int)
            7 -> invokeFun0(block as PanelState, composer as Composer, flags as Int)
            8 -> invokeFun0(block as VariationsFragment, composer as Composer, flags as Int)
            9 -> invokeFun0(block as HostFenneZoUiModel, composer as Composer, flags as Int)
            10 -> invokeFun0(block as Boolean, composer as Composer, flags as Int)
            11 -> invokeFun0(block as ZonedDateTime, composer as Composer, flags as Int)
            12 -> invokeFun0(block as PeriodModel, composer as Composer, flags as Int)
            13 -> invokeFun0(block as CardItemState, composer as Composer, flags as Int)
            14 -> invokeFun0(block as CardState, composer as Composer, flags as Int)
            15 -> invokeFun0(block as ItemSummary, composer as Composer, flags as Int)
            16 -> invokeFun0(block as SummaryModel, composer as Composer, flags as Int)
            17 -> invokeFun0(block as ListRowModel, composer as Composer, flags as Int)
            18 -> invokeFun0(block as DeliveryNoteActivity, composer as Composer, flags as Int)
            19 -> invokeFun0(block as TenantProfileCoordinatesState.CoordinatesFormState, composer as Composer, flags as Int)
            20 -> invokeFun0(block as AdMediaActivity, composer as Composer, flags as Int)
            21 -> invokeFun0(block as KeepAdDialogFragment, composer as Composer, flags as Int)
            22 -> invokeFun0(block as KeepAdState, composer as Composer, flags as Int)
            23 -> invokeFun0(block as SurveyActivity, composer as Composer, flags as Int)
            24 -> invokeFun0(block as SectionState, composer as Composer, flags as Int)
            25 -> invokeFun0(block as BannerModel, composer as Composer, flags as Int)
            26 -> invokeFun0(block as QuadeRaDetailsFragment, composer as Composer, flags as Int)
            27 -> invokeFun0(block as QuadeRaSpaceActivity, composer as Composer, flags as Int)
            // Indices 0 to 28 each have their own branch. Any other value, including negative
            // ones, falls to the else branch and casts block to HolidaysCtaViewModel.
            28 -> invokeFun0(block as SkeletonView, composer as Composer, flags as Int)
            else -> invokeFun0(block as HolidaysCtaViewModel, composer as Composer, flags as Int)
        }
        return Unit
    }
}

/**
 * Screen body for QuadeRaQualificationFragment. It passes the State object for pageState, not its
 * value, to the child lambda, so this scope itself never reads the state.
 */
private inline fun invokeFun0(block: QuadeRaQualificationFragment, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    // The low two bits of flags tell whether the parameters may have changed, and the body runs
    // unless they equal 2 and the composer lets the group be skipped. For example, flags 2 gives
    // (2 and 3) = 2, so the first argument is false and bit 0 is 0, which lets a skipping composer
    // jump to the group end. Flags 3 or 0 give true and force execution. Every overload that tests
    // flags uses this same check.
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // PageState.Loading is supplied as the initial value used before the view model's
        // pageState flow delivers anything.
        val pageState = FlowStates.collectAsState(block.viewModel.pageState, PageState.Loading, composerImpl, 0)
        // The integer given to rememberComposableLambda is a fixed group key that identifies the
        // remembered child lambda across recompositions; changing it makes Compose treat the
        // lambda as new. PairArgLambda case 5 receives the fragment and the State.
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(872667323, PairArgLambda(5, block, pageState), composerImpl),
            composerImpl,
            432,
            1
        )
    } else {
        // Taken when the composer may skip: the content emitted last time is kept, and nothing in
        // this body is re-read.
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: FlowSource, composer: Composer, flags: Int) {
    // Hands the receiver straight to FlowContent. The incoming flags are ignored, and
    // updateChangedFlags(1) is sent as the child's changed mask, so no skip check happens at this
    // level.
    FlowComponents.FlowContent(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: JobMultiApplyActivity, composer: Composer, flags: Int) {
    // The lazy holder is read before the skip check, but its value is only accessed inside the
    // executing branch.
    val viewModelLazy = block.viewModelLazy
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val uiState = FlowStates.collectAsState(viewModelLazy.value.uiState, InitialApplyState, composerImpl, 0)
        // screenEvent starts from null, so the child lambda receives a State that can hold null
        // until the flow emits.
        val screenEvent = FlowStates.collectAsState(viewModelLazy.value.screenEvent, null, composerImpl, 48)
        // The activity and both collected States, not their values, go into TripleArgLambda case
        // 22.
        ThemeComposables.AppTheme(
            false,
            true,
            ComposableLambdas.rememberComposableLambda(
                3663912,
                TripleArgLambda(block, uiState, screenEvent, 22),
                composerImpl
            ),
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: NegotiationOfferActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // Despite the variable name, the value is whatever rememberNavController returns for an
        // empty navigator array. It is passed as the second argument of PairArgLambda case 11.
        val negotiationOfferToolbarState = NavControllers.rememberNavController(emptyArray<Navigator>(), composerImpl)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                -2146145077,
                PairArgLambda(11, block, negotiationOfferToolbarState),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: ProOrderDetailsActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // Each of the four view-model flows gets its own lifecycle-aware State. All four go into
        // QuintArgLambda case 4 as States rather than values, together with the activity.
        val state = LifecycleFlows.collectStateWithLifecycle(block.viewModel.uiState, composerImpl, 0)
        val deliveryNoteStatusesState = LifecycleFlows.collectStateWithLifecycle(
            block.viewModel.deliveryNoteStatuses,
            composerImpl,
            0
        )
        val partnerState = LifecycleFlows.collectStateWithLifecycle(block.viewModel.partner, composerImpl, 0)
        val sellerDataState = LifecycleFlows.collectStateWithLifecycle(block.viewModel.sellerData, composerImpl, 0)
        ThemeComposables.AppTheme(
            false,
            true,
            ComposableLambdas.rememberComposableLambda(
                -842986797,
                QuintArgLambda(
                    block,
                    state,
                    deliveryNoteStatusesState,
                    partnerState,
                    sellerDataState,
                    4
                ),
                composerImpl
            ),
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: PayoutConfirmationFragment, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // The lifecycle owner is taken from the composition local, so it follows whichever owner
        // encloses this content.
        val lifecycleOwner = composerImpl.consume(LifecycleLocals.localLifecycleOwner)
        // A non-short-circuit or is used so that both changedInstance calls always run. Each call
        // checks and updates its own slot, and skipping the second one with || would shift the
        // slot positions read on later recompositions.
        val changed = composerImpl.changedInstance(lifecycleOwner) or composerImpl.changedInstance(block)
        var effect = composerImpl.rememberedValue()
        // EMPTY means no value has been remembered in this slot yet, which is the first
        // composition. After that, the effect lambda is rebuilt only when the lifecycle owner or
        // the fragment instance differs from the last pass.
        if (changed || effect === ComposerConstants.EMPTY) {
            effect = IndexedSuspendLambda(lifecycleOwner, block, null, 28)
            composerImpl.updateRememberedValue(effect)
        }
        // The remembered IndexedSuspendLambda case 28 is launched as an effect with Unit as its
        // key. It carries the lifecycle owner and the fragment.
        RuntimeHelpers.launchedEffect(composerImpl, effect as Function2<Any?, Any?, Any?>, Unit)
        val savedStateHandle = block.viewModel.savedStateHandle
        // Both flows are collected with lifecycle awareness. The loader state starts from false
        // and the content state from null, so the child lambda can see null content before the
        // first emission.
        val loaderVisibilityState = LifecycleFlows.collectFlowWithLifecycle(
            savedStateHandle.d(false, "saved_state:loader_visibility"),
            false,
            null,
            composerImpl,
            48,
            14
        )
        val contentState = LifecycleFlows.collectFlowWithLifecycle(
            block.viewModel.content,
            null,
            null,
            composerImpl,
            48,
            14
        )
        // TripleArgLambda case 27 receives the fragment and both States unread.
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                1639233663,
                TripleArgLambda(block, loaderVisibilityState, contentState, 27),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: QuadeRaTitleFragment, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val contentState = f_2.b(block.viewModelLazy.value.content, composerImpl, 0)
        // The fragment and the State built from the view model's content go to PairArgLambda case
        // 16.
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                2099883808,
                PairArgLambda(16, block, contentState),
                composerImpl
            ),
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: PanelState, composer: Composer, flags: Int) {
    // Delegates to Panel with updateChangedFlags(1); the incoming flags are not consulted.
    PanelComposables.Panel(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: VariationsFragment, composer: Composer, flags: Int) {
    // Only the lazy holder is captured outside the skip check; the view model is reached through
    // it inside the branch.
    val state = block.viewModelLazy
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // Unlike most screens here, the value is read in this scope, so this body observes uiState
        // changes. The plain value, not a State, is handed to the child lambda.
        val uiState = LifecycleFlows.collectStateWithLifecycle(state.value.uiState, composerImpl, 0).value
        // The actions object is converted by asReadable and passed unread, together with the
        // fragment, to StateTripleLambda case 4.
        val actions = FlowConversions.asReadable(state.value.actions)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                1097105060,
                StateTripleLambda(uiState, actions, block, 4),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: HostFenneZoUiModel, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val title = block.title
        // Each branch opens a replace group under its own key, so switching between having no
        // title and having one replaces the group instead of reusing the Text slots. The single
        // end(false) below closes whichever group was started.
        if (title == null) {
            composerImpl.startReplaceGroup(-532907177)
        } else {
            composerImpl.startReplaceGroup(-532907176)
            val titleSuffix = block.titleSuffix
            // The suffix falls back to an empty string, so concat always receives three parts. For
            // example, title "Loft" with a null suffix passes "Loft", " " and "", and with suffix
            // "B" it passes "Loft", " " and "B".
            val text = InlineHelpers.concat(title, " ", titleSuffix ?: "")
            // Uses bodyLarge from the theme typography, colored with onSurface at high emphasis
            // through withHighEmphasis.
            val style = composerImpl.consume(TypographyLocals.localTypography).bodyLarge
            texts.TextComposables.Text(
                text,
                null,
                AppColorLocals.withHighEmphasis(composerImpl.consume(AppColorLocals.localColors).onSurface(), composerImpl),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composerImpl,
                0,
                0,
                65530
            )
        }
        // Closes the replace group opened in either branch. With a null title this closes an empty
        // group, so nothing is shown.
        composerImpl.end(false)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: Boolean, composer: Composer, flags: Int) {
    // Pass-through: the Boolean goes to FlagContent with updateChangedFlags(1), and the incoming
    // flags are ignored.
    FlagComponents.FlagContent(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: ZonedDateTime, composer: Composer, flags: Int) {
    // Pass-through to DateText with updateChangedFlags(1). The ZonedDateTime is not formatted
    // here.
    DateTexts.DateText(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: PeriodModel, composer: Composer, flags: Int) {
    // Pass-through to PeriodText with updateChangedFlags(1).
    PeriodTexts.PeriodText(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: CardItemState, composer: Composer, flags: Int) {
    // Pass-through to CardItem without any skip check at this level.
    CardComposables.CardItem(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: CardState, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    // Unlike the CardItem case above, this path checks the incoming flags and can skip. Card
    // receives 0 as its changed mask.
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        CardComposables.Card(block, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Emits a column node by hand. It holds a header row with thumbnail and title, then, only when
 * price or details exist, a second row with those values joined into one text.
 */
private inline fun invokeFun0(block: ItemSummary, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val spacing = Spacing.medium
        val columnModifier = androidx.compose.foundation.layout.e_2.d(
            androidx.compose.foundation.layout.d_2.g(Modifier.Companion, spacing),
            1.0f
        )
        // The column spaces its children by Spacing.medium, the same value used in the column's
        // own modifier, and aligns them to the start.
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(
            Arrangements.spacedBy(spacing),
            Alignments.start,
            composerImpl,
            0
        )
        // The compound key hash and the current composition locals are captured before the node
        // starts, so the node records the context it was created in.
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnNodeModifier = ComposedModifiers.materialize(composerImpl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Starts a reusable node. On first insertion a new node is created from the factory; on
        // later passes the existing node is reused and only the setters below change it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, columnLocals)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only on insertion or when the remembered hash differs, so an
        // unchanged node gets no redundant update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            InlineHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.setNodeValue(composerImpl, setModifier, columnNodeModifier)

        // Header row: thumbnail and title
        val centerVertically = Alignments.centerVertically
        // The header row centers the thumbnail and the title vertically and spaces them by
        // Spacing.small.
        val headerPolicy = RowLayouts.rowMeasurePolicy(
            Arrangements.spacedBy(Spacing.small),
            centerVertically,
            composerImpl,
            48
        )
        val headerKeyHash = composerImpl.compoundKeyHash
        val headerLocals = composerImpl.currentCompositionLocalMap()
        val headerNodeModifier = ComposedModifiers.materialize(composerImpl, Modifier.Companion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, headerPolicy)
        RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, headerLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
            InlineHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
        }
        RuntimeHelpers.setNodeValue(composerImpl, setModifier, headerNodeModifier)
        // imageUrl, details and price are read once. details and price are only used after the
        // header row closes.
        val imageUrl = block.imageUrl
        val details = block.details
        val price = block.price
        ThumbnailComponents.Thumbnail(imageUrl, 48, null, composerImpl, 48)
        TitleComponents.Title(block.title, null, true, 2, composerImpl, 3456, 2)
        // end(true) closes the header row node and returns to the column.
        composerImpl.end(true)

        // With neither price nor details, an empty replace group under its own key is opened and
        // closed at once, so the column ends after the header row. The other key marks the group
        // that holds the price row.
        if (price == null && details == null) {
            composerImpl.startReplaceGroup(-1168006667)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1165481438)
            // The price row packs its single text at the start, aligned to the top.
            val pricePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
            val priceKeyHash = composerImpl.compoundKeyHash
            val priceLocals = composerImpl.currentCompositionLocalMap()
            val priceNodeModifier = ComposedModifiers.materialize(composerImpl, Modifier.Companion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, pricePolicy)
            RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, priceLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != priceKeyHash) {
                InlineHelpers.updateCompositeKeyHash(priceKeyHash, composerImpl, priceKeyHash, setCompositeKeyHash)
            }
            RuntimeHelpers.setNodeValue(composerImpl, setModifier, priceNodeModifier)
            // listOfNotNull drops the missing parts before joining them with the separator string
            // resource. For example, price "12" with null details yields just "12", while both
            // present yield the price, the separator and the details, in that order.
            val text = Iterables.joinToString(
                Lists.listOfNotNull(price, details),
                StringResources.stringResource(2132084911, composerImpl),
                null,
                null,
                null,
                62
            )
            // Uses bodySmall, colored with onSurface at medium emphasis through
            // withMediumEmphasis.
            val style = composerImpl.consume(TypographyLocals.localTypography).bodySmall
            texts.TextComposables.Text(
                text,
                null,
                AppColorLocals.withMediumEmphasis(composerImpl.consume(AppColorLocals.localColors).onSurface(), composerImpl),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composerImpl,
                0,
                0,
                65530
            )
            // end(true) closes the price row node, then end(false) closes the replace group around
            // it. Swapping these two calls would close the group while the node is still open.
            composerImpl.end(true)
            composerImpl.end(false)
        }
        // Closes the column node opened at the top of this branch.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: SummaryModel, composer: Composer, flags: Int) {
    // Pass-through to Summary with updateChangedFlags(1).
    SummaryComposables.Summary(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: ListRowModel, composer: Composer, flags: Int) {
    // Pass-through to ListRow with updateChangedFlags(1).
    ListRowComponents.ListRow(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: DeliveryNoteActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val onlyAxeState = f_2.b(block.viewModel.uiState, composerImpl, 0)
        val toolbarState = f_2.b(block.viewModel.toolbar, composerImpl, 0)
        // The activity and the uiState and toolbar States go to StateTripleLambda case 17; no
        // values are read in this scope.
        ThemeComposables.AppTheme(
            false,
            true,
            ComposableLambdas.rememberComposableLambda(
                -1661792589,
                StateTripleLambda(block, onlyAxeState, toolbarState, 17),
                composerImpl
            ),
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: TenantProfileCoordinatesState.CoordinatesFormState, composer: Composer, flags: Int) {
    // Delegates with updateChangedFlags(7) instead of the 1 used by the other pass-through cases.
    // The incoming flags are ignored here too.
    CoordinatesForms.CoordinatesForm(block, composer, RuntimeHelpers.updateChangedFlags(7))
}

private inline fun invokeFun0(block: AdMediaActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // The media state is collected from the view model's mediaState and handed as a State to
        // IndexedPairLambda case 9.
        val mediaState = FlowStates.collectStateFlow(block.viewModel.mediaState, composerImpl, 0)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                -1324358204,
                IndexedPairLambda(9, block, mediaState),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: KeepAdDialogFragment, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // The view model is reached through the lazy holder, and IndexedPairLambda case 12 gets
        // the uiState State with the fragment.
        val uiState = f_2.b(block.viewModelLazy.value.uiState, composerImpl, 0)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                -1013701682,
                IndexedPairLambda(12, block, uiState),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: KeepAdState, composer: Composer, flags: Int) {
    KeepAdWidgets.KeepAdContent(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

private inline fun invokeFun0(block: SurveyActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // uiState is collected with lifecycle awareness and passed as a State, with the activity,
        // to IndexedPairLambda case 23.
        val uiState = LifecycleFlows.collectStateWithLifecycle(block.viewModelLazy.value.uiState, composerImpl, 0)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                -1689124554,
                IndexedPairLambda(23, block, uiState),
                composerImpl
            ),
            composerImpl,
            384,
            3
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: SectionState, composer: Composer, flags: Int) {
    SectionComposables.Section(block, composer, RuntimeHelpers.updateChangedFlags(1))
}

/**
 * Builds a banner row by hand, with space between its children: an image box, a spacer, a weighted
 * message text and a text button.
 */
private inline fun invokeFun0(block: BannerModel, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val fillWidth = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f)
        // The colors local is consumed twice, once for the background's support container color
        // and once for the message text color.
        val colorsLocal = AppColorLocals.localColors
        val background = androidx.compose.foundation.a_2.b(
            fillWidth,
            composerImpl.consume(colorsLocal).supportContainer(),
            Shapes.rectangle
        )
        // Spacing.small serves both as the row's vertical padding and as the spacer width before
        // the message.
        val horizontalPadding = Spacing.medium
        val verticalPadding = Spacing.small
        val rowModifier = androidx.compose.foundation.layout.d_2.h(background, horizontalPadding, verticalPadding)
        val arrangement = Arrangements.spaceBetween
        val centerVertically = Alignments.centerVertically
        // spaceBetween pushes the first and last children toward the row edges, while the weighted
        // text absorbs the width left over.
        val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowNodeModifier = ComposedModifiers.materialize(composerImpl, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, rowLocals)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            InlineHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.setNodeValue(composerImpl, setModifier, rowNodeModifier)

        // Image box
        val imageModifier = androidx.compose.foundation.layout.e_2.o(
            ModifierClips.clip(Modifier.Companion, composerImpl.consume(ShapeLocals.localShapes).medium),
            40
        )
        // The box aligns its content to the top start.
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxNodeModifier = ComposedModifiers.materialize(composerImpl, imageModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy)
        RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, boxLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            InlineHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        RuntimeHelpers.setNodeValue(composerImpl, setModifier, boxNodeModifier)
        val fillSize = androidx.compose.foundation.layout.e_2.c
        // The request builder is created from a value consumed from a composition local, then
        // receives the banner's imageUrl as data, even when that URL is null.
        val requestBuilder = ImageRequestBuilder(composerImpl.consume(AndroidCompositionLocals_androidKt.b))
        requestBuilder.data = block.imageUrl
        // Defaults are applied after the data is set and before build() is called.
        ImageRequestDefaults.applyDefaults(requestBuilder)
        // The built request is drawn with crop content scaling and a null content description.
        AsyncImages.AsyncImage(
            requestBuilder.build(),
            null,
            fillSize,
            null,
            null,
            null,
            null,
            ContentScales.crop,
            0.0f,
            0,
            null,
            composerImpl,
            12583344,
            0,
            3960
        )
        // Closes the image box node, returning to the row.
        composerImpl.end(true)

        val rowScope = RowScopeImpl
        // A horizontal spacer of Spacing.small separates the image from the message.
        Spacers.HorizontalSpacer(rowScope, verticalPadding, composerImpl, 6)
        // Weight 1 with fill true gives the message all the width left after the image, the spacer
        // and the button, and it is centered vertically in the row.
        val textModifier = rowScope.align(centerVertically, rowScope.weight(Modifier.Companion, 1.0f, true))
        val message = block.message
        // A null message renders as an empty string, so the row keeps its layout and button.
        val text = message ?: ""
        // Uses bodySmall made bold, colored with plain onSurface and no emphasis adjustment.
        val style = TypographyLocals.bold(composerImpl.consume(TypographyLocals.localTypography).bodySmall)
        texts.TextComposables.Text(
            text,
            textModifier,
            composerImpl.consume(colorsLocal).onSurface(),
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            2,
            false,
            2,
            0,
            null,
            style,
            composerImpl,
            0,
            3120,
            55288
        )
        // The button label comes from a string resource and uses the Support style.
        ButtonComposables.TextButton(
            StringResources.stringResource(2132087571, composerImpl),
            null,
            ButtonStyle.Support,
            null,
            composerImpl,
            384,
            58
        )
        // Closes the banner row node.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: QuadeRaDetailsFragment, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        FlowStates.collectAsState(block.spaceViewModel.visibility, VisibilityState(false), composerImpl, 0)
        // The profile content and the profile sections are collected from their initial values,
        // and both States go to DetailsContentLambda.
        val profileContentState = FlowStates.collectAsState(
            block.spaceViewModel.profileContent,
            InitialProfileContent,
            composerImpl,
            0
        )
        val fullNameThirdColumnStatusState = FlowStates.collectAsState(
            block.spaceViewModel.profileSections,
            InitialProfileSections,
            composerImpl,
            0
        )
        val fillWidth = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f)
        // contentModifier is built once here and passed to DetailsContentLambda with the fragment
        // and the two States.
        val contentModifier = androidx.compose.foundation.layout.d_2.i(Spacing.small, 0.0f, 2, fillWidth)
        ThemeComposables.AppTheme(
            false,
            false,
            ComposableLambdas.rememberComposableLambda(
                -1300328884,
                DetailsContentLambda(block, profileContentState, fullNameThirdColumnStatusState, contentModifier),
                composerImpl
            ),
            composerImpl,
            432,
            1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: QuadeRaSpaceActivity, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // The current resume event is read as a value during composition. It is handled right here
        // and then reset by the loop below.
        val event = LifecycleFlows.collectStateWithLifecycle(block.resumeViewModel.events, composerImpl, 0).value
        val isFilePickerRequested = event == OpenFilePicker
        val noEvent = NoResumeEvent
        // OpenFilePicker asks the system for any content type through ACTION_GET_CONTENT, wrapped
        // in a chooser whose title is a string resource. Request code 4723 tags the result that
        // comes back to the activity.
        if (isFilePickerRequested) {
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.type = "*/*"
            val createChooser = Intent.createChooser(intent, block.getString(2132087078))
            block.startActivityForResult(createChooser, 4723)
        } else if (event == ShowMessage) {
            // ShowMessage shows a fixed message resource through MessageHelpers on the activity.
            MessageHelpers.showMessage(block, 2132084860)
        } else if (event == ResumeUploaded) {
            // ResumeUploaded and ResumeDeleted both refresh the profile with false.
            block.spaceViewModel.refreshProfile(false)
        } else if (event == ResumeDeleted) {
            block.spaceViewModel.refreshProfile(false)
        } else if (event != noEvent) {
            // Any event other than the four handled ones and NoResumeEvent throws, so each new
            // event type needs its own branch in this chain.
            throw NoWhenBranchMatchedException()
        }

        // Marks the handled event as consumed
        val events = block.resumeViewModel.events
        // Marks the handled event as consumed by swapping in NoResumeEvent, only while it is still
        // the current value, so a newer event is kept. Without this reset the same event
        // would be handled again on the next recomposition, for example reopening the file picker
        // or re-showing the message.
        do {
            // For example, if event was ShowMessage and the flow still holds ShowMessage,
            // compareAndSet swaps in NoResumeEvent and the loop ends. If ResumeUploaded has been
            // set meanwhile, current differs from event and the loop exits without touching it. If
            // the swap fails because the value changed between the read and the swap, the loop
            // reads again.
            val current = events.value
        } while (current == event && !events.compareAndSet(current, noEvent))

        // Six flows are collected from here on: profile content, progression, overlay, resume
        // state, visibility and sections, each with its own initial value.
        val profileContentState = FlowStates.collectAsState(
            block.spaceViewModel.profileContent,
            InitialProfileContent,
            composerImpl,
            0
        )
        val progressionState = FlowStates.collectAsState(
            block.spaceViewModel.progression,
            InitialProgression,
            composerImpl,
            0
        )
        // overlay starts from null, so the screen can receive a null overlay until the flow emits.
        val overlayState = FlowStates.collectAsState(block.spaceViewModel.overlayState, null, composerImpl, 48)
        // Only the resume state uses lifecycle-aware collection; the other five use
        // collectAsState.
        val resumeState = LifecycleFlows.collectStateWithLifecycle(block.resumeViewModel.resumeState, composerImpl, 0)
        val visibilityState = FlowStates.collectAsState(
            block.spaceViewModel.visibility,
            VisibilityState(false),
            composerImpl,
            0
        )
        val sectionsState = FlowStates.collectAsState(
            block.spaceViewModel.profileSections,
            InitialProfileSections,
            composerImpl,
            0
        )
        // All six values are read in this scope, so a change in any of them recomposes the whole
        // screen body.
        val profileContent = profileContentState.value
        val progression = progressionState.value
        val overlay = overlayState.value
        val resume = resumeState.value
        val visibility = visibilityState.value
        val sections = sectionsState.value

        val onBackPressedDispatcher = block.onBackPressedDispatcher
        val dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher)
        // Each remember block below reads the next slot with rememberedValue, and each
        // changedInstance call uses its own slot too. These blocks must therefore keep their order
        // and run on every pass, because making one of them conditional would shift every later
        // slot. A callback is rebuilt only on first composition or when its receiver instance
        // changes.
        var onBack = composerImpl.rememberedValue()
        if (dispatcherChanged || onBack === ComposerConstants.EMPTY) {
            // The reference is bound to the dispatcher instance read on this pass, so a back press
            // from the screen calls onBackPressed on that dispatcher.
            val reference = NoArgFunctionReference(
                0, onBackPressedDispatcher, OnBackPressedDispatcher::class.java,
                "onBackPressed", "onBackPressed()V", 0, 19
            )
            composerImpl.updateRememberedValue(reference)
            onBack = reference
        }

        // changedInstance(block) is asked again for each activity-bound callback because each call
        // compares against its own slot; one result cannot stand in for the next.
        val activityChangedForAction = composerImpl.changedInstance(block)
        var onProfileAction = composerImpl.rememberedValue()
        if (activityChangedForAction || onProfileAction === ComposerConstants.EMPTY) {
            val reference = OneArgFunctionReference(
                1, block, QuadeRaSpaceActivity::class.java,
                "onProfileAction",
                "onProfileAction(Lfr/ixvator/libraries/quadera/space/QuadeRaSpaceViewModel\$ProfileAction;)V",
                0, 18
            )
            composerImpl.updateRememberedValue(reference)
            onProfileAction = reference
        }

        // spaceViewModel and resumeViewModel are re-read for each callback rather than shared
        // through one local, so each binding gets its own instance check.
        val visibilityViewModel = block.spaceViewModel
        val visibilityViewModelChanged = composerImpl.changedInstance(visibilityViewModel)
        var onVisibilityChanged = composerImpl.rememberedValue()
        if (visibilityViewModelChanged || onVisibilityChanged === ComposerConstants.EMPTY) {
            onVisibilityChanged = OneArgFunctionReference(
                1, visibilityViewModel, ProfileSpaceViewModel::class.java,
                "onProfileVisibilityChanged", "onProfileVisibilityChanged(Z)V", 0, 19
            )
            composerImpl.updateRememberedValue(onVisibilityChanged)
        }

        val progressionViewModel = block.spaceViewModel
        val progressionViewModelChanged = composerImpl.changedInstance(progressionViewModel)
        var onDismissProgression = composerImpl.rememberedValue()
        if (progressionViewModelChanged || onDismissProgression === ComposerConstants.EMPTY) {
            val reference = NoArgFunctionReference(
                0, progressionViewModel, ProfileSpaceViewModel::class.java,
                "onDismissProgression", "onDismissProgression()V", 0, 20
            )
            composerImpl.updateRememberedValue(reference)
            onDismissProgression = reference
        }

        val activityChangedForStep = composerImpl.changedInstance(block)
        var onFindNextStep = composerImpl.rememberedValue()
        if (activityChangedForStep || onFindNextStep === ComposerConstants.EMPTY) {
            onFindNextStep = OneArgFunctionReference(
                1, block, QuadeRaSpaceActivity::class.java, "findNextStep",
                "findNextStep(Lfr/ixvator/libraries/quadera/space/QuadeRaSpaceViewModel\$CompletionStep;)V",
                0, 20
            )
            composerImpl.updateRememberedValue(onFindNextStep)
        }

        val activityChangedForResume = composerImpl.changedInstance(block)
        var onShowResume = composerImpl.rememberedValue()
        if (activityChangedForResume || onShowResume === ComposerConstants.EMPTY) {
            val reference = OneArgFunctionReference(
                1, block, QuadeRaSpaceActivity::class.java, "onShowResume",
                "onShowResume(Ljava/lang/String;)V", 0, 21
            )
            composerImpl.updateRememberedValue(reference)
            onShowResume = reference
        }

        val activityChangedForLegalInfo = composerImpl.changedInstance(block)
        var onShowLegalInfo = composerImpl.rememberedValue()
        if (activityChangedForLegalInfo || onShowLegalInfo === ComposerConstants.EMPTY) {
            val reference = NoArgFunctionReference(
                0, block, QuadeRaSpaceActivity::class.java,
                "onShowLegalInfo", "onShowLegalInfo()V", 0, 21
            )
            composerImpl.updateRememberedValue(reference)
            onShowLegalInfo = reference
        }

        val deleteResumeViewModel = block.resumeViewModel
        val deleteResumeViewModelChanged = composerImpl.changedInstance(deleteResumeViewModel)
        var onDeleteResume = composerImpl.rememberedValue()
        if (deleteResumeViewModelChanged || onDeleteResume === ComposerConstants.EMPTY) {
            onDeleteResume = CallbackFunctionReference(
                0, deleteResumeViewModel, ResumeViewModel::class.java, "onDeleteResumeClicked",
                "onDeleteResumeClicked(Lkotlin/jvm/functions/Function0;)V", 0, 4
            )
            composerImpl.updateRememberedValue(onDeleteResume)
        }

        val addResumeViewModel = block.resumeViewModel
        val addResumeViewModelChanged = composerImpl.changedInstance(addResumeViewModel)
        var onAddResume = composerImpl.rememberedValue()
        if (addResumeViewModelChanged || onAddResume === ComposerConstants.EMPTY) {
            onAddResume = NoArgFunctionReference(
                0, addResumeViewModel, ResumeViewModel::class.java,
                "onAddResumeClicked", "onAddResumeClicked()V", 0, 16
            )
            composerImpl.updateRememberedValue(onAddResume)
        }

        val addQualificationViewModel = block.spaceViewModel
        val addQualificationViewModelChanged = composerImpl.changedInstance(addQualificationViewModel)
        var onAddQualification = composerImpl.rememberedValue()
        if (addQualificationViewModelChanged || onAddQualification === ComposerConstants.EMPTY) {
            onAddQualification = NoArgFunctionReference(
                0, addQualificationViewModel, ProfileSpaceViewModel::class.java, "onAddQualificationClicked",
                "onAddQualificationClicked()V", 0, 17
            )
            composerImpl.updateRememberedValue(onAddQualification)
        }

        val modifyQualificationViewModel = block.spaceViewModel
        val modifyQualificationViewModelChanged = composerImpl.changedInstance(modifyQualificationViewModel)
        var onModifyQualification = composerImpl.rememberedValue()
        if (modifyQualificationViewModelChanged || onModifyQualification === ComposerConstants.EMPTY) {
            onModifyQualification = OneArgFunctionReference(
                1, modifyQualificationViewModel, ProfileSpaceViewModel::class.java,
                "onModifyQualification", "onModifyQualification(I)V", 0, 16
            )
            composerImpl.updateRememberedValue(onModifyQualification)
        }

        val addExperienceViewModel = block.spaceViewModel
        val addExperienceViewModelChanged = composerImpl.changedInstance(addExperienceViewModel)
        var onAddExperience = composerImpl.rememberedValue()
        if (addExperienceViewModelChanged || onAddExperience === ComposerConstants.EMPTY) {
            onAddExperience = NoArgFunctionReference(
                0, addExperienceViewModel, ProfileSpaceViewModel::class.java,
                "onAddExperienceClicked", "onAddExperienceClicked()V", 0, 18
            )
            composerImpl.updateRememberedValue(onAddExperience)
        }

        val modifyExperienceViewModel = block.spaceViewModel
        val modifyExperienceViewModelChanged = composerImpl.changedInstance(modifyExperienceViewModel)
        var onModifyExperience = composerImpl.rememberedValue()
        if (modifyExperienceViewModelChanged || onModifyExperience === ComposerConstants.EMPTY) {
            onModifyExperience = OneArgFunctionReference(
                1, modifyExperienceViewModel, ProfileSpaceViewModel::class.java,
                "onModifyExperienceClicked", "onModifyExperienceClicked(I)V", 0, 17
            )
            composerImpl.updateRememberedValue(onModifyExperience)
        }

        // Passes six values and thirteen callbacks. The callbacks appear here in a different order
        // from the one in which they were remembered (onShowLegalInfo is third here but is
        // remembered after onShowResume), so match them to the screen's parameters by name.
        ProfileSpaceScreens.ProfileSpaceScreen(
            profileContent,
            progression,
            overlay,
            resume,
            visibility,
            sections,
            onBack as () -> Unit,
            onProfileAction as (Any?) -> Unit,
            onShowLegalInfo as () -> Unit,
            onVisibilityChanged as (Any?) -> Unit,
            onDismissProgression as () -> Unit,
            onFindNextStep as (Any?) -> Unit,
            onShowResume as (Any?) -> Unit,
            onDeleteResume as () -> Unit,
            onAddResume as () -> Unit,
            onAddQualification as () -> Unit,
            onModifyQualification as (Any?) -> Unit,
            onAddExperience as () -> Unit,
            onModifyExperience as (Any?) -> Unit,
            composerImpl,
            0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

private inline fun invokeFun0(block: SkeletonView, composer: Composer, flags: Int) {
    // SkeletonContent is called on the view with the changed mask first and the composer second,
    // the reverse of the other pass-through cases.
    block.SkeletonContent(RuntimeHelpers.updateChangedFlags(1), composer)
}

private inline fun invokeFun0(block: HolidaysCtaViewModel, composer: Composer, flags: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // Only the current value of the CTA state is kept, starting from InitialCtaState, and it
        // is read in this scope so that changes recompose the bar.
        val contentState = f_2.a(block.ctaState, InitialCtaState, null, composerImpl, 48, 2).value
        val changed = composerImpl.changedInstance(block)
        var onCtaClicked = composerImpl.rememberedValue()
        // Rebuilt on first composition or when the view model instance changes, so CtaBar keeps
        // the same callback object across ordinary recompositions.
        if (changed || onCtaClicked === ComposerConstants.EMPTY) {
            val reference = OneArgFunctionReference(
                1, block, HolidaysCtaViewModel::class.java, "onCtaClicked",
                "onCtaClicked(Lfr/ixvator/features/adview/verticals/holidays/cta/AdViewCtaState;)V",
                0, 23
            )
            composerImpl.updateRememberedValue(reference)
            onCtaClicked = reference
        }
        // CtaBar receives the plain state value, the bound click reference and a bare Modifier.
        CtaWidgets.CtaBar(contentState, onCtaClicked as (Any?) -> Unit, Modifier.Companion, composerImpl, 0, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
}
