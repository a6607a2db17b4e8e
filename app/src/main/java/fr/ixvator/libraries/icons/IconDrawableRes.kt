package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Icon provided as a drawable resource.
 */
interface IconDrawableRes {
    /**
     * The getter is annotated so callers passing drawableId get lint checking that it is a
     * drawable resource id.
     */
    @get:DrawableRes
    val drawableId: Int
}
