/*
 * Immutable holder for seller, item and segment IDs, with optional item title and picture.
 */
package com.fenlelia.trust.feedback.input.model

data class PickBuyerParams @JvmOverloads constructor(
        val sellerId: String,
        val itemId: String,
        val itemTitle: String? = null,
        val itemPictureUrl: String? = null,
        val segmentId: String
)
