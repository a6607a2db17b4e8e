/*
 * Builds the intent that opens GarnoTecActivity from the given activity, always putting the
 * external-campaign value in its origin extra.
 */
package garnotec

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.realestate.estimation.EstimationIntents
import fr.ixvator.features.garnotec.ui.GarnoTecActivity

class GarnoTecIntentFactory : EstimationIntents {

    override fun createIntent(context: FragmentActivity): Intent =
        Intent(context, GarnoTecActivity::class.java)
            .apply { putExtra("EXTRA_ORIGIN", "EXTRA_EXTERNAL_CAMPAIGN") }
}
