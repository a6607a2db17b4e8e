/*
 * Carries one item's display fields plus a mutable integer state.
 */
package io.didomi.sdk.purpose.mobile.model

/**
 * Equality and hashCode include the mutable state, so changing it changes both.
 */
data class PurposeDisplayItem(
    override val id: Long,
    override val type: PurposeDisplay.Type,
    val dataId: String,
    val themeColor: Int,
    val iconId: Int,
    val label: String,
    val labelEssential: String,
    val isEssential: Boolean,
    override var state: Int
) : PurposeDisplayState
