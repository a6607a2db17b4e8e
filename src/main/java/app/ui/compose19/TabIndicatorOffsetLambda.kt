/*
 * Indicator lambda that looks up the selected tab's position and passes a modifier built from it,
 * the default indicator height and the color to TabIndicator.Indicator.
 */
package app.ui.compose19

import modifiers.ModifierLambda

class TabIndicatorLambda(
    val selectedTabIndex: Int,
    val color: Long
) : (List<TabPosition>, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(tabPositions: List<TabPosition>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // selectedTabIndex must be within tabPositions, or this list access throws.
        val currentTabPosition = tabPositions[selectedTabIndex]
        TabIndicator.Indicator(
            Oy.k_2.k(Y0.o_2.b, ModifierLambda(18, currentTabPosition)),
            TabDefaults.IndicatorHeight,
            color,
            composer,
            48
        )
    }
}
