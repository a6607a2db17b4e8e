/*
 * Landing-page building blocks plus format-builder extensions. layoutLandingBlock passes its pager
 * options on to LandingBlockLayout with the orientation fixed to horizontal. faqSection shows an
 * optional title, then the non-null questions in rows of one or two depending on window width,
 * then an optional call-to-action button that reports clicks through onLinkClick. The BuilderScope
 * extensions run nested builder lambdas against fresh builders from newBuilder, then add the
 * collected formats to the receiver's appender as one FormatGroup or TaggedElement.
 */
package app.ui.support

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.formatstructure.FormatGroup
import app.formatstructure.FormatList
import app.formatstructure.TaggedElement
import app.lambdas2.BuilderImpl
import app.lambdas2.BuilderScope
import app.notificationpreferences.ui.TextComponent
import app.ui.lambdas.TextButton
import app.ui.landing.faqItem
import app.ui.landing.landingBackground
import app.ui.theme.LocalAppTypography
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.LinkModel

@Composable
fun layoutLandingBlock(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    spacing: Dp = 0.dp,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    // Arguments are positional, so their order must match LandingBlockLayout's parameter list; the
    // fixed horizontal orientation matches the default nested-scroll connection built above.
    LandingBlockLayout(
        modifier,
        state,
        contentPadding,
        Orientation.Horizontal,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        beyondViewportPageCount,
        spacing,
        pageSize,
        pageNestedScrollConnection,
        alignment,
        snapPosition,
        content
    )
}

@Composable
fun faqSection(
    model: FaqModel,
    modifier: Modifier,
    onLinkClick: (LinkModel) -> Unit
) {
    // True when the window width reaches the 600 breakpoint; it sets both the number of questions
    // per row and the width of the CTA button.
    val wide = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    Column(
        modifier
            .fillMaxWidth()
            .background(landingBackground(model.backgroundColor))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        model.title?.let {
            TextComponent(
                it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .testTag("LandingPageFAQText"),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.display1
            )
        }
        // A null list and null entries both drop out, so a missing list gives zero rows.
        val items = model.questions?.filterNotNull().orEmpty()
        // Wide screens show the questions two per row
        val perRow = 1.takeUnless { wide } ?: 2
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Ceiling division: 5 questions at 2 per row gives 2 + 1 = 3 rows, with one item in
            // the last row.
            repeat((items.size / perRow) + if (items.size % perRow != 0) 1 else 0) { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    val start = row * perRow
                    repeat(perRow) { col ->
                        val idx = start + col
                        // Only the final row can run past the end of the list; return@repeat skips
                        // just that column and leaves the remaining rows alone.
                        if (idx >= items.size) return@repeat
                        faqItem(items[idx], onLinkClick, Modifier.weight(1f))
                    }
                }
            }
            model.cta?.let { cta ->
                val text = cta.text
                // The button is drawn only when both the text and the link target are present, and
                // the whole cta is passed to onLinkClick.
                if (text != null && cta.linkTo != null) {
                    val ctaModifier = Modifier.testTag("LandingPageCTA")
                    TextButton(
                        onClick = { onLinkClick(cta) },
                        text = text,
                        modifier = if (!wide) {
                            ctaModifier.fillMaxWidth()
                        } else {
                            ctaModifier.align(Alignment.CenterHorizontally)
                        }
                    )
                }
            }
        }
    }
}

fun BuilderScope.appendFormats(
    vararg otherFormats: BuilderScope.() -> Unit,
    format: BuilderScope.() -> Unit
) {
    // The smart cast to BuilderImpl gives access to newBuilder and appender below, and any other
    // BuilderScope throws IllegalStateException.
    if (this !is BuilderImpl) {
        throw IllegalStateException("impossible")
    }
    // Each alternative runs in its own fresh builder, so its formats stay apart from the
    // receiver's and from each other, and the list keeps the vararg order.
    val alternatives = ArrayList<FormatList>(otherFormats.size)
    for (item in otherFormats) {
        val builder = newBuilder()
        item.invoke(builder)
        alternatives.add(FormatList(builder.appender.formats))
    }
    val builder = newBuilder()
    format.invoke(builder)
    // Nothing reaches the receiver until the primary and all alternatives are built and added as a
    // single group.
    val primary = FormatList(builder.appender.formats)
    appender.add(FormatGroup(primary, alternatives))
}

fun BuilderScope.appendChar(char: Char) {
    append(char.toString())
}

fun BuilderScope.appendTagged(
    tag: String,
    builder: BuilderScope.() -> Unit
) {
    if (this !is BuilderImpl) {
        throw IllegalStateException("impossible")
    }
    val target = appender
    // The tagged content is collected in a separate builder and added as one TaggedElement instead
    // of being mixed into the receiver's formats.
    val child = newBuilder()
    builder.invoke(child)
    target.add(TaggedElement(tag, FormatList(child.appender.formats)))
}
