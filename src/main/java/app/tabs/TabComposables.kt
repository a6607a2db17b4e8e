/*
 * Composables for a tabbed dashboard screen. TabsScreen stacks a back-button top bar above a tab
 * row, and hands the selected index and click callback down to TabRow. Two ComposableLambda fields
 * are built once when the object initialises: BackButton reuses one as its title and
 * RefreshableContent reuses the other as its indicator. The remaining composables work alone.
 * AnimatedCard fades a bottom divider from a flag derived from list state, and TabItemContent
 * stacks an image, text lines and a button from resource ids.
 */
package app.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComponentShowcase
import app.ui.SwitchingComposable
import app.ui.compose3.ComposeLambda
import app.dispatch5.ScaffoldHelper
import app.tabs.content.TabsContentLambda
import app.ui.actions.ActionItem
import app.ui.compose15.AdContentUi
import app.ui.compose2.ComposeLambdaDispatcher
import app.ui.compose19.FormViewModel
import app.ui.compose19.TabKt
import app.ui.content.ScreenContentLambda
import app.ui.dividers.Dividers
import app.ui.graphics.AlphaLayerLambda
import app.ui.images.ImageComposables
import app.ui.lambdas.ButtonsKt
import app.ui.layout2.ListState
import app.ui.navigation.BackIconLambda
import app.ui.scroll.ScrollCheckLambda
import app.ui.styles.DividerStyle
import app.ui.text.TextContentLambda
import app.ui.theme.LocalAppTypography
import app.ui2.ComposeUtils
import collections.DashboardStatsSource
import com.google.android.gms.internal.ads.Oc

object TabComposables {
    /**
     * Created once with the object, so every BackButton call shares this title lambda instead of
     * remembering a new one.
     */
    val emptyContent: ComposableLambda = composableLambdaInstance(
        766095408,
        false,
        ScreenContentLambda(15)
    )

    /**
     * Created once with the object and passed unchanged as the indicator by RefreshableContent.
     */
    val refreshIndicatorContent: ComposableLambda = composableLambdaInstance(
        -1376986790,
        false,
        ComposeLambda(4)
    )

    @Composable
    fun AdContainer(ad: Oc, modifier: Modifier, content: ComposableLambda) {
        // remember keeps the same policy instance across recompositions, so the layout modifier
        // built from it stays the same too.
        val measurePolicy = remember { ComponentShowcase(18) }
        val layoutModifier = modifier.layout(measurePolicy)

        // The caller's content is wrapped into the title slot, and ad is forwarded as the
        // scrollBehavior argument.
        ScaffoldHelper.TopBar(
            title = rememberComposableLambda(1137475548, true, SwitchingComposable(content, 4)),
            modifier = layoutModifier,
            scrollBehavior = ad
        )
    }

    @Composable
    fun TabsScreen(
        tabs: DashboardStatsSource,
        tabIndex: Int,
        isVisible: Boolean,
        onTabClick: (Int) -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier
        ) {
            BackButton(isVisible, onBackClick)
            // On an empty source TabRow is never composed, leaving only the back-button bar in the
            // column.
            if (!tabs.isEmpty()) {
                TabRow(tabs, tabIndex, onTabClick)
            }
        }
    }

    @Composable
    fun TabRow(
        tabs: DashboardStatsSource,
        tabIndex: Int,
        onTabClick: (Int) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The lambda captures tabs, tabIndex and onTabClick; with tracking on, the remembered
        // instance is kept and its block refreshed on each recomposition.
        val defaultTabContent = rememberComposableLambda(
            286975470,
            true,
            TabsContentLambda(tabs, tabIndex, onTabClick)
        )

        // selectedTabIndex repeats the same tabIndex the content lambda captured, so both agree on
        // the selected tab.
        TabKt.Tabs(
            modifier = modifier,
            selectedTabIndex = tabIndex,
            style = FormViewModel.Basic,
            content = defaultTabContent
        )
    }

    @Composable
    fun BackButton(isVisible: Boolean, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
        // isVisible and onBackClick only reach the navigation icon; the title slot is the shared
        // emptyContent.
        ScaffoldHelper.TopBar(
            navigationIcon = rememberComposableLambda(225665902, true, BackIconLambda(isVisible, onBackClick, 4)),
            title = emptyContent,
            modifier = modifier
        )
    }

    @Composable
    fun AnimatedCard(
        content: ListState,
        modifier: Modifier,
        body: @Composable RowScope.() -> Unit
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
            // derivedStateOf recomputes hidden from the list state but only invalidates readers
            // when the boolean flips; keying on content rebuilds it if a different ListState is
            // passed.
            val hidden by remember(content) { derivedStateOf(ScrollCheckLambda(content, 3)) }
            // The State object, not its current value, goes to the layer block, and
            // remember(alpha) keeps that block across frames because the State instance stays the
            // same.
            val alpha = animateFloatAsState(if (!hidden) 1f else 0f, label = "alpha")

            // height comes before padding, so the 16dp top and bottom insets sit inside the 64dp,
            // leaving body 32dp of height after an 8dp start inset.
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .padding(vertical = 16.dp)
                    .padding(start = 8.dp)
            ) {
                body()
            }

            // The bottom divider follows the animated alpha
            val layerBlock = remember(alpha) { AlphaLayerLambda(alpha, 4) }
            // The Box aligns every child BottomStart, so the divider is drawn over the bottom
            // start edge of the row.
            Dividers.Divider(
                modifier = Modifier.graphicsLayer(layerBlock),
                style = DividerStyle.Outline
            )
        }
    }

    @Composable
    fun TabItemContent(
        index: Int,
        count: Int?,
        selected: Int,
        icon: ActionItem,
        modifier: Modifier
    ) {
        // index and count are used as string resource ids and selected as the image resource, not
        // as positions.
        Column(
            modifier = modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageComposables.ResourceImage(selected, contentDescription = null)
            ComposeUtils.VerticalSpace(this, 40.dp)

            val text = stringResource(index)
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.heading
            )
            ComposeUtils.VerticalSpace(this, 16.dp)

            // A null count drops only this text; the 16dp and 24dp spacers both stay, giving 40dp
            // between the title and the button.
            if (count != null) {
                Text(
                    text = stringResource(count),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
            }
            ComposeUtils.VerticalSpace(this, 24.dp)

            val description = stringResource(icon.label)

            // The label is icon.label resolved as a string resource, and the button fills the
            // width minus the horizontal padding read from the dimension resource.
            @Suppress("UNCHECKED_CAST")
            ButtonsKt.PrimaryButton(
                onClick = icon.action as () -> Unit,
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(2131165401))
            )
        }
    }

    @Composable
    fun RefreshableContent(
        isRefreshing: Boolean,
        refresh: () -> Unit,
        modifier: Modifier,
        content: ComposableLambda
    ) {
        // The caller's isRefreshing flag is the only input to the refresh state, which the box
        // receives with the shared indicator and the caller's content.
        val refreshState = AdContentUi.rememberRefreshState(isRefreshing)

        AdContentUi.PullRefreshBox(
            state = refreshState,
            onRefresh = refresh,
            modifier = modifier,
            indicator = refreshIndicatorContent,
            content = content
        )
    }

    @Composable
    fun ActionButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // The text is captured in a remembered lambda whose block is updated on recomposition, so
        // changed text shows without a new lambda instance.
        val defaultTabContent = rememberComposableLambda(-1907244451, true, TextContentLambda(text, 10))

        ComposeLambdaDispatcher.Button(
            enabled = enabled,
            onClick = onClick,
            modifier = modifier,
            content = defaultTabContent
        )
    }

    @Composable
    fun Header(modifier: Modifier) {

        // The header text always comes from the my_account string; only the modifier varies per
        // caller.
        val args2 = stringResource(R.string.my_account)

        Text(
            text = args2,
            modifier = modifier,
            style = LocalAppTypography.current.title
        )
    }
}
