/*
 * Describes the shipping awareness block as a closed set of states, each fixing up to three rows
 * built by tripleOf from a start icon, a text and an optional end icon. NoShipping leaves all rows
 * null. Every other state shares the same second row (smiley icon, returns text) and third row
 * (protection icon, secured text), and differs only in its first row. No state passes an end icon,
 * so the third element of every row is null. The two data classes also hold a Price, so two
 * instances are equal only when their prices match.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import fr.ixvator.common.android.DrawableResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewverticals.bdc.R
import fr.ixvator.libraries.adviewshared.R as AdViewSharedR

/**
 * Each row is nullable as a whole; inside a row, the start icon and text are always set and only
 * the end icon may be missing.
 */
sealed class AdViewAwarenessState(
    val first: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val second: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val third: Triple<DrawableResource, TextResource, DrawableResource?>?,
) {
    object NoShipping : AdViewAwarenessState(
        first = null,
        second = null,
        third = null,
    )

    /**
     * Uses the store icon, shared only with FreeShippingOrClickAndCollect; the remaining non-empty
     * states use the package icon.
     */
    object ClickAndCollect : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_store,
            stringId = AdViewSharedR.string.adview_bdc_awareness1_clickandcollect_only
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = AdViewSharedR.string.adview_bdc_awareness2_returns
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = AdViewSharedR.string.adview_bdc_awareness3_secured
        )
    )

    object FreeShippingOrClickAndCollect : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_store,
            stringId = AdViewSharedR.string.adview_bdc_awareness1_clickandcollect_free
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = AdViewSharedR.string.adview_bdc_awareness2_returns
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = AdViewSharedR.string.adview_bdc_awareness3_secured
        )
    )

    /**
     * Pairs the package icon with the click-and-collect text; the price is kept on the state
     * itself, not in any of its rows.
     */
    data class ShippingOrClickAndCollect(val price: Price) : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = AdViewSharedR.string.adview_bdc_awareness1_clickandcollect
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = AdViewSharedR.string.adview_bdc_awareness2_returns
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = AdViewSharedR.string.adview_bdc_awareness3_secured
        )
    )

    /**
     * A singleton with no price, unlike Shipping, which has the same icon but the non-free
     * shipping text.
     */
    object FreeShipping : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = AdViewSharedR.string.adview_bdc_awareness1_shipping1_free
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = AdViewSharedR.string.adview_bdc_awareness2_returns
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = AdViewSharedR.string.adview_bdc_awareness3_secured
        )
    )

    data class Shipping(val price: Price) : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = AdViewSharedR.string.adview_bdc_awareness1_shipping1
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = AdViewSharedR.string.adview_bdc_awareness2_returns
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = AdViewSharedR.string.adview_bdc_awareness3_secured
        )
    )
}
