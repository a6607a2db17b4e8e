/*
 * Gathers many small bodies behind one two-argument function type, with caseIndex fixed at
 * construction choosing which body invoke runs. Most bodies treat the first argument as a Composer
 * and the second as change flags. Each of these then either emits a piece of UI (text, icon
 * buttons, badges, loading placeholders, an error block or an image) or skips its group. Cases 4
 * and 7 instead take a Context and a URL string and open it, and case 22 forwards to
 * ScreenContent. Every call returns Unit, and any caseIndex that is not matched falls into the
 * final branch.
 */
package app.carousel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.testTag
import app.compose.layout.HorizontalScope
import app.compose.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.RuntimeEffects
import app.compose.semantics.SemanticsModifiers
import com.fenlelia.spark.components.buttons.ButtonSize
import app.compose.ui.CharSequenceText
import app.compose.ui.ComposeFunction0
import androidx.compose.ui.Modifier
import app.icons.AppIcons
import app.image.state.DoNothingAction
import app.images.ImageComponents
import app.ipc.ColorValue
import app.links.UriLauncher
import app.modifiers.LoadingModifiers
import app.notificationpreferences.ui.GenericErrorSlots
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import app.numberplate.ColorUtils
import app.feedback.ui2.FeedbackBreakdownComposables
import app.p2p.shipping.AdSummaryTextSemantics
import app.res.StringResources.stringResource
import app.screen.ScreenContentComposables
import app.spacing.Spacing
import app.lanrovik.MixedActionLambda
import app.strings.HashCombiner
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt.ColoredTextButton
import app.ui.loading.LoadingComponents
import app.ui.placeholder.PlaceholderStyles
import com.google.android.gms.internal.measurement.B1_2
import kotlin.reflect.KFunction

// Shared lambda class; caseIndex selects which body runs
class ScreenContentLambda : Function2<Any?, Any?, Any?> {

    /**
     * Exposed as a plain JVM field with no getter. It is set once by a constructor and read on
     * every invoke to pick the branch.
     */
    @JvmField
    val caseIndex: Int

    // The single-argument constructor always selects case 22
    constructor(i: Int) {
        // Case 22 is the body that forwards to ScreenContent, so instances made with this
        // constructor always delegate there.
        caseIndex = 22
    }

    /**
     * Neither argument is checked. marker is ignored, and any i outside 0..28, negatives included,
     * selects the final else branch.
     */
    constructor(i: Int, marker: Byte) {
        caseIndex = i
    }

    /**
     * Arguments are cast without checks, so passing anything other than the types a case expects
     * throws ClassCastException. Every path that completes returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // This is the skip test shared by the composable cases. For flags 2, (2 and 3) is
                // 2, so parametersChanged is false and forced is 0, which lets shouldExecute skip.
                // For flags 3, parametersChanged is true and forced is 1, and flags 0 also gives
                // true.
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    HeadlineHelper(null, composerImpl, 0, 1)
                } else {
                    // Skipping jumps past everything the body would have emitted, so nothing is
                    // drawn for this group on that pass.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Cases 1, 2 and 3 have identical bodies. Each draws BadgeContent in
                // HorizontalScope with BadgeBase.Default and a null second argument, so the choice
                // among these three indices does not change the output.
                val badgeStyle = BadgeBase.Default
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    BadgeContent(HorizontalScope, null, badgeStyle, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val badgeStyle = BadgeBase.Default
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    BadgeContent(HorizontalScope, null, badgeStyle, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val badgeStyle = BadgeBase.Default
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    BadgeContent(HorizontalScope, null, badgeStyle, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // Here p1 must be a Context and p2 the URL string, not a Composer and flags.
                val context = p1 as Context
                val url = p2 as String
                try {
                    // The ACTION_VIEW intent is started directly from the given context, with no
                    // extra flags added.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e1: ActivityNotFoundException) {
                    throw IllegalArgumentException(HashCombiner.withSuffix('.', "Can't open ", url), e1)
                }
            }
            5 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f)
                    val buttonStyle = ButtonIntent.Info
                    val label = stringResource(2132090526, composerImpl)
                    // DoNothingAction is stored in the slot on the first composition and reused
                    // after that, so the button receives the same callback object on every pass.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === Composer.Companion.Empty) {
                        remembered = DoNothingAction
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The stored value is cast to KFunction and then to a no-argument function.
                    // ButtonIntent.Info is passed as the intent and the label comes from a string
                    // resource.
                    ColoredTextButton(
                        (remembered as KFunction<*>) as () -> Unit,
                        label,
                        modifier,
                        null, null,
                        buttonStyle,
                        false, null, null, false, null, composerImpl,
                        1769862, 3992
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Passes the label icon, a string resource and ButtonSize.Medium to B1_2.b.
                    // Case 25 passes the same icon and size with a different string.
                    val icon = AppIcons.labelIcon()
                    val buttonSize = ButtonSize.Medium
                    B1_2.b(icon, stringResource(2132090557, composerImpl), null, 0L, buttonSize, false, composerImpl, 24576, 44)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val context = p1 as Context
                // Like case 4, this takes a Context and a URI string, but it hands them to
                // UriLauncher.openUri and catches nothing itself.
                val uri = p2 as String
                UriLauncher.openUri(context, uri, false, false, 14)
            }
            8 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Cases 8 and 9 have identical bodies: a caption-styled text with a modifier
                    // built from Dimens.horizontalPadding, followed by a vertical spacer.
                    val modifier = androidx.compose.foundation.layout.d_2.i(
                        Dimens.horizontalPadding,
                        0.0f, 2, Modifier.Companion
                    )
                    TextComponent.Text(
                        stringResource(2132090529, composerImpl), modifier, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).captionStyle,
                        composerImpl, 0, 0, 65532
                    )
                    val spacing = Dimens.spacing
                    // The spacer is emitted after the text, with its height taken from
                    // Dimens.spacing.
                    Spacing.VerticalSpacer(Spacer, spacing, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val modifier = androidx.compose.foundation.layout.d_2.i(
                        Dimens.horizontalPadding,
                        0.0f, 2, Modifier.Companion
                    )
                    TextComponent.Text(
                        stringResource(2132090529, composerImpl), modifier, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).captionStyle,
                        composerImpl, 0, 0, 65532
                    )
                    val spacing = Dimens.spacing
                    Spacing.VerticalSpacer(Spacer, spacing, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val buttonSize = ButtonSize.Small
                    val icon = AppIcons.labelIcon()
                    // The tint is resolved from the current local content color, so the icon
                    // follows the surrounding color. ButtonSize.Small sets it apart from cases 6
                    // and 25, which use Medium.
                    val tint = ColorUtils.resolveColor(
                        (composerImpl.consume(ComposeFunction0.localContentColor) as ColorValue).value,
                        composerImpl
                    )
                    B1_2.b(icon, stringResource(2132087301, composerImpl), null, tint, buttonSize, false, composerImpl, 24576, 36)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Shows a loading message from a string resource. Cases 12 and 13 supply the
                    // other loading placeholders.
                    LoadingComponents.LoadingMessage(stringResource(2132086506, composerImpl), null, 0, composerImpl, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // The indicator receives 5.0f and a modifier from LoadingModifiers.shimmer
                    // called with true.
                    LoadingComponents.LoadingIndicator(
                        5.0f,
                        LoadingModifiers.shimmer(
                            Modifier.Companion,
                            true
                        ), 0, composerImpl, 6, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val content = PlaceholderStyles.content
                    // Fills the container from the title and content entries of PlaceholderStyles.
                    LoadingComponents.LoadingContainer(null, PlaceholderStyles.title, content, composerImpl, 432)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === Composer.Companion.Empty) {
                        // MixedActionLambda(9) is created once and kept in the slot, then used as
                        // the semantics block for the text, with false as the second argument to
                        // semantics.
                        remembered = MixedActionLambda(9)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val properties = remembered as Function1<Any?, Unit>
                    val modifier = SemanticsModifiers.semantics(
                        Modifier.Companion,
                        false, properties
                    )
                    TextComponent.Text(
                        stringResource(2132087885, composerImpl), modifier, 0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Cases 15, 16 and 19 each show one string resource, with null passed for the
                    // modifier and the style.
                    TextComponent.Text(
                        stringResource(2132084866, composerImpl), null, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    TextComponent.Text(
                        stringResource(2132084860, composerImpl), null, 0L, 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // The GenericError test tag lets UI tests find this block. The title and
                    // action content come from GenericErrorSlots.
                    GenericErrorContent(
                        Modifier.Companion.testTag("GenericError"),
                        false, null, GenericErrorSlots.title, GenericErrorSlots.action,
                        null, composerImpl, 27654, 38
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // The semantics text is built from one string resource, while the visible text
                    // below uses another.
                    val annotated = CharSequenceText(
                        stringResource(2132088087, composerImpl)
                    )
                    // changed compares the new CharSequenceText with the one stored last time. A
                    // different string rebuilds the AdSummaryTextSemantics block, and an equal one
                    // reuses the remembered block.
                    val textChanged = composerImpl.changed(annotated)
                    var remembered = composerImpl.rememberedValue()
                    if (textChanged || remembered === Composer.Companion.Empty) {
                        remembered = AdSummaryTextSemantics(annotated, 5)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val properties = remembered as Function1<Any?, Unit>
                    val modifier = SemanticsModifiers.semantics(
                        Modifier.Companion,
                        false, properties
                    )
                    TextComponent.Text(
                        stringResource(2132088246, composerImpl), modifier, 0L, 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    TextComponent.Text(
                        stringResource(2132088740, composerImpl), null, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                // This body emits nothing. When execution is allowed the group is left empty, and
                // otherwise skipToGroupEnd is called. Case 24 behaves the same way.
                if (!composerImpl.shouldExecute(parametersChanged, forced)) {
                    composerImpl.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Passes the leading icon with a null label. Case 27 does the same with the
                    // trailing icon.
                    B1_2.b(AppIcons.leadingIcon(), null, null, 0L, null, false, composerImpl, 48, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p1 as Composer
                // p2 is only cast to Int and its value is unused. ScreenContent always receives
                // updateChangedFlags(1) and the composer as given, without the ComposerImpl cast
                // or a skip check.
                p2 as Int
                ScreenContentComposables.ScreenContent(RuntimeEffects.updateChangedFlags(1), composer)
            }
            23 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val text = stringResource(2132083745, composerImpl)
                    // The label style is read from the local typography, and the modifier comes
                    // from d_2.k called with 40 and mask 11.
                    val style = (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).labelStyle
                    TextComponent.Text(
                        text, androidx.compose.foundation.layout.d_2.k(Modifier.Companion, 0.0f, 0.0f, 40, 0.0f, 11), 0L, 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(parametersChanged, forced)) {
                    composerImpl.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    val buttonSize = ButtonSize.Medium
                    B1_2.b(
                        AppIcons.labelIcon(),
                        stringResource(2132084257, composerImpl), null, 0L, buttonSize, false, composerImpl, 24576, 44
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Shows a drawable by resource id, with the remaining arguments left null or
                    // zero.
                    ImageComponents.ResourceImage(
                        2131231050, null, null, null,
                        null, 0.0f, null, composerImpl, 48, 124
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    B1_2.b(AppIcons.trailingIcon(), null, null, 0L, null, false, composerImpl, 48, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    // Body-styled text from a string resource. The final branch differs only in
                    // its string and its use of the bold body style.
                    TextComponent.Text(
                        stringResource(2132084635, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).bodyStyle,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for any caseIndex outside 0..28, which only the two-argument constructor
                // can produce.
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, forced)) {
                    TextComponent.Text(
                        stringResource(2132084634, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).bodyBoldStyle,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch that completes ends here, and nothing produced by the calls above is
        // returned.
        return Unit
    }
}
