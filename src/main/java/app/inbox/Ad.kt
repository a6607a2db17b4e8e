/*
 * Describes an ad by id, image, name, deleted flag and overlay text.
 */
package app.inbox

import app.ui4.ComposableBlocks

data class Ad(
    val id: String,
    val itemImageUrl: String?,
    val itemName: String?,
    val isDeleted: Boolean,
    val overlayText: String?
): ComposableBlocks() {

    /**
     * The label is the ad's id, so two ads with the same id share a label.
     */
    override val label: String
        get() = id

}
