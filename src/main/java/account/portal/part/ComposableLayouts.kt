/*
 * Lays out a portal screen in Compose: PortalLayout stacks a padded header, the main content and a
 * SpacedBox block in one vertically scrolling column, then adds a 4 dp spacer, the footer and the
 * footer content. SpacedBox keeps its measured height in state, reports every new height through
 * an effect, and applies its paddings only after a non-zero height exists. headerLambda and
 * footerLambda hold composable lambda instances built from ScreenContentLambda.
 */
package account.portal.part

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import adview.titleprice.ScreenContentLambda
import composables.VerticalSpacer

val headerLambda = composableLambdaInstance(-1193739897, false, ScreenContentLambda(12))

val footerLambda = composableLambdaInstance(31925896, false, ScreenContentLambda(13))

@Composable
fun SpacedBox(
    modifier: Modifier = Modifier,
    onHeightChanged: (Int) -> Unit = {},
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    headerContent: @Composable BoxScope.() -> Unit
) {
    // Zero means the box has not been measured yet. The value lives in remembered state, so a
    // change recomposes this function and turns the paddings on.
    val measuredHeight = remember { mutableIntStateOf(0) }
    // The effect is keyed on the height, so onHeightChanged runs once with 0 on first composition
    // and again after every change.
    LaunchedEffect(measuredHeight.intValue) {
        onHeightChanged(measuredHeight.intValue)
    }
    // onSizeChanged sits outside the padding, so the reported pixels include it. With a density of
    // 2, content of 100 px reports 100 first, then 116 once the 8 dp top padding applies.
    val measuredModifier = modifier.onSizeChanged { measuredHeight.intValue = it.height }
    // The paddings only apply once the content has a measured height
    val paddedModifier = if (measuredHeight.intValue > 0) {
        measuredModifier.padding(top = topPadding, bottom = bottomPadding)
    } else {
        measuredModifier
    }
    Box(modifier = paddedModifier) {
        headerContent()
    }
}

@Composable
fun PortalLayout(
    modifier: Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    headerContent: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    footerContent: @Composable () -> Unit
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The fillMaxSize parent bounds the height, so this column can scroll, and the header,
        // content and footer scroll together.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    header()
                }
                content()
                SpacedBox(topPadding = 8.dp) {
                    headerContent()
                }
            }
            VerticalSpacer(4.dp)
            footer()
            footerContent()
        }
    }
}
