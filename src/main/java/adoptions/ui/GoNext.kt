/*
 * Wraps an AdOptionsFragmentResult as a ConsumptionMarker value.
 */
package adoptions.ui

import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator.AdOptionsFragmentResult

data class GoNext(val adOptionsFragmentResult: AdOptionsFragmentResult) : ConsumptionMarker
