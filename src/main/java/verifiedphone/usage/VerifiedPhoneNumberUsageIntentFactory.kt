/*
 * Builds an explicit intent that opens VerifiedPhoneNumberUsageActivity, carrying the args as an
 * extra. The activity must read them back under the same key.
 */
package verifiedphone.usage

import android.content.Context
import android.content.Intent
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs

internal class VerifiedPhoneNumberUsageIntentFactory(private val context: Context) {

    fun createIntent(args: VerifiedPhoneNumberUsageArgs): Intent {
        return Intent(context, VerifiedPhoneNumberUsageActivity::class.java)
            .putExtra("bundle:verifiedPhoneNumberUsageArgs", args)
    }
}
