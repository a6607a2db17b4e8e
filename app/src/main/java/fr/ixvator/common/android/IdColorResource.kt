package fr.ixvator.common.android

import androidx.annotation.ColorRes

/**
 * Reference a color from an [@ColorRes][ColorRes] id.
 *
 * Prefer using [ColorResource.Companion.fromColorId] over this class constructor
 */
public data class IdColorResource(@get:ColorRes val id: Int) : ColorResource()
