/*
 * Tab-row functions written directly against the composer. Each one folds its arguments into
 * change flags, runs its body when composerImpl.U returns true and otherwise calls X, and then
 * stores a recompose object that holds its arguments. Tab and TabRowDefault fill in the parameters
 * that a defaults bitmask marks. They then forward to TabImpl and TabRow, repacking the flags so
 * that each parameter's three-bit group lands where the callee expects it. TabImpl validates text,
 * icon and description, picks an enabled or disabled color and hands a TabContentBody lambda on.
 * TabContentRow lays out leading, label and trailing content in two nested nodes.
 */
package app.ui.compose19

import E0.y0_2
import androidx.compose.runtime.RecomposeScopeImplKt
import app.welletra.S_2
import colors.ContentColors
import defaulttabrows.DefaultTabRowRecompose
import icons.Icon
import l0.C0_2
import slots.SlotLambda
import surfaces.SurfaceContentLambda
import tabcontents.TabContentRecompose
import tabrows.TabRowRecompose

/**
 * The numbers passed to androidx.compose.runtime.internal.ComposableLambda identify each composable lambda and must stay distinct and stable.
 */
val DefaultDivider = androidx.compose.runtime.internal.ComposableLambda(SlotLambda(10), false, 1182330476)

private val unusedSlot = androidx.compose.runtime.internal.ComposableLambda(SlotLambda(11), false, 634117060)

/**
 * Used by Tab when bit 0x400 of defaults marks trailingContent as defaulted.
 */
val DefaultTrailingContent = androidx.compose.runtime.internal.ComposableLambda(SlotLambda(12), false, 192767416)

/**
 * Expects changed to hold the groups for selected through style, and changed1 to hold the groups
 * for interactionSource and trailingContent. Tab packs them in this way.
 */
fun TabImpl(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    text: String?,
    icon: Icon?,
    contentDescription: String?,
    enabled: Boolean,
    selectedContentColor: Long,
    unselectedContentColor: Long,
    style: TabStyle?,
    interactionSource: j0.j_2?,
    trailingContent: ((androidx.compose.runtime.Composer, Int) -> Any?)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    // Starts as the caller's unselected color. Whenever the default branch below runs, the value
    // read through y0_2.a overwrites it, and the recompose object receives this variable, not the
    // parameter.
    var contentColor = unselectedContentColor
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-419483885)
    // Change-tracking bits, three per parameter
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(selected)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(icon)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(contentDescription)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.f(selectedContentColor)) 8388608 else 4194304)
    }
    // unselectedContentColor is never checked. Its group is forced to 2, which is the bit the mask
    // test at the U call requires in every group.
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        // style is compared only by its ordinal, and null maps to -1.
        dirty = dirty or (if (composerImpl.e(style?.ordinal ?: -1)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.g(interactionSource)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(trailingContent)) 32 else 16)
    }
    // 0x12492493 picks bit 0 and the 2-bit of each of the ten groups. The second argument is false
    // only when bit 0 is clear and every group holds that bit, as in 306783378 (0x12492492), and
    // dirty1 masked with 0x13 equals 18, meaning both of its groups hold their 2-bit and bit 0 is
    // clear.
    if (composerImpl.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composerImpl.Z()
        // When bit 0 of changed is set and C() returns false, the passed unselected color is kept.
        // Otherwise it is replaced by the .a field of the f1.u_2 read through k(y0_2.a).
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.X()
        } else {
            @Suppress("UNUSED_VARIABLE")
            val defaultColor = TabDefaults.Color
            contentColor = (composerImpl.k(y0_2.a) as f1.u_2).a
        }
        composerImpl.r()
        // These checks run only when the body runs. The icon-or-text check comes first, so a call
        // with neither icon nor text reports that error even when the description is also null.
        if (icon == null && text == null) {
            throw IllegalArgumentException("Tab should contain at least an icon or a text")
        }
        // An icon-only tab needs a description: a null text with a set icon and a null description
        // throws here. Any non-null text passes both checks.
        if (contentDescription == null && text == null) {
            throw IllegalArgumentException("Content description cannot be null for icon only tab")
        }
        val contentColorLocal = y0_2.a
        val color: Long
        // Each branch uses its own e0 key and calls q(false). The disabled branch computes its
        // color with ContentColors.disabled before q(false), while the enabled branch takes
        // contentColor as it is.
        if (enabled) {
            composerImpl.e0(1511300609)
            composerImpl.q(false)
            color = contentColor
        } else {
            composerImpl.e0(1511352472)
            color = ContentColors.disabled(contentColor, composerImpl, 0)
            composerImpl.q(false)
        }
        // The chosen color is paired with y0_2.a, the same key used to read contentColor. It is
        // passed together with a remembered TabContentBody lambda that captures every argument
        // except the two content colors.
        RecomposeScopeImplKt.a(
            z0.a_2.b(color, contentColorLocal),
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-405826605, true, TabContentBody(
                    selected, onClick, modifier, contentDescription, enabled, selectedContentColor,
                    interactionSource, trailingContent, icon, text, style
                ), composerImpl, 54),
            composerImpl,
            56
        )
    } else {
        composerImpl.X()
    }
    // The stored object gets the original changed and changed1, not the computed dirty flags, and
    // gets contentColor in the unselected-color position.
    composerImpl.u()?.d = ColoredTabRecompose(
        selected, onClick, modifier, text, icon, contentDescription, enabled, selectedContentColor,
        contentColor, style, interactionSource, trailingContent, changed, changed1
    )
}

/**
 * Expects groups 0 to 6 of changed to hold selectedTabIndex, modifier, scrollable, color,
 * indicator, divider and tabs. Bit 0 of changed decides whether the supplied indicator and divider
 * are used at all.
 */
fun TabRow(
    selectedTabIndex: Int,
    modifier: androidx.compose.ui.Modifier?,
    scrollable: Boolean,
    color: Long,
    indicator: ((List<TabPosition>, androidx.compose.runtime.Composer, Int) -> Any?)?,
    divider: ((androidx.compose.runtime.Composer, Int) -> Any?)?,
    tabs: androidx.compose.runtime.internal.ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-956932007)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.e(selectedTabIndex)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(scrollable)) 256 else 128)
    }
    // 0x36000 is 0x6000 plus 0x30000. It sets the indicator and divider groups to 6, so those
    // lambdas are never checked and always carry the 2-bit that the mask test looks for.
    val dirtyWithColor =
        (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.f(color)) 2048 else 1024) else dirty) or 0x36000
    val dirtyAll = if ((changed and 0x180000) == 0) {
        dirtyWithColor or (if (composerImpl.i(tabs)) 1048576 else 524288)
    } else {
        dirtyWithColor
    }
    // Both values are assigned in each branch below. In the U call, 0x92493 with 599186 (0x92492)
    // makes the second argument false only when groups 0 to 6 all hold their 2-bit and bit 0 is
    // clear.
    val dividerValue: ((androidx.compose.runtime.Composer, Int) -> Any?)?
    val indicatorValue: ((List<TabPosition>, androidx.compose.runtime.Composer, Int) -> Any?)?
    if (composerImpl.U(dirtyAll and 1, (dirtyAll and 0x92493) != 599186)) {
        composerImpl.Z()
        // The indicator and divider arguments are kept only when bit 0 of changed is set and C()
        // returns false. Otherwise TabIndicatorLambda, built for this index and color, and
        // DefaultDivider replace them, even if non-null values were passed.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.X()
            indicatorValue = indicator
            dividerValue = divider
        } else {
            val defaultIndicator = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1215039564, true, TabIndicatorLambda(selectedTabIndex, color), composerImpl, 54)
            dividerValue = DefaultDivider
            indicatorValue = defaultIndicator
        }
        composerImpl.r()
        // The flags for S_2.d move the modifier group from bits 4-6 down to bits 1-3 through shr 3
        // and 0xe, then add 0x180000. Tabs, scrollable, divider, indicator and index reach it
        // through SurfaceContentLambda instead.
        S_2.d(
            modifier, null, 0L, 0L, 0.0f, null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2099072355, true, SurfaceContentLambda(tabs, scrollable, dividerValue, indicatorValue, selectedTabIndex, 23), composerImpl, 54),
            composerImpl,
            ((dirtyAll shr 3) and 0xe) or 0x180000,
            62
        )
    } else {
        composerImpl.X()
        indicatorValue = indicator
        dividerValue = divider
    }
    // Records the resolved indicator and divider. After a default substitution, the stored object
    // therefore holds the defaults rather than the arguments that were passed.
    composerImpl.u()?.d = TabRowRecompose(
        selectedTabIndex, modifier, scrollable, color, indicatorValue, dividerValue, tabs, changed
    )
}

/**
 * Bit n of defaults marks parameter n as defaulted, counting selected as 0: 4 is modifier, 8 text,
 * 0x10 icon, 0x20 description, 0x40 enabled, 0x80 color, 0x100 style and 0x400 trailingContent.
 */
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    text: String?,
    icon: Icon?,
    contentDescription: String?,
    enabled: Boolean,
    color: TabColor?,
    style: TabStyle?,
    interactionSource: j0.j_2?,
    trailingContent: ((androidx.compose.runtime.Composer, Int) -> Any?)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-1927766711)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(selected)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var modifierValue = modifier
    if (modifierDefault != 0) {
        // A defaulted parameter gets both bits of its group, here 0x180, so it is never checked
        // and it passes the mask test.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    val textDefault = defaults and 8
    var textValue = text
    if (textDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 2048 else 1024)
    }
    val iconDefault = defaults and 0x10
    var iconValue = icon
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(icon)) 16384 else 8192)
    }
    val descriptionDefault = defaults and 0x20
    var descriptionValue = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(contentDescription)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x40
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 1048576 else 524288)
    }
    val colorDefault = defaults and 0x80
    if (colorDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.e(color?.ordinal ?: -1)) 8388608 else 4194304)
    }
    val styleDefault = defaults and 0x100
    if (styleDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.e(style?.ordinal ?: -1)) 67108864 else 33554432)
    }
    // The interaction source is always taken from remember, so its bits are marked as unchanged
    val dirtyAll = 0x30000000 or dirty
    val trailingDefault = defaults and 0x400
    // trailingContent's group occupies bits 1-2 of dirty1, and a default sets it to 6.
    val dirty1 = if (trailingDefault != 0) {
        6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.i(trailingContent)) 4 else 2)
    } else {
        changed1
    }
    // The U test requires the 2-bit in all ten groups with bit 0 clear, as in TabImpl. It also
    // requires bits 0-1 of dirty1 to equal 2, which holds for a defaulted trailingContent (6) or a
    // false check (2) but not for 4.
    val styleValue: TabStyle?
    val interactionSourceValue: j0.j_2?
    val trailingValue: ((androidx.compose.runtime.Composer, Int) -> Any?)?
    val colorValue: TabColor?
    if (composerImpl.U(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        // Defaults are filled only in this branch: the Y0.o_2.b modifier, null text, icon and
        // description, enabled set to true, and the color and style from TabDefaults.
        if (modifierDefault != 0) {
            modifierValue = Y0.o_2.b
        }
        if (textDefault != 0) {
            textValue = null
        }
        if (iconDefault != 0) {
            iconValue = null
        }
        if (descriptionDefault != 0) {
            descriptionValue = null
        }
        if (enabledDefault != 0) {
            enabledValue = true
        }
        // A null color without the 0x80 bit reaches the !! below and fails there.
        colorValue = if (colorDefault != 0) TabDefaults.Color else color
        styleValue = if (styleDefault != 0) TabDefaults.Style else style
        // interactionSource is never taken from the argument in this branch. P() is used when it
        // differs from getEmpty(), and otherwise c_2.i(composerImpl) supplies the value.
        val remembered = composerImpl.P()
        interactionSourceValue =
            (if (remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) androidx.camera.core.impl.c_2.i(composerImpl) else remembered) as j0.j_2
        trailingValue = if (trailingDefault != 0) DefaultTrailingContent else trailingContent
        // The flags are repacked for TabImpl. 0x3ffffe keeps groups 0-6, selected through enabled,
        // in place. The color group is dropped because a resolved Long is passed. shl 3 moves
        // style from bits 25-27 to bits 28-30. For changed1, interactionSource gets 6, and the
        // trailing group moves from bits 1-3 to bits 4-6.
        TabImpl(
            selected, onClick, modifierValue, textValue, iconValue, descriptionValue, enabledValue,
            colorValue!!.color(composerImpl), 0L, styleValue, interactionSourceValue, trailingValue, composerImpl,
            (dirtyAll and 0x3ffffe) or (0x70000000 and (dirtyAll shl 3)),
            6 or ((dirty1 shl 3) and 0x70)
        )
    } else {
        // Without the body, the raw arguments are recorded, whether or not they were marked as
        // defaulted.
        composerImpl.X()
        styleValue = style
        trailingValue = trailingContent
        colorValue = color
        interactionSourceValue = interactionSource
    }
    composerImpl.u()?.d = TabRecompose(
        selected, onClick, modifierValue, textValue, iconValue, descriptionValue, enabledValue, colorValue,
        styleValue, interactionSourceValue, trailingValue, changed, changed1, defaults
    )
}

/**
 * Bit 1 of defaults sets modifier to Y0.o_2.b and bit 2 sets scrollable to true. color has no
 * default, and a null color fails at its !!.
 */
fun TabRowDefault(
    modifier: androidx.compose.ui.Modifier?,
    scrollable: Boolean,
    selectedTabIndex: Int,
    color: TabColor?,
    tabs: androidx.compose.runtime.internal.ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var scrollableValue = scrollable
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-1030865297)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val scrollableDefault = defaults and 2
    if (scrollableDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(scrollable)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(selectedTabIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.e(color?.ordinal ?: -1)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(tabs)) 16384 else 8192)
    }
    // 0x2493 with 9362 (0x2492) tests bit 0 and the 2-bit of the five groups.
    if (composerImpl.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            modifierValue = Y0.o_2.b
        }
        if (scrollableDefault != 0) {
            scrollableValue = true
        }
        val colorValue = color!!.color(composerImpl)
        // Groups are moved to TabRow's layout: selectedTabIndex from bits 7-9 to 1-3, modifier
        // from 1-3 to 4-6, scrollable from 4-6 to 7-9, and tabs from 13-15 to 19-21. Bit 0 is
        // never set, so TabRow's body, when it runs, always replaces the passed nulls with its
        // default indicator and divider.
        val shifted = dirty shl 3
        TabRow(
            selectedTabIndex, modifierValue, scrollableValue, colorValue, null, null, tabs, composerImpl,
            ((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (0x380000 and (dirty shl 6))
        )
    } else {
        composerImpl.X()
    }
    composerImpl.u()?.d = DefaultTabRowRecompose(
        modifierValue, scrollableValue, selectedTabIndex, color, tabs, changed, defaults
    )
}

/**
 * changed should already carry the groups for leadingContent and labelContent. Only
 * trailingContent is checked here, in group 2.
 */
fun TabContentRow(
    leadingContent: androidx.compose.runtime.internal.ComposableLambda,
    labelContent: androidx.compose.runtime.internal.ComposableLambda,
    trailingContent: ((androidx.compose.runtime.Composer, Int) -> Any?)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-1903505608)
    val dirty = changed or (if (composerImpl.i(trailingContent)) 256 else 128)
    // 0x93 with 146 (0x92) requires the 2-bit in the leading, label and trailing groups and bit 0
    // clear.
    if (composerImpl.U(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontalPadding = TabDefaults.HorizontalPadding
        val verticalPadding = TabDefaults.VerticalPadding
        val emptyModifier = Y0.o_2.b
        val rowModifier = androidx.compose.foundation.layout.e_2.h(
            32, 0.0f, 2,
            androidx.compose.foundation.layout.d_2.h(emptyModifier, horizontalPadding, verticalPadding)
        )
        @Suppress("UNUSED_VARIABLE")
        val startArrangement = l0.o_2.a
        val spacing = TabDefaults.IconTextSpacing
        val arrangement = l0.o_2.g(spacing)
        val verticalAlignment = Y0.c_2.k
        val rowMeasurePolicy = C0_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = Oy.k_2.q(composerImpl, rowModifier)
        val nodeConstructor = x1.k_2.b
        // Each node is emitted in the same order. First i0 runs, then l(nodeConstructor) when O is
        // true or s0 otherwise. After that the measure policy, local map, key hash and modifier
        // are set through the x1.k_2 setters.
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        val setMeasurePolicy = x1.k_2.f
        RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocalMap = x1.k_2.e
        RecomposeScopeImplKt.w(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = x1.k_2.g
        // The key hash is written only when O is true or when P() differs from the hash read
        // before the node began.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = x1.k_2.d
        RecomposeScopeImplKt.w(composerImpl, setModifier, materializedModifier)

        // The inner node uses its own modifier and a measure policy with the same spacing and
        // alignment as the outer one.
        val innerModifier = androidx.compose.foundation.layout.a_2.b(emptyModifier, l0.m0_2.Min)
        val innerMeasurePolicy = C0_2.a(l0.o_2.g(spacing), verticalAlignment, composerImpl, 54)
        val innerKeyHash = composerImpl.P
        val innerLocalMap = composerImpl.m()
        val innerMaterializedModifier = Oy.k_2.q(composerImpl, innerModifier)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, innerMeasurePolicy)
        RecomposeScopeImplKt.w(composerImpl, setLocalMap, innerLocalMap)
        if (composerImpl.O || composerImpl.P() != innerKeyHash) {
            Bg.A_2.z(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        RecomposeScopeImplKt.w(composerImpl, setModifier, innerMaterializedModifier)
        composerImpl.e0(433249414)
        leadingContent.invoke(composerImpl, 0)
        composerImpl.q(false)
        composerImpl.e0(433280166)
        labelContent.invoke(composerImpl, 0)
        composerImpl.q(false)
        // Leading and label content are invoked between the inner node's setup and this q(true).
        // Trailing content is invoked after it and before the final q(true).
        composerImpl.q(true)
        // Null and non-null trailing content use different e0 keys around the same q(false).
        if (trailingContent == null) {
            composerImpl.e0(323863425)
        } else {
            composerImpl.e0(323863426)
            trailingContent.invoke(composerImpl, 0)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    composerImpl.u()?.d = TabContentRecompose(leadingContent, labelContent, trailingContent, changed, 17)
}
