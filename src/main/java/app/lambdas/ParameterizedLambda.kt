/*
 * Packs five callbacks into one Function2 whose behaviour is fixed by kind at construction: kinds
 * 0, 1 and 2 draw BadgeProgressBar, ModifyAddressButton and CountLabel, kind 3 adjusts a scroll
 * offset, and any other kind draws PriceLabel. value and modifier are typed Any? so each kind can
 * keep its own types there, and invoke casts them back.
 */
package app.lambdas

import app.adview.tortenia.PriceLabel
import app.content.CountLabel
import app.ui.compose15.ModifyAddressComposables
import fr.ixvator.core.Price

// One class for several small lambdas; kind selects which body runs.
class ParameterizedLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * A size for the drawing kinds, but the scaling input for kind 3.
     */
    @JvmField val minLoadingWidth: Float
    /**
     * Holds a text, click callback, nullable count, offset holder or Price depending on kind; a
     * kind paired with the wrong value type makes invoke throw ClassCastException.
     */
    @JvmField val value: Any?
    @JvmField val modifier: Any?

    constructor(minLoadingWidth: Float, value: Any?, modifier: androidx.compose.ui.Modifier, changed: Int, kind: Int) {
        this.kind = kind
        this.minLoadingWidth = minLoadingWidth
        this.value = value
        this.modifier = modifier
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = value as H1.h_2
                val itemModifier = modifier as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                // The incoming changed flags are not read; kinds 0 and 1 pass
                // updateChangedFlags(385), kind 2 and the default pass updateChangedFlags(1).
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
                BadgeProgressBar(text, minLoadingWidth, itemModifier, composer, changed)
            }
            1 -> {
                val onClick = value as kotlin.jvm.functions.Function0<kotlin.Unit>
                val itemModifier = modifier as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
                ModifyAddressComposables.ModifyAddressButton(minLoadingWidth, onClick, itemModifier, composer, changed)
            }
            2 -> {
                // A null count passes this nullable cast and reaches CountLabel as null.
                val count = value as Int?
                val itemModifier = modifier as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                CountLabel(minLoadingWidth, count, itemModifier, composer, changed)
            }
            3 -> {
                val offset = value as kotlin.jvm.internal.E_2
                val scrollScope = modifier as h0.o0_2
                val floatValue = o as Float
                val floatValue1 = o1 as Float
                // Scales the delta, hands it to the scroll scope and keeps the consumed position.
                var factor = minLoadingWidth
                // A factor above 1 is kept; below 1 it becomes 1 divided by the second argument;
                // exactly 1 or NaN gives 1. For factor 0.5, o1 2, o 10 and previous 4: (10 - 4) *
                // 0.5 = 3 goes to scrollScope.b, and offset.a becomes its result plus 4.
                if (!(factor > 1.0f)) {
                    if (factor < 1.0f) {
                        factor = 1 / floatValue1
                    } else {
                        factor = 1.0f
                    }
                }
                val previous = offset.a
                offset.a = scrollScope.b((floatValue - previous) * factor) + previous
            }
            else -> {
                val price = value as Price
                val itemModifier = modifier as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                PriceLabel(price, minLoadingWidth, itemModifier, composer, changed)
            }
        }
        return kotlin.Unit.INSTANCE
    }

    /**
     * Fixes kind to 3 and reuses value and modifier to hold the offset holder and scroll scope.
     */
    constructor(minLoadingWidth: Float, offset: kotlin.jvm.internal.E_2, scrollScope: h0.o0_2) {
        this.kind = 3
        this.minLoadingWidth = minLoadingWidth
        this.value = offset
        this.modifier = scrollScope
    }

    /**
     * Same as the first constructor but with value before the size in the argument order.
     */
    constructor(value: Any?, minLoadingWidth: Float, modifier: androidx.compose.ui.Modifier, changed: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.minLoadingWidth = minLoadingWidth
        this.modifier = modifier
    }
}
