/*
 * Builds an Intent that opens AdOptionsActivity, carrying the normalized options arguments as an
 * extra.
 */
package cyrotro

import android.content.Context
import android.content.Intent
import app.ui.support.normalizeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity

class AdOptionsIntentFactory {
    fun createIntent(context: Context , adOptionsArgs: AdOptionsArgs): Intent {
        val intent = Intent(context , AdOptionsActivity::class.java)
        // The receiving side must read this same key to get back the normalized args.
        intent.putExtra("ad_options_args_key", adOptionsArgs.normalizeArgs())
        return intent
    }
}
