package app.ui.support

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import app.contacts.ContactType
import kotlinx.coroutines.launch
import persistent.PersistentListBase
import tab.TabGroup
import tab.TabIntent
import kotlinx.collections.immutable.ImmutableList
import util.checks.ImmutableSubList
import util.checks.MetricMap

/**
 *  A pager tab bar used in a Pager layout with multiple tabs. The tab group only scrolls when there is more than one tab.
 *
 * @param pagerState [PagerState] of the related pager.
 * @param badgeCounts badge counts shown on the tabs.
 * @param tabs list of [ContactType].
 * @param originTab tab the pager is moved to.
 * @param modifier [Modifier] to apply to the tab group.
 */
@Composable
internal fun PagerTabBar(
    pagerState: PagerState,
    badgeCounts: MetricMap,
    tabs: ImmutableList<ContactType>,
    originTab: ContactType,
    modifier: Modifier = Modifier.Companion,
) {
    val scope = rememberCoroutineScope()
    val hasMultipleTabs = tabs.size > 1
    // Keyed on originTab and hasMultipleTabs, not on tabs, so the pager re-scrolls when the origin
    // changes or the tab count crosses one.
    LaunchedEffect(originTab, hasMultipleTabs) {
        // Moves the pager to the origin tab
        val originIndex = tabs.indexOf(originTab)
        // indexOf gives -1 when originTab is not in tabs, and the pager then stays on its current
        // page.
        if (originIndex >= 0) {
            pagerState.scrollToPage(originIndex)
        }
    }
    TabGroup(
        modifier = modifier,
        scrollable = hasMultipleTabs,
        selectedTabIndex = pagerState.currentPage,
        intent = TabIntent.Basic,
    ) {
        for (tabIndex in tabs.indices) {
            // A tab missing from badgeCounts counts as 0, so it shows no badge.
            val badgeCount = badgeCounts[tabs[tabIndex]] ?: 0
            Tab(
                selected = pagerState.currentPage == tabIndex,
                onClick = {
                    scope.launch {
                        // onClick is not a suspend function, so the scroll runs in the
                        // composition's remembered scope.
                        pagerState.animateScrollToPage(tabIndex)
                    }
                },
            ) {
                Text(
                    text = stringResource(id = tabs[tabIndex].titleRes),
                )

                // Zero and negative counts show no chip.
                if (badgeCount > 0) {
                    SparkChip(
                        text = badgeCount.toString(),
                    )
                }
            }
        }
    }
}

fun immutableSubList(source: PersistentListBase, fromIndex: Int, toIndex: Int): ImmutableSubList =
    ImmutableSubList(source, fromIndex, toIndex)
