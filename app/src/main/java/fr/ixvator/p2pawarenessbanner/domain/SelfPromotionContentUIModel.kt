/*
 * Describes a promotional banner's content as one of two variants, text-bearing or image-only,
 * which share a tracking name, optional legal note, background colour string and image sources.
 */
package fr.ixvator.p2pawarenessbanner.domain

import android.net.Uri
import androidx.annotation.ColorInt

/**
 * Sealed, so a when over this type can cover both variants without an else branch.
 */
internal sealed class SelfPromotionContentUIModel {

    abstract val trackingName: String
    abstract val legalNote: String?
    abstract val backgroundColorHex: String?
    abstract val images: Images?
    abstract val imageUrl: String?

    data class SelfPromotionContentUIDefault(
        override val trackingName: String,
        override val legalNote: String?,
        override val backgroundColorHex: String?,
        override val images: Images?,
        override val imageUrl: String?,
        val headline: TextContent?,
        val baseline: TextContent?,
        val footnote: TextContent?
    ) : SelfPromotionContentUIModel()

    data class SelfPromotionContentUIImage(
        override val trackingName: String,
        override val legalNote: String?,
        override val backgroundColorHex: String?,
        override val images: Images?,
        override val imageUrl: String?

    ) : SelfPromotionContentUIModel()

    /**
     * Either URI may be null independently of the other.
     */
    data class Images(
        val bottomRightUri: Uri?,
        val backgroundUri: Uri?
    )

    /**
     * color holds a packed ARGB colour int, as its ColorInt annotation requires.
     */
    data class TextContent(
        val text: String,
        @ColorInt val color: Int
    )
}
