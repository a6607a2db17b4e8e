/*
 * Acts as a Compose content function that draws one small piece of screen content, picked by kind,
 * with active switching its text, icon, tint, or whether anything is drawn at all. The object
 * itself is the function: a caller invokes it with a Composer and a changed bitmask, and the when
 * on kind picks one branch. Every inline branch first asks the ComposerImpl whether it must run
 * and otherwise calls skipToGroupEnd, while the remaining branches hand active straight to
 * composables defined elsewhere. Branches 2, 4, 6 and 8 wrap each choice in a replace group with
 * its own key, so the slot table stays aligned when active flips.
 */
package app.launch

import androidx.compose.foundation.layout.d_2
import app.animation.AnimatedContainerLambda
import com.fenlelia.spark.components.buttons.ButtonSize
import app.carousel.Dimens
import app.compose.foundation.Arrangements
import app.compose.foundation.ColumnLayout
import app.compose.foundation.ColumnScopeImpl
import app.compose.foundation.RowLayout
import app.compose.foundation.RowScopeImpl
import app.compose.helpers.NodeHelpers
import app.compose.internal.ComposableLambdas
import app.compose.node.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.CoroutineHelperKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drawables.Drawables
import app.graphics.Painters
import app.holder.StringResources
import app.icon.DrawableIcon
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.lambda2.ComponentsKt
import app.pickup.map2.RenbeLioComposablesKt
import app.support.StatusIcon
import app.support.StatusIconState
import app.support.TextStyle2
import app.theme.RobotoMonoFont
import ui.homedelivery.DeliveryAddressComposables
import app.ui.support.PhoneInputUi
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeTypography
import app.ui2.ComposeUtils
import cancel.ui.CancelAvailabilityScreens
import com.google.android.gms.internal.measurement.B1_2
import obvenex.history.ModifierUtils
import kotlin.jvm.functions.Function2

/**
 * Composable content picked by [kind]; each variant renders its own text, icon or layout for [active].
 */
class PaymentContent(@JvmField val active: Boolean, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    /** The middle argument is not used. */
    constructor(active: Boolean, extra: Int, kind: Int) : this(active, kind)

    /**
     * Returns Unit; all output goes into the composition through the composer, and the changed
     * bits are read only by the inline branches, never by the delegating ones.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // There are twenty-one branches: kinds 0 to 19 each have their own, and every other value,
        // including negatives, falls through to else.
        when (kind) {
            // The callee gets active and a fresh flag value from updateChangedFlags(1) rather than
            // this call's changed, so the caller's skip bits are not forwarded.
            0 -> NotDeletableNotice(active, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            1 -> {
                // The cast gives access to shouldExecute, the group calls and the node calls
                // below; a Composer of any other class makes it throw ClassCastException.
                val impl = composer as ComposerImpl
                // The first argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives 2 and 3 = 2, so false, and the composer may skip;
                // changed = 0 or 3 gives true. The low bit of changed, 0 or 1, goes in as the
                // second argument.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When active, the icon is a DrawableIcon built from a resource id, and the
                    // text is the save string; otherwise the icon is IconProvider.defaultIcon()
                    // and the text is the cancel string.
                    B1_2.b(
                        if (active) DrawableIcon(2131232350) else IconProvider.defaultIcon(),
                        StringResources.stringResource(if (active) R.string.profile_edit_page_save else R.string.edit_dialog_cancel, impl),
                        null,
                        0L,
                        ButtonSize.Medium,
                        false,
                        impl,
                        24576,
                        44,
                    )
                } else {
                    // When the body is skipped, the composer moves past this group so that what it
                    // emitted on the previous pass stays in place.
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (active) {
                        // The two branches open groups with different keys, so a change of active
                        // replaces the group's content rather than matching old slots by position.
                        impl.startReplaceGroup(1938586844)
                        TextComponent.text(
                            StringResources.stringResource(R.string.create_page_add_your_car, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                            0, null, null, impl, 0, 0, 131070,
                        )
                    } else {
                        // The empty group still opens here so that both paths end in the single
                        // endGroup below; without it that endGroup would close the enclosing group
                        // instead.
                        impl.startReplaceGroup(1927410786)
                    }
                    // Closes whichever replace group was opened above.
                    impl.endGroup(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val linkText = StringResources.stringResource(if (active) R.string.phoneAuth_already_have_account else R.string.phoneAuth_dont_have_account, impl)
                    // Inactive picks the negative icon and active the positive one; kinds 9, 13,
                    // 14 and 18 and the else branch use the same choice and differ only in their
                    // string pair.
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kind 2, both states draw text here, the free-cancellation string when
                    // active and the no-cancellation string otherwise, and each closes its own
                    // group.
                    if (active) {
                        impl.startReplaceGroup(1566727351)
                        TextComponent.text(
                            StringResources.stringResource(R.string.checkout_free_cancellation_window, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                            0, null, null, impl, 0, 0, 131070,
                        )
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(1566732025)
                        TextComponent.text(
                            StringResources.stringResource(R.string.checkout_no_cancellation_enabled, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                            0, null, null, impl, 0, 0, 131070,
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // This delegate gets updateChangedFlags(7) instead of the 1 the other delegating
            // branches use.
            5 -> DeliveryAddressComposables.deliveryAddress(active, composer, RecomposeScopeImplKt.updateChangedFlags(7))
            6 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is chosen outside the groups because choosing it reads no
                    // composition local.
                    val icon = if (active) IconProvider.selectedIcon() else IconProvider.unselectedIcon()
                    val tint: Long
                    if (active) {
                        // Both branches read the same ThemeColors local and differ only in the
                        // getter, activeTint or inactiveTint, that yields the Long tint.
                        impl.startReplaceGroup(322189033)
                        tint = (impl.consume(ThemeColorsLocal.colors) as ThemeColors).activeTint()
                    } else {
                        impl.startReplaceGroup(322189963)
                        tint = (impl.consume(ThemeColorsLocal.colors) as ThemeColors).inactiveTint()
                    }
                    // Closes the group around the tint lookup before the tint is used, so the call
                    // below sits at the same slot position in both states.
                    impl.endGroup(false)
                    // No text is passed; the chosen tint goes in as the fourth argument, with
                    // ButtonSize.Small.
                    B1_2.b(icon, null, null, tint, ButtonSize.Small, false, impl, 24624, 36)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // This callee takes its arguments in a different order: flags first, then the
            // composer, then the empty Modifier, then active.
            7 -> ComponentsKt.show(RecomposeScopeImplKt.updateChangedFlags(1), composer, Modifier.Companion.instance, active)
            8 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (active) {
                        impl.startReplaceGroup(2133573677)
                        // Only the active state emits anything, via render with a null first
                        // argument; the inactive state leaves an empty group.
                        CoroutineHelperKt.render(null, impl, 0)
                    } else {
                        impl.startReplaceGroup(2130892642)
                    }
                    impl.endGroup(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The active state shows the motorcycle live-tracking string, and the inactive
                    // state shows the car one.
                    val linkText = StringResources.stringResource(if (active) R.string.co2bookings_live_tracking_motorcycle else R.string.co2bookings_live_tracking_car, impl)
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Delegates the whole screen for this kind, passing active and updateChangedFlags(1).
            10 -> CancelAvailabilityScreens.availabilityScreen(active, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            11 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds an outer column holding a header, a spacer and a row. The row holds a
                    // status icon, a spacer and an inner column of a title, a spacer and an image.
                    val screenPadding = Dimens.screenPadding
                    val modifier = Modifier.Companion.instance
                    val paddedModifier = d_2.g(modifier, screenPadding)
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignment.horizontalStart
                    // The policy for top arrangement and start alignment is computed before the
                    // node exists, because Updater.set installs it on the node right after
                    // creation.
                    val outerPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, impl, 0)
                    // The key hash and the local map are captured at this position and then
                    // written onto the node once it is started.
                    val outerKeyHash = impl.compositeKeyHash
                    val outerLocals = impl.currentCompositionLocalMap()
                    val outerModifier = ModifierUtils.materialize(impl, paddedModifier)
                    val nodeFactory = ComposeNodeSetters.nodeConstructor
                    // Each of the three nodes in this branch follows the same order: start the
                    // reusable node, create or reuse it, then set the measure policy, the locals,
                    // the key hash and the modifier.
                    impl.startReusableNode()
                    // inserting is true the first time this position is composed, so a node is
                    // built from the factory; on later passes useNode keeps the existing node.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    Updater.set(impl, setMeasurePolicy, outerPolicy)
                    val setLocalMap = ComposeNodeSetters.setLocalMap
                    Updater.set(impl, setLocalMap, outerLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs.
                    // For example, an unchanged hash of 42 against a remembered 42 skips the
                    // write.
                    if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                        NodeHelpers.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    // The modifier goes on last, after the materialize call above has resolved it
                    // against this composer.
                    Updater.set(impl, setModifier, outerModifier)

                    // The header's modifier is derived from the bare Modifier with
                    // Dimens.headerIndent, not from the padded outer modifier.
                    val headerModifier = d_2.k(modifier, Dimens.headerIndent, 0.0f, 0.0f, 0.0f, 14)
                    val header = StringResources.stringResource(R.string.payment_selection_adyen_section_header, impl)
                    val typographyLocal = ThemeTypography.local
                    // The header uses the body typography passed through
                    // ThemeTypography.emphasize, which is read from the same typography local as
                    // the title below.
                    TextComponent.text(
                        header, headerModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        ThemeTypography.emphasize((impl.consume(typographyLocal) as AppTypography).body), impl, 0, 0, 65532,
                    )
                    val spacing = Dimens.spacing
                    val columnScope = ColumnScopeImpl.instance
                    // The column scope is the receiver because this spacer sits directly in the
                    // outer column; kind 12 reuses the same Dimens.spacing gap in both directions.
                    ComposeUtils.verticalSpace(columnScope, spacing, impl, 6)

                    // The row reuses the node factory and setters captured for the outer column
                    // but gets its own policy with start arrangement and top vertical alignment,
                    // plus the plain modifier.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignment.verticalTop, impl, 0)
                    val rowKeyHash = impl.compositeKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowModifier = ModifierUtils.materialize(impl, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, setMeasurePolicy, rowPolicy)
                    Updater.set(impl, setLocalMap, rowLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        NodeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(impl, setModifier, rowModifier)
                    // StatusIconState.from turns active into the icon's state, so this is the only
                    // part of the kind 11 layout that depends on active.
                    StatusIcon.show(StatusIconState.from(active), null, null, false, null, null, impl, 48, 60)
                    // The row scope is the receiver here, so the same spacing value acts as a
                    // horizontal gap between the icon and the inner column.
                    ComposeUtils.horizontalSpace(RowScopeImpl.instance, spacing, impl, 6)

                    // The inner column reuses the outer column's arrangement and alignment but
                    // measures with the unpadded modifier.
                    val innerPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, impl, 0)
                    val innerKeyHash = impl.compositeKeyHash
                    val innerLocals = impl.currentCompositionLocalMap()
                    val innerModifier = ModifierUtils.materialize(impl, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, setMeasurePolicy, innerPolicy)
                    Updater.set(impl, setLocalMap, innerLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        NodeHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    Updater.set(impl, setModifier, innerModifier)
                    TextComponent.text(
                        StringResources.stringResource(R.string.payment_selection_adyen_divider_secure_title, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (impl.consume(typographyLocal) as AppTypography).body, impl, 0, 0, 65534,
                    )
                    // The column scope again, since this spacer is a child of the inner column.
                    ComposeUtils.verticalSpace(columnScope, spacing, impl, 6)
                    B1_2.d(Painters.fromResource(2131231553, impl), "Adyen logo", null, 0L, null, impl, 48, 28)
                    // Runs once, after the innermost content; until this point the outer column,
                    // the row and the inner column opened above are all still open.
                    NodeHelpers.endNodes(impl, true, true, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            12 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 12 opens a single column node with no padding, built in the same order
                    // as the nodes of kind 11.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.horizontalStart, impl, 0)
                    val columnKeyHash = impl.compositeKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ModifierUtils.materialize(impl, Modifier.Companion.instance)
                    val nodeFactory = ComposeNodeSetters.nodeConstructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(impl, ComposeNodeSetters.setLocalMap, columnLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(impl, ComposeNodeSetters.setModifier, columnModifier)
                    // The first message depends on active: the export success string when true,
                    // the failure string when false.
                    val message = StringResources.stringResource(if (active) R.string.booking_history_export_xlsx_success else R.string.booking_history_export_xlsx_failure, impl)
                    val typographyLocal = ThemeTypography.local
                    // The body style and the body text colour are each read from their composition
                    // local once per text call.
                    val messageStyle = (impl.consume(typographyLocal) as AppTypography).body
                    val colorsLocal = ThemeColorsLocal.colors
                    TextComponent.text(
                        message, null, (impl.consume(colorsLocal) as ThemeColors).bodyText(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, messageStyle, impl, 0, 0, 65530,
                    )
                    // The permission message comes from TextStyle2.annotatedString with 0 as its
                    // second argument, and it is shown in both states.
                    val permissionMessage = TextStyle2.annotatedString(R.string.booking_history_export_error_permission_message, 0, impl)
                    val permissionStyle = (impl.consume(typographyLocal) as AppTypography).body
                    TextComponent.annotatedText(
                        permissionMessage, null, (impl.consume(colorsLocal) as ThemeColors).bodyText(), 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, permissionStyle, impl,
                        0, 0, 131066,
                    )
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            13 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This kind and kind 14 both choose between the enabled and disabled
                    // pre-booking strings.
                    val linkText = StringResources.stringResource(if (active) R.string.preBooking_preBooking else R.string.preBooking_preBooking_disabled, impl)
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val linkText = StringResources.stringResource(if (active) R.string.preBooking_preBooking else R.string.preBooking_preBooking_disabled, impl)
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // This kind and kind 16 both hand active to renbeLio with updateChangedFlags(1).
            15 -> RenbeLioComposablesKt.renbeLio(active, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            16 -> RenbeLioComposablesKt.renbeLio(active, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            // This delegate, like kind 5, gets updateChangedFlags(7).
            17 -> PhoneInputUi.phoneInput(active, composer, RecomposeScopeImplKt.updateChangedFlags(7))
            18 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The active state shows the selfie document string, and the inactive state
                    // shows the ID upload requirement string.
                    val linkText = StringResources.stringResource(if (active) R.string.rosettaStoneLocalisationAlertsDocumentTypeSelfie else R.string.promotion_requires_id_upload, impl)
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            19 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The badge drawable is loaded here, through the composer, before being
                    // captured by the lambda below.
                    val badge = Drawables.load(R.drawable.ic_gold_badge, impl)
                    // The lambda captures the badge, active and 5, is stored under a fixed key by
                    // ComposableLambdas.remember, and is then passed as content to
                    // RobotoMonoFont.provide.
                    RobotoMonoFont.provide(
                        ComposableLambdas.remember(-995535577, AnimatedContainerLambda(badge, active, 5), impl),
                        impl,
                        6,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for every kind outside 0 to 19, so an unexpected value still draws this
                // link rather than nothing.
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The active state shows the download PDF string, and the inactive state shows
                    // the export XLSX string.
                    val linkText = StringResources.stringResource(if (active) R.string.download_pdf else R.string.export_xlsx, impl)
                    val icon = if (!active) IconProvider.negativeIcon() else IconProvider.positiveIcon()
                    B1_2.b(icon, linkText, null, 0L, null, false, impl, 0, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
