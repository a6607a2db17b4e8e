package fr.ixvator.common.android

import androidx.annotation.DrawableRes

/**
 * Hold a reference to a drawable.
 */
public data class IdDrawableResource(@get:DrawableRes val id: Int) : DrawableResource()
