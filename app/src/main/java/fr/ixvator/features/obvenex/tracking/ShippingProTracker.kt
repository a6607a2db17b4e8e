/*
 * Declares a tracker contract that only inherits the page-displayed hook.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker

internal interface ShippingProTracker : OnPageDisplayedTracker
