/*
 * Acts as a flow collector of integer indices, turning each one into a TabAdState with fromIndex
 * and handing it to the tab click callback.
 */
package fr.ixvator.features.dashboardads.ui

import fr.ixvator.features.dashboardads.ui.model.TabAdState
import kotlinx.coroutines.flow.FlowCollector

internal class TabSelectionCollector(
    private val onTabClick: (TabAdState) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = onTabClick(
        TabAdState.fromIndex(value),
    )
}
