/*
 * Builds navigation directions out of the personal data screen: the companion factory wraps two
 * flags in a private data class that supplies the action id and argument Bundle.
 */
package fr.ixvator.features.dallatra.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import fr.ixvator.features.dallatra.R

public class DallaTraPersonalDataFragmentDirections private constructor() {
  public companion object {
    public fun toAccountCreationSummary(isUserConnected: Boolean, is2faActivated: Boolean):
        NavDirections = ToAccountCreationSummary(isUserConnected, is2faActivated)
  }

  private data class ToAccountCreationSummary(
    private val isUserConnected: Boolean,
    private val is2faActivated: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.toAccountCreationSummary

    /**
     * Builds a fresh Bundle on every read, so flags true and false give isUserConnected=true and
     * is2faActivated=false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUserConnected", this.isUserConnected)
        result.putBoolean("is2faActivated", this.is2faActivated)
        return result
      }
  }
}
