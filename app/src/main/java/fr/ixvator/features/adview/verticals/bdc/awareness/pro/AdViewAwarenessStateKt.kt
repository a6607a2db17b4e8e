/*
 * Builds one awareness row from raw resource ids, wrapping each id in its resource type.
 */
@file:JvmName("AdViewAwarenessStateKt")

package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.common.android.DrawableResource
import fr.ixvator.common.android.TextResource

/**
 * The end id defaults to null, and a null id stays null instead of being wrapped.
 */
fun tripleOf(
    @DrawableRes drawableStartId: Int,
    @StringRes stringId: Int,
    @DrawableRes drawableEndId: Int? = null,
) = Triple(
    DrawableResource.fromDrawableId(drawableStartId),
    TextResource.fromStringId(stringId),
    drawableEndId?.let { DrawableResource.fromDrawableId(it) }
)
