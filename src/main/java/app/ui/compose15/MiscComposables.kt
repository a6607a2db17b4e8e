/*
 * Holds standalone UI helpers: a composable column with a Lottie animation above two centered
 * texts, a composable showing a number formatted for the default locale, a drop-down arrow vector
 * icon built once and cached, and a mapping from FailureResult kinds to ErrorUi values. The
 * composables follow the restart-group cycle of merging flags, running or skipping, and
 * registering a restart lambda. The column emits its layout node and sets its properties before
 * emitting its children. The icon cache is a mutable top-level property filled on the first call.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.e_2
import app.actions4.DelayedInvoker
import app.compose.foundation.layout.Arrangements
import app.compose.foundation.layout.ColumnMeasurePolicies
import app.compose.keys.CompositeKeyHashes
import obvenex.history.ModifierUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import app.compose.ui.node.ComposeNodeSetters
import app.design.Spacing
import app.emptystate.MessageColumnLambda
import app.error.ui.ErrorUi
import app.error.ui.ErrorUiKind
import app.error.ui.GenericErrorUi
import app.error.ui.GoneErrorUi
import app.feature.search.FloatValueLambda
import app.graphics.ColorValues
import app.graphics.SolidColorBrush
import app.lottie.compose.LottieCompositions
import app.lottie.model.LottieComposition
import app.lottie.state.RawResSpec
import app.lottie.ui.LottieAnimations
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.results.TimeoutError
import app.result.UnknownError
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.AppColors
import ui.theme.AppTypography
import app.ui.theme.ColorsLocal
import app.ui.theme.TypographyTokens
import util.checks.Preconditions
import app.vector.ClosePathNode
import app.vector.MoveToNode
import app.vector.RelativeLineToNode
import app.vector.VectorIcon
import app.vector.VectorIconBuilder
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a centered column, spaced by Spacing.medium, holding an animation, label in the title
 * style and str2 in the body style, both in contentColor.
 */
fun WinnerPrizeFooter(changed: Int, composer: Composer, modifier: Modifier?, label: String?, str2: String?) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1040766950)

    // label uses bits 1–3 and str2 uses bits 4–6. The mask 0x93 also covers bit 7, so skipping
    // needs the caller to have marked the modifier slot unchanged in changed, with both strings
    // equal.
    val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(str2)) 0x20 else 0x10)
    if (composerImpl.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
        val centerHorizontally = Alignments.CenterHorizontally
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangements.spacedBy(Spacing.medium),
            centerHorizontally,
            composerImpl,
            48
        )

        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierUtils.materialize(composerImpl, modifier)
        val factory = ComposeNodeSetters.Constructor
        composerImpl.startReusableNode()

        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }

        Updater.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, ComposeNodeSetters.SetModifier, materializedModifier)

        // The composition value is read as nullable, since it can still be absent while loading,
        // and that nullable value goes to both animateComposition and lottieAnimation.
        val compositionResult = LottieCompositions.rememberComposition(RawResSpec(2132017156), composerImpl, 0)
        val animationState = Preconditions.animateComposition(
            compositionResult.value as LottieComposition?,
            false, false, 0f, 0, composerImpl, 1022
        )
        val sizeModifier = e_2.p(Modifier.Companion.Instance, 160f, 132f)
        val composition = compositionResult.value as LottieComposition?
        val stateChanged = composerImpl.changed(animationState)
        // The progress lambda is remembered and rebuilt only when changed reports a different
        // animationState, so the animation receives a stable function between those changes.
        var progress = composerImpl.rememberedValue()

        if (stateChanged || progress === Composer.Empty) {
            progress = FloatValueLambda(animationState, 8)
            composerImpl.updateRememberedValue(progress)
        }

        LottieAnimations.lottieAnimation(
            composition, progress as Function0<*>, sizeModifier,
            false, false, false, false, null, false, null, null, false, false, null, null, false,
            composerImpl, 384, 0, 131064
        )

        val typographyKey = AppTypography.LocalTypography
        val titleStyle = (composerImpl.consume(typographyKey) as TypographyTokens).titleStyle
        val colorsKey = ColorsLocal.LocalColors

        TextComponent.text(
            label, null,
            (composerImpl.consume(colorsKey) as AppColors).contentColor(),
            0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
            titleStyle, composerImpl, dirty and 0xe, 0, 65018
        )

        val bodyStyle = (composerImpl.consume(typographyKey) as TypographyTokens).bodyStyle

        // dirty shr 3 and 0xe moves str2's bits from slot 4–6 down to the first-argument slot. For
        // example, a changed str2 sets 0x20, which becomes 0x4.
        TextComponent.text(
            str2, null,
            (composerImpl.consume(colorsKey) as AppColors).contentColor(),
            0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
            bodyStyle, composerImpl, dirty shr 3 and 0xe, 0, 65018
        )

        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdateScope = composerImpl.endRestartGroup()

    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = MessageColumnLambda(label, str2, modifier, changed, 7)
    }
}

/**
 * Shows number as caption text in highlightColor, formatted with grouping for the default locale.
 */
fun formattedNumber(i: Int, number: Long, composer: Composer, modifier: Modifier?) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1619869814)

    val dirty = (if (composerImpl.changed(number)) 4 else 2) or i
    // Only number is compared here (bits 1–3). The mask 0x13 also checks bit 4, so skipping also
    // needs the caller to have flagged the modifier slot unchanged in i.
    if (composerImpl.shouldExecute((dirty and 0x13) != 0x12, dirty and 1)) {
        val locale = Locale.getDefault()
        // The locale is read on every executed pass. For example, 1234567 becomes "1,234,567"
        // under an English locale and "1 234 567" under a French one.
        val formatted = NumberFormat.getInstance(locale).format(number)
        val captionStyle = (composerImpl.consume(AppTypography.LocalTypography) as TypographyTokens).captionStyle

        TextComponent.text(
            formatted, modifier,
            (composerImpl.consume(ColorsLocal.LocalColors) as AppColors).highlightColor(),
            0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
            captionStyle, composerImpl, 48, 3120, 55288
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdateScope = composerImpl.endRestartGroup()

    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = DelayedInvoker(number, modifier, i)
    }
}

/**
 * Cache for getArrowDropDown; it is null until the first call builds the icon.
 */
var arrowDropDownIcon: VectorIcon? = null

/**
 * Returns the cached icon when present. Otherwise it builds a 24×24 icon whose black path starts
 * at (7,10), draws relative lines to (12,15) and then (17,10), and closes, giving a downward
 * triangle; the icon is then stored for later calls.
 */
fun getArrowDropDown(): VectorIcon {
    val cachedIcon = arrowDropDownIcon
    if (cachedIcon != null) {
        return cachedIcon
    }

    val builder = VectorIconBuilder(
        "Filled.ArrowDropDown", 24f, 24f, 24f, 24f,
        0L, 0, false, 0x60
    )
    val fill = SolidColorBrush(ColorValues.Black)

    val pathNodes = ArrayList<Any>(32).apply {
        add(MoveToNode(7f, 10f))
        add(RelativeLineToNode(5f, 5f))
        add(RelativeLineToNode(5f, -5f))
        add(ClosePathNode.Instance)
    }
    VectorIconBuilder.addPath(builder, pathNodes, fill)

    val icon = builder.build()
    arrowDropDownIcon = icon
    return icon
}

/**
 * The when has no else branch, so it must name every FailureResult subtype; adding a subtype
 * requires a branch here. Network-level failures share one kind.
 */
fun FailureResult.toErrorState(): ErrorUi {
    return when (this) {
        is IoError, is TimeoutError -> ErrorUiKind.NETWORK_ERROR
        is HttpError -> when (code) {
            403 -> ErrorUiKind.FORBIDDEN
            404 -> ErrorUiKind.NOT_FOUND
            406 -> ErrorUiKind.NOT_ACCEPTABLE
            410 -> GoneErrorUi
            else -> GenericErrorUi(throwable)
        }
        is ParsingError, is UnknownError -> GenericErrorUi(throwable)
    }
}
