/*
 * Builds the navigation action to email selection, putting the sponsorship code, step number and
 * existing email into a Bundle under fixed keys that must match the argument names the destination
 * reads.
 */
package fr.ixvator.features.dallatra

import android.os.Bundle
import androidx.navigation.NavDirections

class DallaTraNavGraphDirections private constructor() {
    public data class ToEmailSelection(val sponsorshipCode: String? = null, val stepNumber: Int = 1, val existingEmail: String = "") : NavDirections {
        override val actionId: Int get() = R.id.toEmailSelection

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null sponsorshipCode is still put, so the key is present with a null value.
            result.putString("sponsorshipCode", this.sponsorshipCode)
            result.putInt("stepNumber", this.stepNumber)
            result.putString("existingEmail", this.existingEmail)
            return result
        }
    }

    companion object {
        public fun toEmailSelection(sponsorshipCode: String? = null, stepNumber: Int = 1, existingEmail: String = ""): NavDirections = ToEmailSelection(sponsorshipCode, stepNumber, existingEmail)
    }
}
