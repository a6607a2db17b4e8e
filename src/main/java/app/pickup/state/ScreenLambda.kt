/*
 * Maps each integer tag to one composable fragment built around a single callback. The fragments
 * are back buttons, top bars, surfaces, buttons, clickable text, or a hand-off to other screens'
 * content. Several tags nest others by creating a new ScreenLambda with the same callback, so a
 * surface tag wraps a top-bar tag, which supplies a back-button tag; for example 1 leads to 2 and
 * then 0, and 4 leads to 5 and then 3. Tag 23 is the only branch that composes nothing. Any tag
 * without its own case renders the retry button.
 */
package app.pickup.state

import adview.error.ErrorScreen
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.compose8.CancellationReasonNavigation
import app.compose.lambda.ComposableLambdas
import app.compose.res.StringResources
import app.notificationpreferences.ui.TextComponent
import app.holidays.actions.HostHolidaysActions
import app.holidays.actions.HostHolidaysScreens
import app.welletra.ComposeUtils
import app.listing2.SubscriptionScreens
import app.pickup.state.NegotiationScreensKt
import app.painter.IconButtonHost
import app.pickup.actions.ClickLambda
import app.pickup.flow.ActionsLambda
import app.dispatch5.ScaffoldHelper
import app.ui.common.AnnotatedStrings
import app.ui.common.RetryButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import dashboard.listing.ui.ListingCardActionsKt
import fr.ixvator.features.negotiation.ui.offer.OfferSingletons
import ui.theme.AppTypography
import ui.theme.TextStyles

// Composable content picked by tag; every tag renders one screen part around the callback.
class ScreenLambda(
    val tag: Int,
    val callback: () -> Unit,
) : Function2<Any?, Any?, Unit> {
    /**
     * Same as the primary constructor with the arguments reordered; only the tag and callback are
     * kept.
     */
    constructor(callback: () -> Unit, ignored: Int, tag: Int) : this(tag, callback)

    /**
     * first is cast to Composer in every branch except 23, where it must be a Context. second must
     * be an Int changed-flags value, except that tag 23 needs a String and tags 13, 25 and the
     * fallback never read it. A wrong type throws ClassCastException.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (this.tag) {
            // Top bar titled with the offer title, whose navigation slot is tag 0, a back button
            // bound to the same callback.
            2 -> {
                val composer = first as Composer
                // The low two bits of changed decide skipping. With changed = 2, 2 and 3 = 2, so
                // the first argument to shouldExecute is false and unchanged inputs let the
                // composer skip. With changed = 0 it is true and the body is requested.
                val changed = second as Int
                // Skips the content when nothing changed since the last composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A new ScreenLambda sharing this callback is built on each run and passed to
                    // ComposableLambdas.remember with a fixed integer key.
                    val topBar = ComposableLambdas.remember(-1920107998, ScreenLambda(0, this.callback), composer)
                    // The explicit null bottom bar means tags 2, 5, 10 and 26 give the scaffold no
                    // bottom content.
                    val bottomBar: Function2<Composer?, Int?, Unit>? = null
                    ScaffoldHelper.topBar(
                        OfferSingletons.title,
                        null,
                        topBar,
                        bottomBar,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tags 0, 3, 7, 11, 15, 16, 18, 21, 22 and 27 render the same back button, which calls
            // the callback directly. Tags 0, 3, 11 and 27 are used as navigation slots of top bars
            // in this class.
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same top bar as tag 2, but titled ScreenSingletons.title, with tag 3 as its back
            // button.
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val topBar = ComposableLambdas.remember(-1050032514, ScreenLambda(3, this.callback), composer)
                    val bottomBar: Function2<Composer?, Int?, Unit>? = null
                    ScaffoldHelper.topBar(
                        ScreenSingletons.title,
                        null,
                        topBar,
                        bottomBar,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Hands the callback unchanged to the subscription content.
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SubscriptionScreens.content(0, composer, null, this.callback)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tags 1, 4 and 28 wrap a top-bar tag in a Surface. Tag 1 wraps 2 and tag 28 wraps 26,
            // both passing 4f, while tag 4 wraps 5 and passes 8f; the other Surface arguments are
            // the same in all three.
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = ComposableLambdas.remember(-216585252, ScreenLambda(2, this.callback), composer)
                    ComposeUtils.Surface(
                        null,
                        null,
                        0L,
                        0L,
                        4f,
                        null,
                        content,
                        composer,
                        1597440,
                        47,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same target as tag 25, but this branch honours the caller's changed flags and may
            // skip.
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ListingCardActionsKt.content(this.callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // An OK button with the Danger intent. It calls the callback directly, with no
            // remembered wrapper.
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val str = StringResources.stringResource(R.string.common_ok, composer)
                    val danger = ButtonIntent.Danger
                    ButtonsKt.button(
                        this.callback,
                        str,
                        null,
                        null,
                        null,
                        danger,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        196608,
                        4060,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Unlike tag 8, the click goes through a remembered ClickLambda(18) that wraps the
            // callback.
            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val str = StringResources.stringResource(R.string.negotiationitemdetails_buyCta, composer)
                    val onClick = this.callback
                    // The click handler is remembered until the callback changes.
                    val callbackChanged = composer.changed(onClick)
                    // composer.changed compares the callback with the one stored last time and
                    // takes its own slot before this remembered value. A different callback yields
                    // true, and a fresh ClickLambda replaces the stored one; the same callback
                    // reuses the stored wrapper. On the first composition the slot holds
                    // Composer.Empty, so the wrapper is created then as well.
                    var value = composer.rememberedValue()
                    if (callbackChanged || value == Composer.Empty) {
                        value = ClickLambda(18, onClick)
                        composer.updateRememberedValue(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.button(
                        value as () -> Unit,
                        str,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        4092,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back button like tag 0, but clicks go through a remembered ClickLambda(14), rebuilt
            // only when the callback changes.
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = this.callback
                    val callbackChanged = composer.changed(onClick)
                    var value = composer.rememberedValue()
                    if (callbackChanged || value == Composer.Empty) {
                        value = ClickLambda(14, onClick)
                        composer.updateRememberedValue(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButtonHost.backButton(0, 3, composer, null, value as () -> Unit, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tag 5 nested here supplies the top bar with its own back button, tag 3, so
                    // one callback serves the whole chain.
                    val content = ComposableLambdas.remember(-1662117884, ScreenLambda(5, this.callback), composer)
                    ComposeUtils.Surface(
                        null,
                        null,
                        0L,
                        0L,
                        8f,
                        null,
                        content,
                        composer,
                        1597440,
                        47,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = ComposableLambdas.remember(-2035607570, ScreenLambda(26, this.callback), composer)
                    ComposeUtils.Surface(
                        null,
                        null,
                        0L,
                        0L,
                        4f,
                        null,
                        content,
                        composer,
                        1597440,
                        47,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Uses secondaryTopBar instead of topBar, titled NegotiationScreensKt.title, with tag
            // 27 as its back button.
            26 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val topBar = ComposableLambdas.remember(-711126361, ScreenLambda(27, this.callback), composer)
                    val bottomBar: Function2<Composer?, Int?, Unit>? = null
                    ScaffoldHelper.secondaryTopBar(
                        NegotiationScreensKt.title,
                        null,
                        topBar,
                        bottomBar,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Top bar titled ErrorScreen.title, with tag 11 as its back button. No surface tag in
            // this class wraps it.
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val topBar = ComposableLambdas.remember(166793152, ScreenLambda(11, this.callback), composer)
                    val bottomBar: Function2<Composer?, Int?, Unit>? = null
                    ScaffoldHelper.topBar(
                        ErrorScreen.title,
                        null,
                        topBar,
                        bottomBar,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The only top bar here with a bottom bar, filled by an ActionsLambda(6) built from
            // the callback. The title and navigation icon come from CancellationReasonNavigation,
            // so this branch does not wire the callback to the navigation icon.
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val bottomBar = ComposableLambdas.remember(
                        2142934625,
                        ActionsLambda(6, this.callback),
                        composer,
                    )
                    val topBar = CancellationReasonNavigation.navigationIcon
                    ScaffoldHelper.topBar(
                        CancellationReasonNavigation.title,
                        null,
                        topBar,
                        bottomBar,
                        null,
                        null,
                        composer,
                        3462,
                        50,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Cancel button drawn with secondaryButton and the Support intent, calling the
            // callback directly.
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val str = StringResources.stringResource(R.string.common_cancel, composer)
                    val support = ButtonIntent.Support
                    ButtonsKt.secondaryButton(
                        this.callback,
                        str,
                        null,
                        null,
                        null,
                        support,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        196608,
                        4060,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tags 13, 25 and the fallback never read changed and never skip; they always run
            // their target with updateChangedFlags(1).
            13 -> {
                val composer = first as Composer
                HostHolidaysScreens.content(
                    this.callback,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Same target as tag 12, but without the skip check.
            25 -> {
                val composer = first as Composer
                ListingCardActionsKt.content(
                    this.callback,
                    composer,
                    updateChangedFlags(1),
                )
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Composes nothing: the casts only enforce the argument types, throwing
            // ClassCastException on a mismatch. The Context and String are then dropped, and the
            // callback runs.
            23 -> {
                first as Context
                second as String
                this.callback.invoke()
            }
            // Clickable annotated text with Role.Button and the theme's action text style.
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = AnnotatedStrings.annotatedStringResource(
                        R.string.navigation_drawer_go_to_root_category_button_text,
                        0,
                        composer,
                    )
                    val style = (composer.consume(AppTypography.local) as TextStyles).actionText
                    val role = Role.Button
                    val onClick = this.callback
                    // As in tag 24, the ClickLambda(15) wrapper is rebuilt only when the callback
                    // differs from the stored one or the slot is still empty.
                    val callbackChanged = composer.changed(onClick)
                    var value = composer.rememberedValue()
                    if (callbackChanged || value == Composer.Empty) {
                        value = ClickLambda(15, onClick)
                        composer.updateRememberedValue(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rememberedClick = value as () -> Unit
                    TextComponent.annotatedText(
                        text,
                        Modifier.clickable(role = role, onClick = rememberedClick),
                        0L,
                        0L,
                        0L,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Hands the callback to the holiday actions content, honouring the skip check.
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    HostHolidaysActions.content(0, composer, null, this.callback)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconButtonHost.backButton(0, 3, composer, null, this.callback, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for every tag without its own case, including negative values. It
                // renders the retry button bound to the callback.
                val composer = first as Composer
                RetryButton.render(
                    this.callback,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
