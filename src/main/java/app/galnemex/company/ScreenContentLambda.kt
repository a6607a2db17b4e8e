package app.galnemex.company

import adview.transports.ChannelFactory
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.carousel.Dimens
import app.chat.ChatRowKt
import app.compose.helpers.AlignmentHolder
import app.compose.layout.Arrangement
import app.compose.layout.BoxKt
import app.compose.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.RowKt
import app.compose.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import app.compose.modifier.ComposedModifierKt
import app.compose.node.ComposeNodeSetter
import app.compose.runtime.ComposableSingletonHolder
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.runtime.internal.ComposableLambdas
import app.compose.ui.AlignmentCompanion
import androidx.compose.ui.Modifier
import app.deposit.compose.DepositScreensKt
import app.dialog2.CancelTransactionDialogKt
import app.dispatch10.MessageComposablesKt
import app.feedback.AdOptionsCardDescriptionHolder
import app.flow.Preconditions2
import app.form.fields.InputFields
import app.form.fields.TextFieldLabels
import app.fenlelio.IconProvider
import app.icons.model.DrawableIcon
import app.lanmetra.creation.ComposeHost
import app.lanmetra.creation.DividerHelper
import app.support.StringResources
import app.tags.IntentTone
import app.text.StringFormatter
import app.textfield.TextFieldIcon
import app.support.Preconditions
import ui.theme.AppTypography
import app.theme.attrs.ShapesLocal
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.theme.attrs.ThemeShapes
import app.theme.attrs.TypographyStyles
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.compose15.AdComposables
import app.ui.compose15.AdOptionsUi
import app.ui.compose15.ComposeMappersKt
import app.ui.compose15.LoadingIndicators
import app.ui.compose15.PainterResources
import app.ui.compose15.ReportScreens
import app.ui.compose12.Icon2
import app.ui.spacing.ComposeUtils2
import app.ui.surface.ComposeUtils3
import app.ui.text.AppText
import app.ui3.ProgressStyle
import app.ui4.IconLabelComposables
import app.ui4.LayoutUtils
import app.ui4.RatingSummaryView
import app.ui4.SerenityPackComposablesKt
import app.ui4.WebViewSupport
import com.google.android.gms.internal.measurement.B1_2
import kotlin.jvm.internal.Intrinsics

/**
 * Composable content lambdas sharing one [isCompact] flag; [kind] selects which content is emitted.
 */
class ScreenContentLambda(val isCompact: Boolean, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * A one-argument instance uses kind 4, the padded modal column that nests kind 5.
     */
    constructor(isCompact: Boolean) : this(isCompact, 4)

    /**
     * Dispatches on kind; p1 is the receiver or the PaddingValues, p2 the ComposerImpl, p3 the
     * changed bitmask. Each branch casts its arguments, so a kind paired with the wrong receiver
     * type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = ColumnScopeInstance.a
        val rootModifier = Modifier.Companion.instance
        when (kind) {
            0 -> {
                val receiver = p1 as TextFieldLabels
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Bit 0 of changed forces a recompose. (changed and 0x11) == 16 means the receiver
                // slot is unchanged, so the composer may skip the body and X() runs instead.
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    TextFieldIcon.INSTANCE.Icon(0, composer, null, isCompact)
                } else {
                    composer.X()
                }
                return Unit
            }

            1 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // When bits 1 and 2 are both zero the caller gave no stability info for the
                // padding. g() compares it with the stored value, then 4 marks it changed and 2
                // marks it the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                // The mask 0x13 covers the force bit, the padding bits and bit 4. The value 18 (16
                // + 2) means padding unchanged and receiver unchanged, which is the one case where
                // the body may be skipped.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val fill = SizeKt.c
                    val horizontalPadding = Dimens.contentSpacing
                    // Horizontal sides use Dimens.contentSpacing. Top and bottom come from
                    // innerPadding, so scaffold bars are respected while side margins stay fixed.
                    val modifier = PaddingKt.j(
                        fill, horizontalPadding, innerPadding.d(), horizontalPadding, innerPadding.a()
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, AlignmentCompanion.start, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = ComposedModifierKt.q(composer, modifier)
                    val factory = ComposeNodeSetter.nodeFactory
                    // This opens a layout node. During first composition (O is true) the node is
                    // created from factory, otherwise the existing one is reused. It must be
                    // closed by q(true) after its children.
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
                    Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored one. This avoids a redundant node update on every recomposition.
                    if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set after the measure policy and locals, matching the order
                    // used by every node opened in this class.
                    Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
                    val largeSpace = 24f
                    ComposeUtils2.VerticalSpacer(columnScope, largeSpace, composer, 54)
                    Icon2.Image(
                        if (isCompact) 2131231047 else 2131231048,
                        null,
                        SizeKt.p(columnScope.c(AlignmentCompanion.centerHorizontally, rootModifier), 182f, 170f),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    ComposeUtils2.VerticalSpacer(columnScope, largeSpace, composer, 54)
                    val title = StringResources.stringResource(2132084295, composer)
                    val titleStyle = Preconditions.typography(composer).headline
                    AppText.Text(
                        title, null, Preconditions.colors(composer).primaryText(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    val smallSpace = 8f
                    ComposeUtils2.VerticalSpacer(columnScope, smallSpace, composer, 54)
                    val body = StringResources.stringResource(2132084293, composer)
                    val bodyStyle = Preconditions.typography(composer).bodyLarge
                    AppText.Text(
                        body, null, Preconditions.colors(composer).primaryText(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                    )
                    // e0() starts a replaceable group with a distinct key for each branch. Both
                    // branches close it with the single q(false) after the if. Removing either e0
                    // would unbalance the group stack.
                    if (!isCompact) {
                        composer.e0(2111264922)
                        ComposeUtils2.VerticalSpacer(columnScope, smallSpace, composer, 54)
                        ComposeUtils3.Card(
                            null,
                            Preconditions.shapes(composer).buttonShape,
                            Preconditions.colors(composer).surface(),
                            0L,
                            0.0f,
                            null,
                            MessageComposablesKt.cardContent,
                            composer,
                            1572864,
                            57
                        )
                    } else {
                        composer.e0(2106510173)
                    }
                    composer.q(false)
                    // A weight of 1.0 fills the leftover column height, which pushes the footer
                    // text to the bottom.
                    DividerHelper.Spacer(composer, ColumnScope.b(rootModifier, 1.0f))
                    val footer = StringResources.stringResource(2132084294, composer)
                    val footerStyle = Preconditions.typography(composer).caption
                    AppText.Text(
                        footer, null, Preconditions.colors(composer).primaryText(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530
                    )
                    // This closes the column node opened by i0() above.
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }

            2 -> {
                val receiver = p1 as Modifier
                val composer = p2 as ComposerImpl
                p3 as Int
                // Kind 2 is a modifier factory rather than emitting content. It wraps its work in
                // a group and returns the composed Modifier instead of Unit.
                composer.e0(2124710424)
                val composedModifier = ChannelFactory.highlightBorder(
                    receiver, isCompact, (composer.k(ShapesLocal.LocalShapes) as ThemeShapes).cardShape,
                    null, 10
                )
                composer.q(false)
                return composedModifier
            }

            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(paddingValues)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    AdComposables.PaddedContent(
                        paddingValues, isCompact, SizeKt.c, composer,
                        changed and 0xe or 0x180
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            4 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The nested content is remembered under a fixed key, so the kind 5 lambda
                    // instance survives recomposition while isCompact is unchanged.
                    val content = ComposableLambdas.rememberLambda(-611560197, ScreenContentLambda(isCompact, 5), composer)
                    AdOptionsUi.ModalColumnContent(
                        innerPadding,
                        Modifier.Companion.instance,
                        0.0f,
                        null,
                        content,
                        composer,
                        changed and 0xe or 0x6000,
                        12
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            5 -> {
                val receiver = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    Icon2.Image(
                        2131231728,
                        null,
                        SizeKt.f(SizeKt.d(rootModifier, 1.0f), 180f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    val titleModifier = SizeKt.d(rootModifier, 1.0f)
                    val title = StringResources.stringResource(
                        if (isCompact) 2132088405 else 2132088404,
                        composer
                    )
                    val typographyLocal = AppTypography.LocalTypography
                    AppText.Text(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as TypographyStyles).headline, composer, 48, 0, 65020
                    )
                    val bodyModifier = SizeKt.d(rootModifier, 1.0f)
                    val body = StringResources.stringResource(
                        if (isCompact) 2132088403 else 2132088402,
                        composer
                    )
                    val bodyStyle = (composer.k(typographyLocal) as TypographyStyles).bodyLarge
                    AppText.Text(
                        body, bodyModifier, (composer.k(ThemeColorsLocal.LocalColors) as ThemeColors).secondaryText(),
                        0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            6 -> {
                val receiver = p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    AdOptionsCardDescriptionHolder.FeedbackIcon(0, composer, null, isCompact)
                } else {
                    composer.X()
                }
                return Unit
            }

            7 -> {
                val receiver = p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The compact branch emits content and the wide branch emits nothing. Both
                    // still open a group so that q(false) always has a group to close.
                    if (isCompact) {
                        composer.e0(829147984)
                        ComposableSingletonHolder.Content(null, composer, 0)
                    } else {
                        composer.e0(827885509)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                return Unit
            }

            8 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    LayoutUtils.VehicleScaffoldColumn(
                        innerPadding, null, 0.0f, null,
                        ComposableLambdas.rememberLambda(-355928243, ScreenContentLambda(isCompact, 9), composer),
                        composer, changed and 0xe or 0x6000, 14
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            9 -> {
                val receiver = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    Icon2.Image(
                        2131231750,
                        null,
                        SizeKt.d(rootModifier, 1.0f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    val title = StringResources.stringResource(2132089044, composer)
                    val typographyLocal = AppTypography.LocalTypography
                    AppText.Text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as TypographyStyles).title, composer, 0, 0, 65534
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, AlignmentCompanion.start, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = ComposedModifierKt.q(composer, rootModifier)
                    val factory = ComposeNodeSetter.nodeFactory
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
                    Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
                    AppText.Text(
                        StringResources.stringResource(2132089041, composer),
                        null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as TypographyStyles).body, composer, 0, 0, 65534
                    )
                    // The final argument 6 here differs from the 54 used elsewhere for
                    // VerticalSpacer, so the spacing value is treated as non-static.
                    ComposeUtils2.VerticalSpacer(columnScope, Dimens.contentSpacing, composer, 6)
                    val groupKey: Int
                    val textId: Int
                    // The group key and the text resource vary together, so each variant of the
                    // grouped string keeps its own slot in the composition.
                    if (isCompact) {
                        groupKey = 1750957156
                        textId = 2132089042
                    } else {
                        groupKey = 1751097648
                        textId = 2132089043
                    }
                    AppText.Text(
                        StringFormatter.groupedString(composer, groupKey, textId, composer, false),
                        null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        AppTypography.emphasized((composer.k(typographyLocal) as TypographyStyles).body),
                        composer, 0, 0, 65534
                    )
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }

            10 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The padding is applied first and the bottom spacing after it. The scroll
                    // modifier then wraps both, so the spacing scrolls with the content.
                    val padded = PaddingKt.padding(rootModifier, innerPadding)
                    val scrollModifier = ComposeHost.verticalScroll(
                        PaddingKt.i(0.0f, ChatRowKt.bottomSpacing(0, composer), 1, padded),
                        ComposeHost.rememberScrollState(composer), 14
                    )
                    val defaultArrangement = Arrangement.a
                    // Children of the outer column are separated by Dimens.contentSpacing. The
                    // header column inside uses Dimens.rowSpacing with top alignment instead.
                    val spacing = Arrangement.g(Dimens.contentSpacing)
                    val start = AlignmentCompanion.start
                    val columnPolicy = ColumnKt.a(spacing, start, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = ComposedModifierKt.q(composer, scrollModifier)
                    val factory = ComposeNodeSetter.nodeFactory
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
                    Updater.w(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodeSetter.setCompositionLocalMap
                    Updater.w(composer, setLocals, locals)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetter.setModifier
                    Updater.w(composer, setModifier, materialized)
                    val fill = SizeKt.c
                    // A second node is nested here. Its q(true) comes before the IconItem below,
                    // so the icon rows belong to the outer column and not the header.
                    val headerPolicy = ColumnKt.a(
                        Arrangement.i(Dimens.rowSpacing, AlignmentCompanion.top), start, composer, 0
                    )
                    val headerKeyHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = ComposedModifierKt.q(composer, fill)
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    Updater.w(composer, setMeasurePolicy, headerPolicy)
                    Updater.w(composer, setLocals, headerLocals)
                    if (composer.O || !Intrinsics.areEqual(composer.P(), headerKeyHash)) {
                        AlignmentHolder.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updater.w(composer, setModifier, headerModifier)
                    if (isCompact) {
                        composer.e0(664116452)
                        WebViewSupport.Badge(0, 1, composer, null)
                    } else {
                        composer.e0(661865790)
                    }
                    composer.q(false)
                    val title = StringResources.stringResource(if (isCompact) 2132088794 else 2132088795, composer)
                    val typographyLocal = AppTypography.LocalTypography
                    AppText.Text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as TypographyStyles).title, composer, 0, 0, 65534
                    )
                    ComposeMappersKt.Notice(
                        StringResources.stringResource(2132088790, composer),
                        null, IntentTone.Main, null, null,
                        composer, 384, 58
                    )
                    // This closes the header column. The later q(true) at the end of the branch
                    // closes the outer scroll column.
                    composer.q(true)
                    RatingSummaryView.IconItem(
                        IconProvider.highlightIcon(),
                        null,
                        2132088793,
                        2132088792,
                        null, 0L, false, composer, 0, 114
                    )
                    // The compact layout adds an extra item row with a third text resource. The
                    // wide layout shows only the highlight row.
                    if (isCompact) {
                        composer.e0(1886894830)
                        RatingSummaryView.IconItem(
                            DrawableIcon(2131232051),
                            null,
                            2132088807,
                            2132088806,
                            2132088791,
                            0L,
                            false,
                            composer,
                            0,
                            98
                        )
                    } else {
                        composer.e0(1883611124)
                    }
                    composer.q(false)
                    AppText.Text(
                        StringResources.stringResource(2132088805, composer),
                        null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as TypographyStyles).title, composer, 0, 0, 65534
                    )
                    // There are three info rows with fixed resource triples, and their order is
                    // the display order.
                    IconLabelComposables.InfoRow(2132088797, null, 2132088798, 2132088796, composer, 0, 2)
                    IconLabelComposables.InfoRow(2132088800, null, 2132088801, 2132088799, composer, 0, 2)
                    IconLabelComposables.InfoRow(2132088803, null, 2132088804, 2132088802, composer, 0, 2)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }

            11 -> {
                val receiver = p1 as TextFieldLabels
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    InputFields.FieldIcon(0, composer, null, isCompact)
                } else {
                    composer.X()
                }
                return Unit
            }

            12 -> {
                val receiver = p1 as TextFieldLabels
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    InputFields.FieldIcon(0, composer, null, isCompact)
                } else {
                    composer.X()
                }
                return Unit
            }

            13 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // This branch scrolls but adds no bottom spacing, unlike kinds 10, 15, 16 and
                    // 17.
                    val scrollModifier = ComposeHost.verticalScroll(
                        PaddingKt.padding(rootModifier, innerPadding),
                        ComposeHost.rememberScrollState(composer), 14
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, AlignmentCompanion.start, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = ComposedModifierKt.q(composer, scrollModifier)
                    val factory = ComposeNodeSetter.nodeFactory
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
                    Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
                    val largeSpace = 16f
                    ComposeUtils2.VerticalSpacer(columnScope, largeSpace, composer, 54)
                    val imageModifier = columnScope.c(AlignmentCompanion.centerHorizontally, rootModifier)
                    Icon2.Image(
                        2131231706,
                        StringResources.stringResource(2132088277, composer),
                        imageModifier, null, null, 0.0f, null, composer,
                        0, 120
                    )
                    ComposeUtils2.VerticalSpacer(columnScope, largeSpace, composer, 54)
                    // The compact layout shows one headline. The wide layout shows a headline and
                    // a subtitle. Each branch closes its own group before the shared spacer.
                    if (isCompact) {
                        composer.e0(-1120150067)
                        val title = StringResources.stringResource(2132088283, composer)
                        val titleStyle = (composer.k(AppTypography.LocalTypography) as TypographyStyles).headline
                        AppText.Text(
                            title, null, (composer.k(ThemeColorsLocal.LocalColors) as ThemeColors).primaryText(),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530
                        )
                        composer.q(false)
                    } else {
                        composer.e0(-1119820537)
                        val title = StringResources.stringResource(2132088282, composer)
                        val typographyLocal = AppTypography.LocalTypography
                        val titleStyle = (composer.k(typographyLocal) as TypographyStyles).headline
                        val colorsLocal = ThemeColorsLocal.LocalColors
                        AppText.Text(
                            title, null, (composer.k(colorsLocal) as ThemeColors).primaryText(),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530
                        )
                        val subtitle = StringResources.stringResource(2132088281, composer)
                        val subtitleStyle = (composer.k(typographyLocal) as TypographyStyles).subtitle
                        AppText.Text(
                            subtitle, null, (composer.k(colorsLocal) as ThemeColors).primaryText(),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530
                        )
                        composer.q(false)
                    }
                    ComposeUtils2.VerticalSpacer(columnScope, largeSpace, composer, 54)
                    // The step numbers are literal strings "1" and "2". The step text varies with
                    // isCompact.
                    DepositScreensKt.NumberedStep(
                        6, composer, null, "1",
                        StringResources.stringResource(if (isCompact) 2132088276 else 2132088275, composer)
                    )
                    val smallSpace = 8f
                    ComposeUtils2.VerticalSpacer(columnScope, smallSpace, composer, 54)
                    DepositScreensKt.NumberedStep(
                        6, composer, null, "2",
                        StringResources.stringResource(if (isCompact) 2132088280 else 2132088279, composer)
                    )
                    ComposeUtils2.VerticalSpacer(columnScope, smallSpace, composer, 54)
                    val cardShape = (composer.k(ShapesLocal.LocalShapes) as ThemeShapes).buttonShape
                    val colorsLocal = ThemeColorsLocal.LocalColors
                    ComposeUtils3.Card(
                        null,
                        cardShape,
                        (composer.k(colorsLocal) as ThemeColors).accent(),
                        0L, 0.0f, null,
                        CancelTransactionDialogKt.cardContent, composer, 1572864, 57
                    )
                    if (isCompact) {
                        composer.e0(-1116827115)
                        ComposeUtils2.VerticalSpacer(columnScope, smallSpace, composer, 54)
                        val captionStyle = (composer.k(AppTypography.LocalTypography) as TypographyStyles).caption
                        AppText.Text(
                            StringResources.stringResource(2132088297, composer), null,
                            ThemeColorsLocal.resolve((composer.k(colorsLocal) as ThemeColors).primaryText(), composer),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 0, 0, 65530
                        )
                    } else {
                        composer.e0(-1126295414)
                    }
                    // This q(false) closes the conditional caption group and the q(true) after it
                    // closes the column node. Swapping them would misnest the slot table.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }

            14 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(paddingValues)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    ReportScreens.Content(
                        paddingValues, isCompact, composer,
                        changed and 0xe
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            15 -> {
                return composeHeaderSection(p1, p2, p3)
            }

            16 -> {
                return composeSummarySection(p1, p2, p3)
            }

            17 -> {
                return composeActionSection(p1, p2, p3)
            }

            18 -> {
                val receiver = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // In compact mode a centered loading indicator is shown with 16 of vertical
                    // padding and full width. Otherwise this lazy item emits nothing.
                    if (isCompact) {
                        composer.e0(1868161770)
                        val boxModifier = PaddingKt.i(0.0f, 16f, 1, SizeKt.d(rootModifier, 1.0f))
                        val boxPolicy = BoxKt.d(AlignmentCompanion.center, false)
                        val keyHash = composer.P
                        val locals = composer.m()
                        val materialized = ComposedModifierKt.q(composer, boxModifier)
                        val factory = ComposeNodeSetter.nodeFactory
                        composer.i0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.s0()
                        }
                        Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, boxPolicy)
                        Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
                        val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                        if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
                        LoadingIndicators.Indicator(null, ProgressStyle.Main, null, composer, 48, 5)
                        // The box node is closed inside the compact branch, before the shared
                        // group close below.
                        composer.q(true)
                    } else {
                        composer.e0(1864143178)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                return Unit
            }

            19 -> {
                return composeFilledButton(p1, p2, p3)
            }

            else -> {
                val receiver = p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    Preconditions2.PrimaryChip(0, 1, composer, null)
                    if (isCompact) {
                        composer.e0(-852801141)
                        Preconditions2.SecondaryChip(null, composer, 0)
                    } else {
                        composer.e0(-667873057)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }

    /**
     * Kind 15 is a scrolling column with a banner image, an optional badge, a headline, a notice,
     * body text and one or two list items.
     */
    private fun composeHeaderSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(innerPadding)) 4 else 2
        }
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            val rootModifier = Modifier.Companion.instance
            val padded = PaddingKt.padding(rootModifier, innerPadding)
            val scrollModifier = ComposeHost.verticalScroll(
                PaddingKt.i(0.0f, ChatRowKt.bottomSpacing(0, composer), 1, padded),
                ComposeHost.rememberScrollState(composer), 14
            )
            val defaultArrangement = Arrangement.a
            val columnPolicy = ColumnKt.a(
                Arrangement.g(Dimens.contentSpacing), AlignmentCompanion.start, composer, 0
            )
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifierKt.q(composer, scrollModifier)
            val factory = ComposeNodeSetter.nodeFactory
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.s0()
            }
            Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
            Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
            val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
            if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
            Icon2.Image(
                2131231739, null,
                SizeKt.d(rootModifier, 1.0f),
                null, null, 0.0f, null, composer, 432, 120
            )
            if (isCompact) {
                composer.e0(1751994189)
                WebViewSupport.Badge(0, 1, composer, null)
            } else {
                // The wide branch reuses the same group key as the later wide branch at the
                // no-item case. Both groups are empty, so they hold no state.
                composer.e0(1747832191)
            }
            composer.q(false)
            val groupKey: Int
            val titleId: Int
            if (isCompact) {
                groupKey = 1752110656
                titleId = 2132088772
            } else {
                groupKey = 1752242654
                titleId = 2132088771
            }
            val title = StringFormatter.groupedString(composer, groupKey, titleId, composer, false)
            val typographyLocal = AppTypography.LocalTypography
            AppText.Text(
                title, null,
                0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as TypographyStyles).headline, composer, 0, 0, 65534
            )
            val tone = IntentTone.Main
            ComposeMappersKt.Notice(
                StringResources.stringResource(2132088770, composer),
                null, tone, null, null, composer, 384, 58
            )
            AppText.Text(
                StringResources.stringResource(2132088767, composer),
                null, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as TypographyStyles).bodyLarge, composer, 0, 0, 65534
            )
            RatingSummaryView.IconItem(
                IconProvider.listIcon(),
                null, null, 2132088765, null, 0L, false, composer, 0, 118
            )
            if (isCompact) {
                composer.e0(1753032844)
                RatingSummaryView.IconItem(
                    IconProvider.listIcon(),
                    null, null, 2132088766, null, 0L, false, composer, 0, 118
                )
            } else {
                composer.e0(1747832191)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Kind 16 has the same layout as kind 15, but its items are tinted with iconTint and its body
     * text uses the emphasized body style.
     */
    private fun composeSummarySection(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(innerPadding)) 4 else 2
        }
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            val rootModifier = Modifier.Companion.instance
            val padded = PaddingKt.padding(rootModifier, innerPadding)
            val scrollModifier = ComposeHost.verticalScroll(
                PaddingKt.i(0.0f, ChatRowKt.bottomSpacing(0, composer), 1, padded),
                ComposeHost.rememberScrollState(composer), 14
            )
            val defaultArrangement = Arrangement.a
            val columnPolicy = ColumnKt.a(
                Arrangement.g(Dimens.contentSpacing), AlignmentCompanion.start, composer, 0
            )
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifierKt.q(composer, scrollModifier)
            val factory = ComposeNodeSetter.nodeFactory
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.s0()
            }
            Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
            Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
            val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
            if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
            Icon2.Image(
                2131231739,
                null,
                SizeKt.d(rootModifier, 1.0f),
                null, null, 0.0f, null, composer, 432, 120
            )
            if (isCompact) {
                composer.e0(338118624)
                WebViewSupport.Badge(0, 1, composer, null)
            } else {
                composer.e0(335095194)
            }
            composer.q(false)
            val title = StringResources.stringResource(2132088847, composer)
            val typographyLocal = AppTypography.LocalTypography
            AppText.Text(
                title,
                null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as TypographyStyles).headline, composer, 0, 0, 65534
            )
            ComposeMappersKt.Notice(
                StringResources.stringResource(2132088828, composer), null,
                IntentTone.Main,
                null, null, composer, 384, 58
            )
            AppText.Text(
                StringResources.stringResource(2132087903, composer),
                null,
                0L, 0L,
                null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null,
                AppTypography.emphasized((composer.k(typographyLocal) as TypographyStyles).body),
                composer, 0, 0, 65534
            )
            val icon = IconProvider.listIcon()
            val itemTitle: Int? = 2132088825
            val colorsLocal = ThemeColorsLocal.LocalColors
            RatingSummaryView.IconItem(
                icon,
                null,
                null,
                itemTitle,
                null,
                (composer.k(colorsLocal) as ThemeColors).iconTint(),
                false, composer, 0, 86
            )
            RatingSummaryView.IconItem(
                IconProvider.listIcon(),
                null,
                null,
                2132088826,
                null,
                (composer.k(colorsLocal) as ThemeColors).iconTint(),
                false, composer, 0, 86
            )
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Kind 17 shows a banner, a title, body text and bullet lines. The second bullet appears only
     * in compact mode.
     */
    private fun composeActionSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(innerPadding)) 4 else 2
        }
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            val rootModifier = Modifier.Companion.instance
            val padded = PaddingKt.padding(rootModifier, innerPadding)
            val scrollModifier = ComposeHost.verticalScroll(
                PaddingKt.i(0.0f, ChatRowKt.bottomSpacing(0, composer), 1, padded),
                ComposeHost.rememberScrollState(composer), 14
            )
            val defaultArrangement = Arrangement.a
            val columnPolicy = ColumnKt.a(
                Arrangement.g(Dimens.contentSpacing), AlignmentCompanion.start, composer, 0
            )
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifierKt.q(composer, scrollModifier)
            val factory = ComposeNodeSetter.nodeFactory
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.s0()
            }
            Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, columnPolicy)
            Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
            val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
            if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
            Icon2.Image(
                2131231739,
                null,
                SizeKt.d(rootModifier, 1.0f),
                null, null, 0.0f, null, composer, 432, 120
            )
            if (isCompact) {
                composer.e0(-1317130124)
                WebViewSupport.Badge(0, 1, composer, null)
            } else {
                composer.e0(-1320761650)
            }
            composer.q(false)
            AppText.Text(
                StringResources.stringResource(if (isCompact) 2132088885 else 2132088886, composer), null,
                0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(AppTypography.LocalTypography) as TypographyStyles).headline, composer, 0, 0, 65534
            )
            AppText.Text(
                StringResources.stringResource(2132088883, composer), null,
                0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            SerenityPackComposablesKt.BulletText(
                0, composer, null, StringResources.stringResource(2132088881, composer)
            )
            if (isCompact) {
                composer.e0(-1316356116)
                SerenityPackComposablesKt.BulletText(
                    0, composer, null, StringResources.stringResource(2132088882, composer)
                )
            } else {
                composer.e0(-1320761650)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Kind 19 is a row with an icon button, an 8 spacer and, in compact mode only, a label
     * repeating the button's description.
     */
    private fun composeFilledButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val receiver = p1 as RowScope
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.U(changed and 1, (changed and 0x11) != 16)) {
            val centerVertically = AlignmentCompanion.centerVertically
            // The value 48 marks the vertical alignment argument as static for the row policy.
            val rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifierKt.q(composer, Modifier.Companion.instance)
            val factory = ComposeNodeSetter.nodeFactory
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.s0()
            }
            Updater.w(composer, ComposeNodeSetter.setMeasurePolicy, rowPolicy)
            Updater.w(composer, ComposeNodeSetter.setCompositionLocalMap, locals)
            val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
            if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                AlignmentHolder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.w(composer, ComposeNodeSetter.setModifier, materialized)
            val icon = PainterResources.painterResource(2131231955, 0, composer)
            val size = ButtonSize.Medium
            B1_2.c(
                icon, StringResources.stringResource(2132084221, composer), null, 0L,
                size, composer, 24576, 12
            )
            ComposeUtils2.HorizontalSpacer(RowScopeInstance.a, 8f, composer, 54)
            if (isCompact) {
                composer.e0(-1071646484)
                AppText.Text(
                    StringResources.stringResource(2132084221, composer), null,
                    0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070
                )
            } else {
                composer.e0(1130185944)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }
}
