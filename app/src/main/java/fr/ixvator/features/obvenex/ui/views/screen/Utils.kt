package fr.ixvator.features.obvenex.ui.views.screen

import androidx.annotation.VisibleForTesting

/**
 * Whether the selected state of the shipping providers can be displayed; currently disabled.
 */
@VisibleForTesting
internal val canDisplayShippingProvidersSelectedState = false

/**
 * Whether the select and unselect all check box is available; currently disabled.
 */
@VisibleForTesting
internal val isSelectUnselectAllAvailable = false
