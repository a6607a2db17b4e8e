/*
 * Wraps a LocationViewModel as a chip whose text is its label.
 */
package fr.ixvator.feature.searchlocation.ui

import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.ui.chip.Chip

class LocationChip(locationViewModel: LocationViewModel) : Chip(locationViewModel.label)
