/*
 * Content an onboarding component shows; Parcelable so it can travel inside the Component read
 * from an Intent extra.
 */
package com.fenlelia.features.onboarding.model

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attribute(
    val slides: ImmutableList<Slide>,
    val slide: Slide?,
    val title: String?,
    val subTitle: String?,
) : Parcelable {
    /**
     * Each slide's image URLs come in app, web and dark variants, all nullable.
     */
    @Parcelize
    data class Slide(
        val imgAppURL: String?,
        val imgAppURLDark: String?,
        val imgWebURL: String?,
        val imgWebURLDark: String?,
        val title: String?,
        val subTitle: String?,
    ) : Parcelable
}
