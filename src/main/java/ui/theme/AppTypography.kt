/*
 * Defines the app's fixed text styles as properties created once on a singleton, along with a
 * static composition local, and bundles the styles into a ThemeColors3 on request. Every style is
 * built with the same argument pattern; they differ only in the second and eighth arguments and in
 * whether s_2.h or s_2.e is passed.
 */
package ui.theme

import H1.S_2
import androidx.compose.runtime.StaticProvidableCompositionLocal
import L1.i_2
import L1.s_2
import Oy.k_2
import i5.DismissAction

/**
 * App typography definitions
 */
object AppTypography {

    /**
     * Because the local is static, reads of it are not tracked, so providing a new value
     * recomposes the whole subtree below the provider.
     */
    val fontFamilies = StaticProvidableCompositionLocal(DismissAction(6))

    // Headings
    val display1 = S_2(
        0L, k_2.o(40), s_2.h, i_2.a, 0L, null, 0, k_2.o(56), null, 16646105
    )

    /**
     * The heading styles step the second and eighth arguments down together, from 40 and 56 in
     * display1 to 18 and 24 in headline2, and all of them pass s_2.h.
     */
    val display2 = S_2(
        0L, k_2.o(32), s_2.h, i_2.a, 0L, null, 0, k_2.o(44), null, 16646105
    )

    val display3 = S_2(
        0L, k_2.o(24), s_2.h, i_2.a, 0L, null, 0, k_2.o(32), null, 16646105
    )

    val headline1 = S_2(
        0L, k_2.o(20), s_2.h, i_2.a, 0L, null, 0, k_2.o(28), null, 16646105
    )

    val headline2 = S_2(
        0L, k_2.o(18), s_2.h, i_2.a, 0L, null, 0, k_2.o(24), null, 16646105
    )

    // Body text
    val subhead = S_2(
        0L, k_2.o(16), s_2.h, i_2.a, 0L, null, 0, k_2.o(24), null, 16646105
    )

    /**
     * Body styles pass s_2.e where headings pass s_2.h, and subhead just above matches body1
     * except for that one argument.
     */
    val body1 = S_2(
        0L, k_2.o(16), s_2.e, i_2.a, 0L, null, 0, k_2.o(24), null, 16646105
    )

    val body2 = S_2(
        0L, k_2.o(14), s_2.e, i_2.a, 0L, null, 0, k_2.o(20), null, 16646105
    )

    val caption = S_2(
        0L, k_2.o(12), s_2.e, i_2.a, 0L, null, 0, k_2.o(16), null, 16646105
    )

    val small = S_2(
        0L, k_2.o(10), s_2.e, i_2.a, 0L, null, 0, k_2.o(14), null, 16646105
    )

    // Special cases
    val callout = S_2(
        0L, k_2.o(16), s_2.h, i_2.a, 0L, null, 0, k_2.o(24), null, 16646105
    )

    /**
     * Each call returns a new ThemeColors3 that holds the same shared style instances; callout and
     * subhead are built from identical arguments.
     */
    fun createTypography(): ThemeColors3 = ThemeColors3(
        display1 = display1,
        display2 = display2,
        display3 = display3,
        headline1 = headline1,
        headline2 = headline2,
        subhead = subhead,
        body1 = body1,
        body2 = body2,
        caption = caption,
        small = small,
        callout = callout
    )

    // Copy of the style with the font weight used by the headings
    val S_2.normalWeight: S_2 get() = S_2.a(
        this, 0L, 0L, s_2.h, null, null, 0L, null, null, 0, 0L, null, null, 16777211
    )
}
