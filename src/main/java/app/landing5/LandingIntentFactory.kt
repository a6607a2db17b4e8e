package app.landing5

import android.content.Context
import android.content.Intent
import fr.ixvator.features.landingpage.ui.LandingActivity
import intents.createIntent

// Construit l'intent qui ouvre LandingActivity avec l'url passée en extra
class LandingIntentFactory {

    fun createLandingIntent(
        context: Context,
        url: String
    ): Intent {
        // LandingActivity has to read the url back under the same "extra:url" key used here.
        return context.createIntent(
            destination = LandingActivity::class.java,
            key = "extra:url",
            url
        )
    }
}
