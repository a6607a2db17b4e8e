/*
 * Hilt module in the singleton component that contributes class lists to multibound sets used by
 * consent handling. Each provider uses ElementsIntoSet, so its elements are merged with those from
 * any other module bound to the same set type. The Didomi sets identify activities by fully
 * qualified class name, while the consent sets use KClass.
 */
package fr.ixvator.libraries.pub

import android.app.Activity
import co.ixbenia.sdk.CaptchaActivity
import com.batch.android.BatchActionActivity
import com.batch.android.MessagingActivity
import com.criteo.publisher.CriteoInterstitialActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.smartadserver.android.library.ui.SASInterstitialActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.coreinjection.qualifier.ConsentExcludedEntryPoints
import fr.ixvator.features.consentdialog.ConsentActivity
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.libraries.consentmanagement.injection.ConsentActivityClass
import fr.ixvator.libraries.consentmanagement.injection.DidomiExcludedActivityName
import fr.ixvator.libraries.consentmanagement.injection.DidomiNonFragmentActivityName
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
internal class DidomiModule {

    /**
     * Add activities that Didomi should exclude
     */
    @Provides
    @ElementsIntoSet
    fun provideDidomiExcludedActivitiesList(): Set<@JvmSuppressWildcards DidomiExcludedActivityName> {
        // Only one name is added here; any other exclusions come from other contributors to the
        // same set.
        return setOf(
            DidomiExcludedActivityName(MessagingActivity::class.java.name)
        )
    }

    /**
     * Add the activity class that displays the consent
     */
    @Provides
    @ElementsIntoSet
    fun provideConsentActivityName(): Set<@JvmSuppressWildcards ConsentActivityClass> {
        return setOf(
            ConsentActivityClass(ConsentActivity::class)
        )
    }

    /**
     * Add non-FragmentActivity that implement Didomi
     */
    @Provides
    @ElementsIntoSet
    fun provideDidomiNonFragmentActivitiesList(): Set<@JvmSuppressWildcards DidomiNonFragmentActivityName> {
        // These are third-party SDK screens, mostly ad and messaging activities, taken from the
        // classes imported above.
        return setOf(
            DidomiNonFragmentActivityName(CaptchaActivity::class.java.name),
            DidomiNonFragmentActivityName(BatchActionActivity::class.java.name),
            DidomiNonFragmentActivityName(AdActivity::class.java.name),
            DidomiNonFragmentActivityName(PlayCoreDialogWrapperActivity::class.java.name),
            DidomiNonFragmentActivityName(SASInterstitialActivity::class.java.name),
            DidomiNonFragmentActivityName(CriteoInterstitialActivity::class.java.name),
            DidomiNonFragmentActivityName(GoogleApiActivity::class.java.name)
        )
    }

    /**
     * Activities where we don't want to display the consent dialog.
     */
    @Provides
    @ConsentExcludedEntryPoints
    @ElementsIntoSet
    fun provideConsentExcludedEntryPoints(): Set<@JvmSuppressWildcards KClass<out Activity>> {
        // ConsentManagementUiLifecycleCallback skips these classes and stays registered. The
        // consent notice is then shown on the next created AppCompatActivity that is not listed.
        return setOf(
            MessagingActivity::class,
            SplashScreenActivity::class,
        )
    }
}
