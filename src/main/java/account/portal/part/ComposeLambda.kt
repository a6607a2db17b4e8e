package account.portal.part

import resources.StringResources
import rows.ClickableRow
import hashing.HashCombiner
import sizes.ButtonSize
import app.ui2.ComposeUtils
import obvenex.history.ModifierUtils
import app.ui4.LayoutUtils
import app.feedback.ui.ActionWrapper
import app.feedback.ui.FeedbackListComposables
import account.partcreation.DallaTraComposables
import composition.ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch5.ScaffoldHelper
import app.ui.lambdas.ButtonsKt
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.compose15.MeltaRexSummaryKt
import app.webview4.WebViewComposables
import app.confirm.PriceConfirmDialogKt
import app.image.state.WelreRaScreenKt
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.ui.BackNavigationScreen
import app.ralrono.cancel.WalletCancelButtonsKt
import app.authent.twofactor.TwoFactorAuthNotificationKt
import velvelix.ui.BundleComposables
import iconbuttons.IconButtonHost
import app.support2.SupportBannerKt
import app.carousel.ComposeHelpers
import app.carousel.GenericErrorButton
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeKt
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import layout.Arrangement2
import layout.ColumnMeasurePolicies
import layout.ColumnScope3
import layout.RowMeasurePolicies
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import node.ComposeNodeSetters
import com.google.android.gms.internal.measurement.TextRenderer
import java.util.Locale

/**
 * One Compose-style content lambda whose body is chosen by selector; cases 0 to 28 each draw one
 * widget wired to callback, and any other value falls through to a back-navigation button, so an
 * unknown selector never fails but renders that button.
 */
class ComposeLambda(
    val selector: Int,
    val callback: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    // The middle argument is ignored.
    constructor(callback: Function0<Unit>, flags: Int, selector: Int) : this(selector, callback)

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed are the caller's change state; the value 2 means nothing
        // changed, so the body may be skipped when the composer also allows it.
        val valid = (changed and 3) != 2
        // Only bit 0 is passed on to shouldExecute, together with valid.
        val flags = changed and 1
        // Cast only in the branches that use the implementation.
        val impl by lazy(LazyThreadSafetyMode.NONE) { composer as ComposerImpl }
        when (selector) {
            0 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // The label is upper-cased with Locale.ROOT so the result does not depend on
                    // the device locale's casing rules.
                    val label = StringResources.stringResource(2132084849, impl).uppercase(Locale.ROOT)
                    ButtonsKt.TextButtonWithIcon(callback, label, null, null, null, null, false, null, null, null, impl, 0, 4092)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                if (impl.shouldExecute(valid, flags)) {
                    SupportBannerKt.supportBanner(0, impl, null, callback)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val callbackChanged = impl.changed(callback)
                    val remembered = impl.rememberedValue()
                    // The wrapper is rebuilt only when callback changed or no value has been
                    // remembered yet; otherwise the remembered instance is reused so the child
                    // sees a stable action across recompositions.
                    val action = if (callbackChanged || remembered == Composer.Empty) {
                        val newLambda = ActionWrapper(0, callback)
                        impl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        remembered
                    }
                    // The cast holds because this slot only ever receives an ActionWrapper stored
                    // just above.
                    FeedbackListComposables.CloseButton(0, impl, null, action as Function0<Unit>)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val content = FeedbackListComposables.emptyStateSlot
                    // Mask 196608 marks the content slot argument as stable, and 30 leaves the
                    // four optional parameters between callback and content at their defaults.
                    ClickableRow.show(callback, null, false, null, null, content, impl, 196608, 30)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val content = DallaTraComposables.topBarLambda
                    ClickableRow.show(callback, null, false, null, null, content, impl, 196608, 30)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            5 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                if (impl.shouldExecute(valid, flags)) {
                    ButtonsKt.TintedIconButton(callback, null, null, null, null, false, null, null, WebViewComposables.sheetLambda, impl, 0, 2046)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val base = Modifier.Companion
                    val padded = PaddingKt.padding(base, 16)
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement2.Start, Alignment.Top, impl, 0)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val combined = ModifierUtils.materializeModifier(impl, padded)
                    val applierFactory = ComposeNodeSetters.nodeFactory
                    // Node emission order matters: the node is created or reused first, then
                    // measure policy, composition locals, key hash and modifier are set, and each
                    // startReusableNode is closed by exactly one end(true) below.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(applierFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, rowPolicy)
                    Updater.set(impl, ComposeNodeSetters.setCompositionLocalMap, rowLocals)
                    val compareBlock = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is only written on insertion or when the remembered hash
                    // differs, avoiding redundant node updates on recomposition.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, compareBlock)
                    }
                    val modifierSetter = ComposeNodeSetters.setModifier
                    Updater.set(impl, modifierSetter, combined)
                    // The same 4 value is used for the icon's top padding and the column's
                    // vertical spacing, keeping the icon aligned with the first text line.
                    val spacing = 4f
                    // Padding with mask 13 keeps only the top value of 4; start, end and bottom
                    // use their defaults.
                    val padded2 = PaddingKt.padding(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val iconSize = ButtonSize.Small
                    TextRenderer.icon(IconProvider.icon(), StringResources.stringResource(2132087314, impl), padded2, 0L, iconSize, false, impl, 24960, 40)
                    ComposeUtils.HorizontalSpacer(ColumnScope3, 8, impl, 54)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignment.Start, impl, 6)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val combined2 = ModifierUtils.materializeModifier(impl, base)
                    // A second node, the column, is nested inside the row; it must be closed
                    // before the row.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(applierFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(impl, ComposeNodeSetters.setCompositionLocalMap, columnLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        HashCombiner.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, compareBlock)
                    }
                    Updater.set(impl, modifierSetter, combined2)
                    val title = StringResources.stringResource(2132087313, impl)
                    val localFontFamilies = AppTypography.fontFamilies
                    // Both texts read the same composition local; the first uses a copy of its
                    // style with normal weight, the second the style as is.
                    val compiledLocal = impl.consume(localFontFamilies) as ThemeColors3
                    val typography = AppTypography.copyWithNormalWeight(compiledLocal.textStyle)
                    TextComponent.text(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, typography, impl, 0, 0, 65534)
                    val compiledLocal2 = impl.consume(localFontFamilies) as ThemeColors3
                    TextComponent.text(StringResources.stringResource(2132087312, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, compiledLocal2.textStyle, impl, 0, 0, 65534)
                    val ctaLabel = StringResources.stringResource(2132087311, impl)
                    val ctaStyle = ButtonIntent.Surface
                    MeltaRexSummaryKt.showTextButton(ctaLabel, callback, null, null, ctaStyle, false, null, null, null, impl, 24576, 1004)
                    // Closes the column node.
                    impl.end(true)
                    // Closes the row node; dropping either end leaves the composer's group stack
                    // unbalanced.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                // Cases 9 and 21 never check shouldExecute and always recompose their child,
                // forwarding freshly computed changed flags instead of skipping, and they pass
                // composer itself, so the lazy cast is never triggered on these paths.
                val bitmask = RecomposeScopeImplKt.updateChangedFlags(1)
                ProOrdersComposeKt.BackTopBar(callback, composer, bitmask)
            }
            10 -> {
                if (impl.shouldExecute(valid, flags)) {
                    ProOrdersComposeKt.BackTopBar(callback, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            12 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val callbackChanged = impl.changed(callback)
                    val remembered = impl.rememberedValue()
                    // Same remember pattern as case 2, but the wrapper is built with selector 10,
                    // so it dispatches to a different action body.
                    val action = if (callbackChanged || remembered == Composer.Empty) {
                        val newLambda = ActionWrapper(10, callback)
                        impl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        remembered
                    }
                    IconButtonHost.iconButton(0, 3, impl, null, action as Function0<Unit>, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            13 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // The nested content is another ComposeLambda with selector 15, so this
                    // scaffold shows the icon button of case 15; the numeric key must stay fixed
                    // for the group to be matched between recompositions.
                    val content = ComposableLambdas.composableLambda(293272396, ComposeLambda(15, callback), impl)
                    ScaffoldHelper.scaffold(PriceConfirmDialogKt.sharedStyle, null, content, null, null, null, impl, 390, 58)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // Nests selector 16, the full-width main button, inside the content box; the
                    // key must stay constant across recompositions.
                    val content = ComposableLambdas.composableLambda(1996889849, ComposeLambda(16, callback), impl)
                    LayoutUtils.ContentBox(content, null, null, impl, 54)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            15 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            16 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                    val label = StringResources.stringResource(2132089027, impl)
                    val style = ButtonIntent.Main
                    ButtonsKt.ColoredTextButton(callback, label, modifier, null, null, style, false, null, null, false, null, impl, 196992, 4056)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            17 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // Both branches open a replace group with distinct keys, so the button's
                    // presence is tracked as its own group and the single end(false) below closes
                    // whichever one was opened.
                    if (callback == null) {
                        impl.startReplaceGroup(-1910237005)
                    } else {
                        impl.startReplaceGroup(-1910237004)
                        // The error button is only shown in the non-null branch; with a null
                        // callback an empty group is emitted.
                        val errorButton = GenericErrorButton(0, callback, 3)
                        ComposeHelpers.showGenericErrorButton(errorButton, impl, 0)
                    }
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            18 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val content = WelreRaScreenKt.cachedLambdaB
                    ClickableRow.show(callback, null, false, null, null, content, impl, 196608, 30)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            19 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            20 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            21 -> {
                val bitmask = RecomposeScopeImplKt.updateChangedFlags(1)
                BackNavigationScreen.showBackNavigation(callback, composer, bitmask)
            }
            22 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val callbackChanged = impl.changed(callback)
                    val remembered = impl.rememberedValue()
                    val action = if (callbackChanged || remembered == Composer.Empty) {
                        // Same remember pattern, with wrapper selector 17.
                        val newLambda = ActionWrapper(17, callback)
                        impl.updateRememberedValue(newLambda)
                        newLambda
                    } else {
                        remembered
                    }
                    IconButtonHost.iconButton(0, 3, impl, null, action as Function0<Unit>, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            23 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            24 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // Nests selector 25, the icon button, in the scaffold content.
                    val content = ComposableLambdas.composableLambda(618094589, ComposeLambda(25, callback), impl)
                    ScaffoldHelper.scaffold(WalletCancelButtonsKt.cancelButtonsLambda, null, content, null, null, null, impl, 390, 58)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            25 -> {
                if (impl.shouldExecute(valid, flags)) {
                    IconButtonHost.iconButton(0, 3, impl, null, callback, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            26 -> {
                if (impl.shouldExecute(valid, flags)) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                    // Children are pushed to the end of a full-width row, placing the button at
                    // the trailing edge.
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement2.End, Alignment.Top, impl, 6)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val combined = ModifierUtils.materializeModifier(impl, modifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, rowPolicy)
                    Updater.set(impl, ComposeNodeSetters.setCompositionLocalMap, locals)
                    val compareBlock = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, impl, keyHash, compareBlock)
                    }
                    Updater.set(impl, ComposeNodeSetters.setModifier, combined)
                    val content = TwoFactorAuthNotificationKt.LogoSlot
                    TextRenderer.iconButton(callback, null, false, null, null, content, impl, 196608, 30)
                    // Closes the row node opened above.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            27 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // Same locale-independent upper-casing as case 0, with a different string.
                    val label = StringResources.stringResource(2132084633, impl).uppercase(Locale.ROOT)
                    ButtonsKt.TextButtonWithIcon(callback, label, null, null, null, null, false, null, null, null, impl, 0, 4092)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            28 -> {
                if (impl.shouldExecute(valid, flags)) {
                    // Same locale-independent upper-casing, with a different string.
                    val label = StringResources.stringResource(2132084632, impl).uppercase(Locale.ROOT)
                    ButtonsKt.TextButtonWithIcon(callback, label, null, null, null, null, false, null, null, null, impl, 0, 4092)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                if (impl.shouldExecute(valid, flags)) {
                    BundleComposables.NavigateBackButton(callback, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
