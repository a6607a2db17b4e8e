/*
 * Builds the navigation action that leads from the password selection step to the summary screen.
 * It carries two Boolean arguments: whether the user is connected and whether two-factor
 * authentication is activated.
 */
package fr.ixvator.features.dallatra.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.ixvator.features.dallatra.R

class DallaTraSplitProcessPasswordSelectionFragmentDirections private constructor() {
  companion object {
    fun toSummaryScreen(
      isUserConnected: Boolean,
      is2faActivated: Boolean,
    ): NavDirections = ToSummaryScreen(isUserConnected,
        is2faActivated)
  }

  private data class ToSummaryScreen(
    private val isUserConnected: Boolean,
    private val is2faActivated: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toSummaryScreen

    /**
     * Each read builds a new Bundle. The key strings must match the argument names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUserConnected", this.isUserConnected)
        result.putBoolean("is2faActivated", this.is2faActivated)
        return result
      }
  }
}
