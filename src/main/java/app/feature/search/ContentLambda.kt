/*
 * Renders one of many screen sections, or one built-in screen, through a Composer, choosing the
 * branch by the variant fixed at construction. Most branches forward the stored modifier to a
 * composable defined elsewhere and pass a constant changed-flag value instead of the incoming one.
 * Variant 13 and variant 14 check the incoming changed bits and skip their group when the composer
 * allows it. Variant 14 builds two nested column layout nodes by hand: an outer scrolling,
 * centered column holding an image and an inner column with a title and a body text.
 */
package app.feature.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.layout.ScrollModifiers
import app.compose.layout.Spacers
import app.compose.layout.Weights
import app.compose.node.NodeUpdates
import app.login2.ProContactForm
import app.content.MainContentComposables
import app.description.DescriptionComposables
import app.ui.composables3.EquipmentScreens
import app.errors.ErrorComposables
import app.errorstate.ErrorStateComposables
import app.info.InfoComposables
import app.listing.actions.RentalProfileScreen
import app.loading.LoadingComposables
import app.payment.DirectPaymentComposables
import app.tortenia.draw.TorteNiaLiteSections
import app.rating.RatingComposables
import app.status.BiographyComposables
import ui.theme.AppTypography
import app.theme.DesignTheme
import app.ui.images.Images
import app.ui.spacing.VerticalSpacers
import app.ui.strings.Strings
import app.ui.text.TextComposables
import app.widgets.EligibilityViews
import app.widgets.ParcelComposables
import app.ui.support.SectorsScreen
import app.ui.support.SellerReactionScreens
import app.widgets.SurfaceComposables
import app.ui.support.ToggleComposables
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorScreen
import fr.ixvator.features.galnemex.company.CompanyScreen
import fr.ixvator.features.belvotro.ui.BelvoTroComposables

/**
 * Shared composable callback that renders one of several screens for [modifier],
 * chosen by [variant].
 */
class ContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; values from 0 to 28 each map to their own case and every other
     * value falls through to the contact top bar.
     */
    val variant: Int
    val modifier: Modifier

    constructor(flags: Int, variant: Int, modifier: Modifier) {
        this.variant = variant
        this.modifier = modifier
    }

    /**
     * Produces the same object as the other constructor, with the modifier first and the variant
     * second.
     */
    constructor(modifier: Modifier, variant: Int) {
        this.variant = variant
        this.modifier = modifier
    }

    /**
     * Most branches ignore changed and pass updateChangedFlags(1) or updateChangedFlags(7) to
     * their callee. Only branches 13 and 14 read changed to decide whether to draw or skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                ProfileComposables.recommendedProfileHeader(modifier, composer, updateChangedFlags(1))
            }
            1 -> {
                ProfileComposables.subtitleText(modifier, composer, updateChangedFlags(7))
            }
            2 -> {
                BelvoTroComposables.torteNiaPlaceholder(modifier, composer, updateChangedFlags(1))
            }
            3 -> {
                RatingComposables.renderRatingDetails(modifier, composer, updateChangedFlags(1))
            }
            4 -> {
                EquipmentScreens.EmptyStateContent(modifier, composer, updateChangedFlags(1))
            }
            5 -> {
                EquipmentScreens.EquipmentDetailsHeader(modifier, composer, updateChangedFlags(1))
            }
            6 -> {
                ErrorComposables.ErrorMessage(modifier, composer, updateChangedFlags(1))
            }
            7 -> {
                AccountAdministratorScreen.HeaderSection(modifier, composer, updateChangedFlags(1))
            }
            8 -> {
                AccountAdministratorScreen.HeaderTitle(modifier, composer, updateChangedFlags(7))
            }
            9 -> {
                AccountAdministratorScreen.AdministratorContent(modifier, composer, updateChangedFlags(7))
            }
            10 -> {
                InfoComposables.infoSection(modifier, composer, updateChangedFlags(1))
            }
            11 -> {
                MainContentComposables.showMainContent(modifier, composer, updateChangedFlags(7))
            }
            12 -> {
                TorteNiaLiteSections.torteNiaPlaceholder(modifier, composer, updateChangedFlags(1))
            }
            13 -> {
                // The low two bits of changed decide the first argument: with changed = 2 it is
                // false, so the composer may skip, while with changed = 1 or 3 it is true. The low
                // bit is passed on as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SurfaceComposables.ContentSurface(modifier, composer, 0)
                } else {
                    // The else branch still has to close the group, so it asks the composer to
                    // skip to the group's end and reuse what was emitted last time.
                    composer.skipToGroupEnd()
                }
                return
            }
            14 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Scrollable, centered column: image, then a title and a body text
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        modifier.fillMaxSize(),
                        ScrollModifiers.rememberScrollState(composer),
                        14
                    )
                    // The outer column centers its children on both axes and fills the available
                    // size. The vertical scroll is applied inside the modifier chain that gets
                    // materialized below.
                    val outerPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val outerKeyHash = composer.compositeKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materialize(scrollModifier)
                    // The same node factory and, further down, the same setter keys serve both the
                    // outer and the inner node.
                    val factory = ComposeUiNode.Constructor
                    // Each node follows a fixed order: startReusableNode, then create or reuse the
                    // node, then set the measure policy, composition locals, key hash and
                    // modifier. It is closed later by a matching endNode.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting, on first
                    // composition; otherwise useNode takes over the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // value differs from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)
                    val base = Modifier
                    // One weighted spacer sits above the image and two weighted spacers sit after
                    // the inner column, all as children of the outer column.
                    Spacers.spacer(composer, Weights.weight(base, 1.0f))
                    Images.resourceImage(
                        2131231954, null, base.size(160.dp), null, null, 0.0f,
                        null, composer, 432, 120
                    )
                    val columnScope = ColumnScopeInstance
                    VerticalSpacers.spacer(columnScope, 40, composer, 54)
                    // The inner column stacks its children from the top and aligns them to the
                    // start edge. It uses a plain Modifier rather than the caller's modifier,
                    // which only reaches the outer column.
                    val innerPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val innerKeyHash = composer.compositeKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
                    val title = Strings.stringResource(2132090739, composer)
                    // Both texts read the typography from this composition local and cast it to
                    // AppTypography. The title uses its headline style and the body text uses its
                    // body style, and the cast throws if the local holds another type.
                    val typographyLocal = DesignTheme.LocalTypography
                    TextComposables.text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as AppTypography).headline, composer, 0, 0, 65534
                    )
                    VerticalSpacers.spacer(columnScope, 8, composer, 54)
                    TextComposables.text(
                        Strings.stringResource(2132090738, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65534
                    )
                    // Closes the inner column, so the spacers that follow become children of the
                    // outer column rather than the inner one.
                    composer.endNode()
                    Spacers.spacer(composer, Weights.weight(base, 1.0f))
                    Spacers.spacer(composer, Weights.weight(base, 1.0f))
                    // Closes the outer column; the two endNode calls must pair with the two
                    // startReusableNode calls in reverse order.
                    composer.endNode()
                } else {
                    // Skipping leaves both layout nodes and their children exactly as the last
                    // composition emitted them.
                    composer.skipToGroupEnd()
                }
                return
            }
            15 -> {
                SurfaceComposables.ContentSurface(modifier, composer, updateChangedFlags(1))
            }
            16 -> {
                ToggleComposables.showToggleRow(modifier, composer, updateChangedFlags(7))
            }
            17 -> {
                LoadingComposables.loadingSection(modifier, composer, updateChangedFlags(7))
            }
            18 -> {
                ErrorStateComposables.ErrorContent(modifier, composer, updateChangedFlags(1))
            }
            19 -> {
                ParcelComposables.ParcelSection(modifier, composer, updateChangedFlags(1))
            }
            20 -> {
                RentalProfileScreen.SectionDivider(modifier, composer, updateChangedFlags(7))
            }
            21 -> {
                CompanyScreen.RadioOptions(modifier, composer, updateChangedFlags(7))
            }
            22 -> {
                CompanyScreen.CompanyForm(modifier, composer, updateChangedFlags(7))
            }
            23 -> {
                DirectPaymentComposables.PaymentSection(modifier, composer, updateChangedFlags(1))
            }
            24 -> {
                EligibilityViews.EligibilitySection(modifier, composer, updateChangedFlags(1))
            }
            25 -> {
                SellerReactionScreens.SellerReactionSection(modifier, composer, updateChangedFlags(1))
            }
            26 -> {
                SectorsScreen.sectorItem(modifier, composer, updateChangedFlags(7))
            }
            27 -> {
                BiographyComposables.showBiographyStatus(modifier, composer, updateChangedFlags(1))
            }
            28 -> {
                DescriptionComposables.ExpandableDescription(modifier, composer, updateChangedFlags(7))
            }
            else -> {
                // Reached for every variant outside 0 to 28, including negative values.
                ProContactForm.ContactTopBar(modifier, composer, updateChangedFlags(1))
            }
        }
    }
}
