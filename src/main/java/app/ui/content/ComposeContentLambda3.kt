/*
 * Renders one composable body chosen by kind and serves as a Compose content lambda taking a
 * composer and changed flags. Each constructor stores a kind tag, an index and a content object,
 * and the instance keeps them unchanged. invoke switches on kind and casts content to the type
 * that branch expects. It then either forwards to a screen composable or emits a column layout
 * inline. The index has no single meaning: most branches turn it into the changed flags handed to
 * the callee, while others read it as a step number, a Double for a maps call, a painter resource
 * id, a photo count or a row position.
 */
package app.ui.content

import app.compose.graphics.ColorValue
import app.compose.graphics.Shapes
import app.compose.layout.Arrangements
import app.compose.layout.BoxLayout
import app.compose.layout.ColumnContentScope
import app.compose.layout.ColumnLayout
import app.compose.layout.DefaultColumnScope
import app.compose.runtime.ComposeRuntime
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.semantics.SemanticsModifiers
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import app.compose.ui.node.ComposeNodeSetters
import app.dashboard.DetailsItem
import app.compose.content.JobApplicationScreensKt
import app.listing.actions.RentalProfileScreenKt
import app.pickup.map.CaCMapKt
import app.ui.banner.BannerUiModel
import app.ui.cards.CardUiModel
import app.ui.components.SummaryComposables
import app.ui.dimens.Spacing
import app.ui.draw.ClipModifiers
import app.ui.filters.FilterUiModel
import app.ui.groups.ReplaceGroups
import app.ui.helpers.CompositeKeys
import app.ui.helpers.DimensionResources
import app.ui.icons.AppIcons
import app.ui.models.ListRowModel
import app.ui.payment.EWalletComposables
import app.ui.profile.ProfileAdsSection
import app.ui.resources.PluralResources
import app.ui.reviews.ReviewComposables
import app.ui.reviews.ReviewUiModel
import app.ui.rows.ListRowComposables
import app.ui.sections.SectionComposables
import app.ui.semantics.SemanticsLambda
import app.ui.spacing.SpacerHelpers
import app.ui.steps.StepUiModel
import app.ui.summary.SummaryUiModel
import app.ui.text.TextRenderer
import app.ui.theme.AppColors
import app.ui.theme.AppTextStyles
import ui.theme.AppTypography
import ui.theme.ThemeColors
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeShapesLocal
import app.ui.widgets.BannerComposables
import app.ui.widgets.CardComposables
import app.ui.widgets.CompletedBadge
import app.ui.widgets.FilterComposables
import app.ui.widgets.PainterResources
import app.ui2.ComposeUtils
import com.fenlelia.features.jobcandidatespace.InActiveJobApplicationUIData
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.maps.model.LatLng
import fr.ixvator.features.dorranix.ui.CompanyCardKt
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlockData
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.p2pcore.models.ClickAndCollect

/**
 * Holds no mutable state, since all three fields are set once in a constructor. The same instance
 * can therefore be invoked on every recomposition and gives the same output for the same composer
 * state.
 */
class ComposeContentLambda3 : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 to 17 each have a dedicated branch, and any other value
     * falls to the FilterUiModel branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val index: Int

    /**
     * Typed only as Any?, and each branch casts it. A caller must therefore pair it with the kind
     * whose branch expects that type, or invoke fails at the cast.
     */
    @JvmField
    val content: Any?

    constructor(index: Int, content: Any?, kind: Int) {
        // Same field assignments as the other generic constructors; only the parameter order
        // differs, with index first.
        this.kind = kind
        this.index = index
        this.content = content
    }

    /**
     * Pins kind to 7, the inactive job application branch, so the content type and branch cannot
     * be mismatched.
     */
    constructor(content: InActiveJobApplicationUIData, index: Int) {
        this.kind = 7
        this.content = content
        this.index = index
    }

    /**
     * Pins kind to 11, the e-wallet deduction row branch.
     */
    constructor(content: EWalletDeduction, index: Int) {
        this.kind = 11
        this.content = content
        this.index = index
    }

    constructor(content: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.index = index
    }

    constructor(content: Any?, index: Int, extra: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.index = index
    }

    /**
     * Pins kind to 18, which has no explicit branch and so lands in the final else branch that
     * renders a filter.
     */
    constructor(content: FilterUiModel, index: Int) {
        this.kind = 18
        this.content = content
        this.index = index
    }

    /**
     * composer must be a Composer and changed must be an Int. Forwarding branches only type-check
     * changed and pass flags derived from index instead, while the inline branches (4, 14, 16, 17)
     * read changed to decide whether to skip.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (this.kind) {
            0 -> {
                val header = this.content as ProfileHeaderData
                val activeComposer = composer as Composer
                // The cast only asserts the type; the incoming flags are dropped.
                // updateChangedFlags gets index or 1 instead, e.g. index 4 becomes 5, so bit 0 is
                // always set, which Compose reads as a forced call of the callee.
                changed as Int
                ProfileAdsBlocksKt.ProfileHeader(header, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            1 -> {
                val blockData = this.content as ProfileAdsBlockData
                val activeComposer = composer as Composer
                changed as Int
                ProfileAdsSection.ProfileAdsBlock(blockData, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            2 -> {
                val card = this.content as CardUiModel
                val activeComposer = composer as Composer
                changed as Int
                CardComposables.Card(card, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            3 -> {
                val banner = this.content as BannerUiModel
                val activeComposer = composer as Composer
                changed as Int
                BannerComposables.Banner(banner, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            4 -> {
                val step = this.content as StepUiModel
                val activeComposer = composer as Composer
                val changedFlags = changed as Int
                // Compose skip test: the low two bits equal 2 only when the caller reports nothing
                // changed. For example, changed 2 gives false, while changed 3 or 0 gives true.
                // shouldExecute then decides, together with whether the composer is skipping, if
                // the body runs.
                val shouldRender = (changedFlags and 3) != 2
                // Bit 0 is the force flag, handed to shouldExecute so that a forced call is not
                // skipped even when nothing changed.
                val changedBit = changedFlags and 1
                val composerImpl = activeComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                    // The same medium spacing feeds the column modifier, the spacer after the
                    // title and the spacer before the completed badge.
                    val itemSpacing = Spacing.medium
                    val modifier = Modifier.Companion
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifier, itemSpacing)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    // Key hash and local map are read before startReusableNode, while the composer
                    // is still positioned in the parent group, and are later written onto the new
                    // node.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocalMap = composerImpl.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composerImpl, paddedModifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    // Opens the column's node group. It is closed by the end(true) at the bottom
                    // of this branch, after all children, including the conditional badge, are
                    // emitted.
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is built from the factory. On
                    // recomposition the existing node is reused and the setters below update it in
                    // place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    // Each ComposeRuntime.set applies one property to the current node. Measure
                    // policy, local map, key hash and modifier are all applied after the node
                    // exists and before any child is emitted.
                    ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocalMap = ComposeNodeSetters.setLocalMap
                    ComposeRuntime.set(composerImpl, setLocalMap, columnLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so a recomposition with the same hash performs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositeKeys.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    ComposeRuntime.set(composerImpl, setModifier, columnModifier)

                    // Round badge holding the step number
                    val badgeModifier = ClipModifiers.clip(
                        androidx.compose.foundation.layout.e_2.o(modifier, 32f),
                        (composerImpl.consume(ThemeShapesLocal.key) as ThemeShapes).rounded
                    )
                    val colorsKey = AppColors.colorsKey
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        badgeModifier,
                        (composerImpl.consume(colorsKey) as ThemeColors).stepBackground(),
                        Shapes.rectangle
                    )
                    // Box policy with center alignment for the badge's single text child.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocalMap = composerImpl.currentLocalMap()
                    val boxModifier = ComposeUtils.materialize(composerImpl, badgeBackground)
                    // Nested node for the badge. It reuses the column's node factory and setters
                    // and is closed by the end(true) right after the number text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy)
                    ComposeRuntime.set(composerImpl, setLocalMap, boxLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        CompositeKeys.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.set(composerImpl, setModifier, boxModifier)
                    // The number shown is index itself, with no offset: index 3 renders "3", and
                    // index 0 renders "0".
                    val stepNumber = this.index.toString()
                    val typographyKey = AppTextStyles.typographyKey
                    val numberStyle = AppTextStyles.emphasized((composerImpl.consume(typographyKey) as AppTypography).numberStyle)
                    // Default mask in Compose's convention, where a set bit means use the default.
                    // 65530 (0xFFFA) clears bits 0 and 2, so the text and the step-content color
                    // are used and everything else falls back. The title and description calls use
                    // 65534, which keeps only the text.
                    TextRenderer.render(
                        stepNumber, null, (composerImpl.consume(colorsKey) as ThemeColors).stepContent(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, numberStyle, composerImpl, 0, 0, 65530
                    )
                    // Closes the badge box node, so the spacer and texts that follow become
                    // children of the column rather than the box.
                    composerImpl.end(true)
                    val smallSpacing = Spacing.small
                    val columnScope = DefaultColumnScope.INSTANCE
                    SpacerHelpers.verticalSpacer(columnScope, smallSpacing, composerImpl, 6)
                    TextRenderer.render(
                        step.title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        AppTextStyles.emphasized((composerImpl.consume(typographyKey) as AppTypography).titleStyle), composerImpl, 0, 0, 65534
                    )
                    SpacerHelpers.verticalSpacer(columnScope, itemSpacing, composerImpl, 6)
                    TextRenderer.render(
                        step.description, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyKey) as AppTypography).bodyStyle, composerImpl, 0, 0, 65534
                    )
                    // A completed step adds a spacer and the completed badge. Each outcome opens
                    // its own replace group with a distinct key, so Compose can tell the two
                    // shapes apart when isCompleted flips, and the shared end(false) closes
                    // whichever group was opened.
                    if (step.isCompleted) {
                        composerImpl.startReplaceGroup(-2039319458)
                        SpacerHelpers.verticalSpacer(columnScope, itemSpacing, composerImpl, 6)
                        CompletedBadge.Badge(0, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(-2041980312)
                    }
                    composerImpl.end(false)
                    // Closes the column node opened above; the group count must match or the
                    // composer's group stack is left unbalanced.
                    composerImpl.end(true)
                } else {
                    // Nothing changed and the composer allowed skipping, so the nodes emitted last
                    // time are kept as they are.
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val coordinates = this.content as ClickAndCollect.PickupAddress.Coordinates
                val activeComposer = composer as Composer
                changed as Int
                CaCMapKt.ZalmeRo(coordinates, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            6 -> {
                val guarantor = this.content as Guarantor
                val activeComposer = composer as Composer
                changed as Int
                // Here index goes to GuarantorRow as its own argument, and the flags are the
                // constant 7 passed through updateChangedFlags rather than anything derived from
                // index.
                val changedFlags = ComposeRuntime.updateChangedFlags(7)
                RentalProfileScreenKt.GuarantorRow(guarantor, this.index, activeComposer, changedFlags)
            }

            7 -> {
                val application = this.content as InActiveJobApplicationUIData
                val activeComposer = composer as Composer
                changed as Int
                JobApplicationScreensKt.InactiveJobApplicationItem(application, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            8 -> {
                val scope = this.content as ColumnContentScope
                val activeComposer = composer as Composer
                changed as Int
                SectionComposables.SectionContent(scope, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            9 -> {
                val row = this.content as ListRowModel
                val activeComposer = composer as Composer
                changed as Int
                ListRowComposables.ListRow(row, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            10 -> {
                val summary = this.content as SummaryUiModel
                val activeComposer = composer as Composer
                changed as Int
                SummaryComposables.Summary(summary, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            11 -> {
                val deduction = this.content as EWalletDeduction
                val activeComposer = composer as Composer
                changed as Int
                EWalletComposables.EWalletDeductionRow(deduction, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            12 -> {
                val activeComposer = composer as Composer
                changed as Int
                val changedFlags = ComposeRuntime.updateChangedFlags(this.index or 1)
                // content is forwarded without a cast, so no type check happens in this branch.
                CompanyCardKt.CompanyCard(this.content, activeComposer, changedFlags)
            }

            13 -> {
                val detailsItem = this.content as DetailsItem
                val activeComposer = composer as Composer
                changed as Int
                // As in kind 6, index is passed as a separate argument and the flags are the
                // constant 7.
                val changedFlags = ComposeRuntime.updateChangedFlags(7)
                DashboardObrarexDetailsKt.DetailsItemRow(detailsItem, this.index, activeComposer, changedFlags)
            }

            14 -> {
                val center = this.content as LatLng
                val activeComposer = composer as Composer
                val changedFlags = changed as Int
                val shouldRender = (changedFlags and 3) != 2
                val changedBit = changedFlags and 1
                val composerImpl = activeComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                    // index is converted to a Double, e.g. index 150 gives 150.0. The marker color
                    // is resolved from the theme before the call.
                    val radius = this.index.toDouble()
                    com.google.maps.android.compose.q_2.a(
                        center,
                        AppColors.resolveColor((composerImpl.consume(AppColors.colorsKey) as ThemeColors).markerColor(), composerImpl),
                        radius, 0L, 0.0f, false, null, composerImpl, 1572864, 1970
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            15 -> {
                val review = this.content as ReviewUiModel
                val activeComposer = composer as Composer
                changed as Int
                ReviewComposables.Review(review, activeComposer, ComposeRuntime.updateChangedFlags(this.index or 1))
            }

            16 -> {
                // content is a State, so the tint is read from value during composition. That read
                // ties this block to the state, and a new value causes recomposition here.
                val tintState = this.content as State<*>
                val activeComposer = composer as Composer
                val changedFlags = changed as Int
                val shouldRender = (changedFlags and 3) != 2
                val changedBit = changedFlags and 1
                val composerImpl = activeComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                    // index is used as the painter's resource id, not as changed flags.
                    val painter = PainterResources.painterResource(this.index, 0, composerImpl)
                    // The State value must be a ColorValue; its packed field is the form handed to
                    // the drawing call.
                    val tint = (tintState.value as ColorValue).packed
                    B1_2.c(
                        painter, null,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.o(Modifier.Companion, 16f), 8f),
                        tint, null, composerImpl, 432, 16
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            17 -> {
                val photoState = this.content as MaxPhotoActivatedState
                val activeComposer = composer as Composer
                val changedFlags = changed as Int
                val shouldRender = (changedFlags and 3) != 2
                val changedBit = changedFlags and 1
                val composerImpl = activeComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                    // Two state shapes are handled: DefaultPPSActivated and
                    // PPSNotActivatedByDefault. Any other subtype reaches noBranchError in the
                    // else branch and throws.
                    val isDefaultActivated = photoState is MaxPhotoActivatedState.DefaultPPSActivated
                    // index is the number of photos already added, and every remaining count below
                    // subtracts it from a maximum.
                    val photoCount = this.index
                    // Label describing how many photos can still be added
                    val label: String
                    if (isDefaultActivated) {
                        composerImpl.startReplaceGroup(1356221138)
                        val maxPhotoCount = (photoState as MaxPhotoActivatedState.DefaultPPSActivated).maxPhotoCount
                        // Example: maxPhotoCount 5 with 3 photos gives remaining 2 and a plural
                        // label for 2. With 5 photos, remaining is 0 and the fixed string below is
                        // used. With 6 photos, remaining is -1 and the exception is thrown.
                        val remaining = maxPhotoCount - photoCount
                        if (1 <= remaining && remaining <= maxPhotoCount) {
                            composerImpl.startReplaceGroup(-926077643)
                            label = PluralResources.pluralStringResource(2131951710, remaining, arrayOf<Any>(remaining), composerImpl)
                            composerImpl.end(false)
                        } else {
                            // A remaining value outside 1..maxPhotoCount that is also non-zero
                            // throws. Before throwing, the group is opened and closed, so the
                            // group stack stays balanced while the exception unwinds.
                            if (remaining != 0) {
                                composerImpl.startReplaceGroup(-926068688)
                                composerImpl.end(false)
                                throw IllegalStateException("More picture added than authorized")
                            }
                            // This outcome opens no group itself; its key and the composer are
                            // handed to stringResourceGroup along with the resource.
                            label = ReplaceGroups.stringResourceGroup(composerImpl, -926071812, 2132086178, composerImpl, false)
                        }
                        composerImpl.end(false)
                    } else {
                        if (photoState !is MaxPhotoActivatedState.PPSNotActivatedByDefault) {
                            throw ReplaceGroups.noBranchError(composerImpl, -926083660, false)
                        }
                        composerImpl.startReplaceGroup(1356817454)
                        val notActivated = photoState as MaxPhotoActivatedState.PPSNotActivatedByDefault
                        // Both counts are computed up front. Example: maxPhotoCount 3,
                        // maxPhotoCountWithPPS 6 and 4 photos give remainingFree -1 and
                        // remainingWithPPS 2.
                        val remainingFree = notActivated.maxPhotoCount - photoCount
                        val remainingWithPPS = notActivated.maxPhotoCountWithPPS - photoCount
                        // With PPS selected, the PPS count is shown whatever its sign, and the
                        // free quota is not consulted.
                        if (notActivated.isPPSSelected) {
                            composerImpl.startReplaceGroup(-926055568)
                            label = PluralResources.pluralStringResource(2131951711, remainingWithPPS, arrayOf<Any>(remainingWithPPS), composerImpl)
                            composerImpl.end(false)
                        } else if (remainingFree > 0) {
                            composerImpl.startReplaceGroup(-926048105)
                            label = PluralResources.pluralStringResource(2131951710, remainingFree, arrayOf<Any>(remainingFree), composerImpl)
                            composerImpl.end(false)
                        } else if (remainingFree == 0) {
                            label = ReplaceGroups.stringResourceGroup(composerImpl, -926040511, 2132086177, composerImpl, false)
                        } else if (remainingWithPPS > 0) {
                            composerImpl.startReplaceGroup(-926036560)
                            label = PluralResources.pluralStringResource(2131951711, remainingWithPPS, arrayOf<Any>(remainingWithPPS), composerImpl)
                            composerImpl.end(false)
                        } else {
                            // Same guard as the default branch: a negative PPS remainder throws,
                            // after its own group is opened and closed.
                            if (remainingWithPPS != 0) {
                                composerImpl.startReplaceGroup(-926025968)
                                composerImpl.end(false)
                                throw IllegalStateException("More picture added than authorized")
                            }
                            label = ReplaceGroups.stringResourceGroup(composerImpl, -926029220, 2132086178, composerImpl, false)
                        }
                        composerImpl.end(false)
                    }
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    val colorsKey = AppColors.colorsKey
                    val background = androidx.compose.foundation.a_2.b(
                        fillMaxSize,
                        (composerImpl.consume(colorsKey) as ThemeColors).containerBackground(),
                        Shapes.rectangle
                    )
                    // The semantics block is remembered. It is rebuilt only when label differs
                    // from the last composition or the slot is still Composer.Empty on first run,
                    // so otherwise the same instance is reused.
                    val labelChanged = composerImpl.changed(label)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (labelChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = SemanticsLambda(label, 22)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(background, semanticsBlock as (Any?) -> Unit)
                    // Column centered both vertically and horizontally, holding the icon and label
                    // over the container background.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composerImpl, 54)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocalMap = composerImpl.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composerImpl, semanticsModifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composerImpl, ComposeNodeSetters.setLocalMap, columnLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositeKeys.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.set(composerImpl, ComposeNodeSetters.setModifier, columnModifier)
                    // Icon and label are the column's two children, and the label text is the same
                    // string given to the semantics block.
                    val icon = AppIcons.photoIcon()
                    val iconTint = (composerImpl.consume(colorsKey) as ThemeColors).iconTint()
                    val iconSize = DimensionResources.dimensionResource(2131165590, composerImpl)
                    val modifier = Modifier.Companion
                    B1_2.b(
                        icon, null,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.o(modifier, iconSize), 8f),
                        iconTint, null, false, composerImpl, 48, 48
                    )
                    val labelStyle = AppTextStyles.emphasized((composerImpl.consume(AppTextStyles.typographyKey) as AppTypography).bodyStyle)
                    val labelColor = (composerImpl.consume(colorsKey) as ThemeColors).bodyText()
                    TextRenderer.render(
                        label, androidx.compose.foundation.layout.d_2.g(modifier, 10f), labelColor, 0L, null, null, 0L, null, 3,
                        0L, 0, false, 0, 0, null, labelStyle, composerImpl, 48, 0, 65016
                    )
                    // Closes the column node opened for this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for kind 18 and for any kind without its own branch. content must then
                // be a FilterUiModel, or the cast throws.
                val filter = this.content as FilterUiModel
                val activeComposer = composer as Composer
                changed as Int
                val changedFlags = ComposeRuntime.updateChangedFlags(this.index or 1)
                FilterComposables.Filter(filter, Modifier.Companion, activeComposer, changedFlags)
            }
        }
    }
}
