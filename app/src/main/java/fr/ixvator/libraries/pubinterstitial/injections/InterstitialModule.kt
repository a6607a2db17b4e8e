/*
 * Contributes activity classes to the Hilt singleton set qualified as interstitial-excluded, which
 * the lifecycle callbacks check before recording a resumed activity.
 */
package fr.ixvator.libraries.pubinterstitial.injections

import android.app.Activity
import co.ixbenia.sdk.CaptchaActivity
import com.batch.android.MessagingActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class InterstitialModule {

    @Provides
    @ElementsIntoSet
    @InterstitialExcludedActivities
    fun provideInterstitialExcludedActivitiesListProvider(): Set<@JvmSuppressWildcards KClass<out Activity>> {
        return setOf(
            CaptchaActivity::class, // Ixbenia activity that displays captcha
            MessagingActivity::class // Batch in-app message displayer
        )
    }
}
