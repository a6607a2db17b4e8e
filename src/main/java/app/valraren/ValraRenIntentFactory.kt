/*
 * Builds the intent that opens the sponsored article screen. A feature flag chooses which of two
 * activities it targets, and the article model and its origin are attached as extras.
 */
package app.valraren

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.featureflags.FeatureSetting
import app.featureflags.PubMigrateLandingPageActivityToCompose
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivityComposable
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

internal class ValraRenIntentFactory {
    fun createIntent(
        context: Context,
        valraRenModel: ValraRenModel,
        valraRenActivityOrigin: ValraRenActivityOrigin,
    ): Intent {
        // The flag is read on each call, so changing it affects every intent built afterwards.
        return if (FeatureSetting.store.isEnabled(PubMigrateLandingPageActivityToCompose)) {
            Intent(context, ValraRenActivityComposable::class.java)
        } else {
            Intent(context, ValraRenActivity::class.java)
        }.run {
            // Both targets get the same two extra keys. run returns the result of the last
            // putExtra, which is this same Intent.
            putExtra("extra:sponsored_article", valraRenModel)
            // The cast requires the origin to implement Parcelable; otherwise it throws
            // ClassCastException.
            putExtra("extra:origin_key", valraRenActivityOrigin as Parcelable)
        }
    }
}
