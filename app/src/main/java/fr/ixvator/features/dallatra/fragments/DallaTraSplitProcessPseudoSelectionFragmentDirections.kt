/*
 * Provides the navigation action from pseudo selection to email selection, which carries no
 * arguments beyond its action id.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.ixvator.features.dallatra.R

class DallaTraSplitProcessPseudoSelectionFragmentDirections private constructor() {
  companion object {
    fun toEmailSelection(): NavDirections = ActionOnlyNavDirections(R.id.toEmailSelection)
  }
}
