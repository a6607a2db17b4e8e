/*
 * Gives the email selection screen one argument-free action toward password selection, identified
 * only by its resource id.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.ixvator.features.dallatra.R

public class DallaTraSplitProcessEmailSelectionFragmentDirections private constructor()
    {
  public companion object {
    public fun toPasswordSelection(): NavDirections =
        ActionOnlyNavDirections(R.id.toPasswordSelection)
  }
}
