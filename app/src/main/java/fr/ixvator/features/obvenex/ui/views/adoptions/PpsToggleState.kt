package fr.ixvator.features.obvenex.ui.views.adoptions

import fr.ixvator.core.Price

/**
 * Defines the state of the pack photo supp toggle
 */
data class PpsToggleState(
    val isChecked: Boolean,
    val additionalPhotoCount: Int,
    val price: Price
)
