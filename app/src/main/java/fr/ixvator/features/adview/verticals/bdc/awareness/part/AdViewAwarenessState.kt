/*
 * Describes up to five rows of awareness content for each selling case, held as resource wrappers
 * rather than raw ids. Each of the first four slots holds a start icon, a text and an optional end
 * icon; the fifth holds only a text and an optional end icon. Every subtype fixes its slots in its
 * superclass constructor call through the private helpers tripleOf and pairOf. A null slot carries
 * no content, so readers must handle any slot being absent.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.common.android.DrawableResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.adview.R

/**
 * Slot contents are set once at construction and never change, so a state's rows depend only on
 * which subtype it is, not on its own fields.
 */
internal sealed class AdViewAwarenessState(
    val first: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val second: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val third: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val fourth: Triple<DrawableResource, TextResource, DrawableResource?>?,
    val fifth: Pair<TextResource, DrawableResource?>?,
) {

    /**
     * Fills only the first two slots. Its second row uses the same icon and text as the second row
     * of FaceToFaceOnly.
     */
    object FaceToFaceOnlyDonation : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = R.string.adview_bdc_awareness1_face2face_donation,
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = R.string.adview_bdc_awareness2_face2face,
        ),
        third = null,
        fourth = null,
        fifth = null,
    )

    /**
     * Its third slot is the same payment row, with an end icon, that Shipping and
     * FaceToFaceAndShipping use.
     */
    object FaceToFaceOnly : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = R.string.adview_bdc_awareness1_face2face,
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_smiley,
            stringId = R.string.adview_bdc_awareness2_face2face,
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_lock,
            stringId = R.string.adview_bdc_awareness3_payment,
            drawableEndId = R.drawable.adview_payment_ic_cards,
        ),
        fourth = null,
        fifth = null,
    )

    data class Shipping(val price: Price) : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = R.string.adview_bdc_awareness1_shipping1,
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = R.string.adview_bdc_awareness2_shipping,
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_lock,
            stringId = R.string.adview_bdc_awareness3_payment,
            drawableEndId = R.drawable.adview_payment_ic_cards,
        ),
        fourth = null,
        fifth = null,
    )

    /**
     * Passes exactly the same slots as Shipping, so telling the two apart requires checking the
     * type, not the slot values.
     */
    data class FaceToFaceAndShipping(val price: Price) : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = R.string.adview_bdc_awareness1_shipping1,
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = R.string.adview_bdc_awareness2_shipping,
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_lock,
            stringId = R.string.adview_bdc_awareness3_payment,
            drawableEndId = R.drawable.adview_payment_ic_cards,
        ),
        fourth = null,
        fifth = null,
    )

    /**
     * The only subtype that fills all five slots. The third and fourth rows share the start icon
     * and text and differ only in their end drawable. The fifth row reuses the fourth row's end
     * drawable.
     */
    data class InstallmentsPaymentMethods(
        val price: Price,
        val value: Installments?,
    ) : AdViewAwarenessState(
        first = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_package,
            stringId = R.string.adview_bdc_awareness1_shipping1,
        ),
        second = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_protection,
            stringId = R.string.adview_bdc_awareness2_shipping,
        ),
        third = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_euro,
            stringId = R.string.adview_bdc_awareness_installments,
            drawableEndId = R.drawable.adview_bdc_awareness_installments3x_ic_circle,
        ),
        fourth = tripleOf(
            drawableStartId = R.drawable.adview_bdc_awareness_icon_euro,
            stringId = R.string.adview_bdc_awareness_installments,
            drawableEndId = R.drawable.adview_bdc_awareness_installments4x_ic_circle,
        ),
        fifth = pairOf(
            stringId = R.string.adview_bdc_awareness_installments2,
            drawableEndId = R.drawable.adview_bdc_awareness_installments4x_ic_circle,
        ),
    )

    /**
     * Every slot is null, so this state carries no rows at all.
     */
    object NoShipping : AdViewAwarenessState(
        first = null,
        second = null,
        third = null,
        fourth = null,
        fifth = null,
    )
}

/**
 * The third element is null when drawableEndId is null, which is the default. For example,
 * tripleOf(a, b) yields a start icon, a text and no end icon.
 */
private fun tripleOf(
    @DrawableRes drawableStartId: Int,
    @StringRes stringId: Int,
    @DrawableRes drawableEndId: Int? = null,
) = Triple(
    DrawableResource.fromDrawableId(drawableStartId),
    TextResource.fromStringId(stringId),
    drawableEndId?.let { DrawableResource.fromDrawableId(it) },
)

/**
 * drawableEndId has no default here, so callers must pass it explicitly. Passing null gives a pair
 * whose second element is null.
 */
private fun pairOf(
    @StringRes stringId: Int,
    @DrawableRes drawableEndId: Int?,
) = Pair(
    TextResource.fromStringId(stringId),
    drawableEndId?.let { DrawableResource.fromDrawableId(it) },
)
