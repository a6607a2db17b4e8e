package account.partcreation

import android.content.Context
import android.content.Intent

import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.dallatra.DallaTraArgs

/**
 * Builds the intent that starts account part creation with its arguments attached.
 */
public class DallaTraIntentFactory(
    private val context: Context,
) {

    /**
     * Create intent
     *
     * @param args Args to configure the account part creation
     * @return Intent use to launch Account Part Activity
     */
    public fun createIntent(args: DallaTraArgs): Intent {
        return Intent(context, DallaTraActivity::class.java).apply {
            // The key must match the one DallaTraSupplier reads from the saved state,
            // or the required args lookup fails.
            putExtra(
                "bundle:dallaTraArgs",
                args
            )
        }
    }
}
