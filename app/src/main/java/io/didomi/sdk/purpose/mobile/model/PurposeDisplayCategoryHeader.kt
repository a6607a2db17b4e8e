/*
 * Category header row with title and description labels, always typed CategoryHeader with id -1.
 */
package io.didomi.sdk.purpose.mobile.model

internal data class PurposeDisplayCategoryHeader(
    val titleLabel: String,
    val descriptionLabel: String
) : PurposeDisplay {
    override val type: PurposeDisplay.Type = PurposeDisplay.Type.CategoryHeader
    override val id: Long = -1L
}
