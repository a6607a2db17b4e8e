/*
 * Supplies the activity classes that the consent wall's lifecycle callback must never record as
 * the current activity. The list is bound under the excluded-activities qualifier.
 */
package fr.ixvator.libraries.consentacknowledgement

import android.app.Activity
import co.ixbenia.sdk.internal.CaptchaActivity
import com.batch.android.BatchActionActivity
import com.batch.android.MessagingActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.smartadserver.android.library.ui.SASInterstitialActivity
import dagger.Module
import dagger.Provides
import fr.ixvator.features.consentacknowledgmentwall.ConsentWallActivity
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.libraries.consentacknowledgementcallback.qualifier.ConsentWallExcludedActivitiesList

@Module
class ConsentAcknowledgementModule {

    /**
     * Matching is by exact class, so a subclass of any of these needs its own entry.
     */
    @Provides
    @ConsentWallExcludedActivitiesList
    fun provideConsentWallExcludedActivitiesListProvider(): List<Class<out Activity>> {
        // The list includes the wall's own activity and the splash screen, so neither becomes the
        // activity the wall is launched from.
        return listOf(
            AdActivity::class.java,
            BatchActionActivity::class.java,
            CaptchaActivity::class.java,
            ConsentWallActivity::class.java,
            MessagingActivity::class.java,
            PlayCoreDialogWrapperActivity::class.java,
            SASInterstitialActivity::class.java,
            SplashScreenActivity::class.java
        )
    }
}
