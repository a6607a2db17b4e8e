/*
 * Turns a nullable string and an integer selector into a three-argument function that composes one
 * of several small UI fragments. A caller invokes it with a scope argument, a Composer and change
 * flags, and invoke forwards them to the stored composable lambda so that Content runs inside the
 * caller's composition. Content branches on the selector, which is fixed at construction, so the
 * selector decides both which widgets appear and how the first argument is read: as PaddingValues,
 * RowScope, BoxScope or not at all. Two branches compose further fragments through
 * ComposeSlotLambda, passing along the same text.
 */
package app.account.switcher

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cards.SectionCard
import com.google.android.gms.internal.measurement.B1_2
import dashboard.SectionSubTemplate
import app.carousel.Dimens
import designsystem.ProgressSpinner
import footer.ScreenFooter
import icons.valueIcon
import loading.LoadingIndicator
import managedata.ManageDataLink
import removelink.RemoveLinkSnackBarHost
import sheet.SheetSection
import com.fenlelia.spark.components.icons.IconSize
import slots.ComposeSlotLambda
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColors
import theme.emphasized

/**
 * Composable content selected by [selector] for [text].
 */
class ComposeContentLambda(
    private val text: String?,
    private val selector: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    // A compiled composable lambda takes the composer and the change flags as trailing arguments.
    private val content: @Composable (Any?) -> Unit = { scope -> Content(scope) }

    /**
     * The second argument must be a Composer and the third an Int. A null or a wrong type in
     * either position makes the cast throw before any content is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The cast is unchecked because function types are erased at runtime, so a mismatch with
        // the compiled lambda's shape appears only when the call is made.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, p3 as Int)
    }

    /**
     * Each instance renders a single branch because selector never changes. Any value outside 0 to
     * 18, negatives included, falls through to the else branch.
     */
    @Composable
    private fun Content(scope: Any?) {
        when (selector) {
            0 -> {
                // Here text may be null and is passed on as is, unlike the branches that use
                // text!!.
                SectionSubTemplate(null, text)
            }

            1 -> {
                // The caller must supply PaddingValues as the first argument. Any other value,
                // including null, throws ClassCastException.
                val innerPadding = scope as PaddingValues
                RemoveLinkSnackBarHost(
                    innerPadding,
                    text,
                    null
                )
            }

            2 -> {
                // This branch and branches 3, 4, 6 to 10, 12, 14, 15 and 17 use text!!, so an
                // instance built with a null text throws NullPointerException when composed.
                Text(
                    text!!,
                    color = ThemeColors.current.body1,
                    style = emphasized(AppTypography.current.headline1)
                )
            }

            3 -> {
                // weight is only available inside RowScope. With fill set to true the Text takes
                // all the row width left over by its siblings, even when the string is short.
                with(scope as RowScope) {
                    Text(
                        text!!,
                        Modifier.weight(1f, true),
                        color = ThemeColors.current.display2,
                        style = AppTypography.current.body2
                    )
                }
            }

            4 -> {
                Text(
                    text!!,
                    style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline)
                )
            }

            5 -> {
                Column {
                    VerticalSpacer(Dimens.contentSpacing)
                    // A null text is replaced by an empty string, so the link always receives a
                    // non-null label.
                    ManageDataLink(text ?: "", Modifier.fillMaxWidth())
                }
            }

            6 -> {
                Text(text!!)
            }

            7 -> {
                Text(
                    text!!,
                    color = ThemeColors.current.text,
                    style = AppTypography.current.body2
                )
            }

            8 -> {
                Text(text!!)
            }

            // With maxLines set to 1 and Ellipsis overflow, a long string is cut off on one line
            // and ends in an ellipsis instead of wrapping.
            9 -> {
                Text(
                    text!!,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Renders exactly as branch 3 does, so the two selectors can be changed independently
            // of each other.
            10 -> {
                with(scope as RowScope) {
                    Text(
                        text!!,
                        Modifier.weight(1f, true),
                        color = ThemeColors.current.display2,
                        style = AppTypography.current.body2
                    )
                }
            }

            11 -> {
                with(scope as BoxScope) {
                    // Modifier.align comes from BoxScope and centers the row in the parent box.
                    // The 8.dp padding then applies around the row's content.
                    Row(
                        modifier = Modifier.align(Alignment.Center).padding(8.dp)
                    ) {
                        // The label is a fixed resource, and text only decides whether it appears.
                        // A null or empty text shows the spinner alone.
                        if (!text.isNullOrEmpty()) {
                            Text(stringResource(2132087697), color = ThemeColors.current.textSubtle)
                            Spacer(Modifier.width(4.dp))
                        }
                        ProgressSpinner(Modifier.size(20.dp))
                    }
                }
            }

            12 -> {
                Text(text!!, Modifier)
            }

            13 -> {
                // LoadingIndicator receives text unchanged, null included.
                LoadingIndicator(text)
            }

            14 -> {
                with(scope as RowScope) {
                    Text(
                        text!!,
                        Modifier.weight(1f, true),
                        style = AppTypography.current.headline2
                    )
                }
            }

            15 -> {
                Column {
                    VerticalSpacer(10.dp)
                    Text(
                        text!!,
                        style = AppTypography.current.headline1
                    )
                }
            }

            16 -> {
                // The padding comes before verticalScroll, so it stays outside the scrolling area.
                // rememberScrollState keeps the scroll position across recompositions.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())
                ) {
                    // The heading semantics let accessibility services jump to this title as a
                    // heading.
                    Text(
                        stringResource(2132083829),
                        Modifier.fillMaxWidth().semantics { heading() },
                        style = AppTypography.current.headline2
                    )
                    VerticalSpacer(Dimens.sheetSpacing)
                    SheetSection(null) {
                        // A ComposeSlotLambda is created with text and 6, then invoked with the
                        // current composer and zero flags, so its content is composed inside this
                        // SheetSection slot.
                        ComposeSlotLambda(text, 6).invoke(currentComposer, 0)
                    }
                    VerticalSpacer(Dimens.sheetSpacing)
                }
            }

            17 -> {
                Text(text!!)
            }

            18 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Text(
                        stringResource(2132082980),
                        color = ThemeColors.current.text,
                        style = emphasized(AppTypography.current.body2)
                    )
                    VerticalSpacer(16.dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // When text is null the icon and its spacer are left out, and the Text
                        // shows a fallback resource string in plain body2. When text is present it
                        // is shown in the emphasized style instead.
                        if (text != null) {
                            B1_2.b(
                                valueIcon(),
                                null,
                                null,
                                ThemeColors.current.textSubtle,
                                IconSize.Small,
                                false
                            )
                            HorizontalSpacer(8.dp)
                        }
                        Text(
                            text ?: stringResource(2132082979),
                            color = ThemeColors.current.text,
                            style = if (text == null) {
                                AppTypography.current.body2
                            } else {
                                emphasized(AppTypography.current.body2)
                            }
                        )
                    }
                }
            }

            else -> {
                // The caller's padding is applied first and 16.dp is added inside it, so
                // fillMaxSize fills only the space that remains after both.
                val innerPaddings = scope as PaddingValues
                Column(
                    modifier = Modifier.padding(innerPaddings).padding(16.dp).fillMaxSize()
                ) {
                    SectionCard {
                        // Composes the ComposeSlotLambda built from text and 16 inside the card,
                        // using the current composer in the same way as branch 16.
                        ComposeSlotLambda(text, 16).invoke(currentComposer, 0)
                    }
                    VerticalSpacer(24.dp)
                    ScreenFooter(null)
                }
            }
        }
    }
}
