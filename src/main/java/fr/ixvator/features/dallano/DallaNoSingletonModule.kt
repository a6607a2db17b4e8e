/*
 * Hilt singleton module that pulls in the bindings, supplies an SMS Retriever client from the
 * application context and registers DallaNoActivity in two qualified multibound activity sets.
 * Consumers of those sets can then treat this screen specially.
 */
package fr.ixvator.features.dallano

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module(
    includes = [
        BindingModule::class,
    ]
)
@InstallIn(SingletonComponent::class)
class DallaNoSingletonModule {

    /**
     * The provider is unscoped, so each injection calls getClient again.
     */
    @Provides
    fun provideSmsRetrieverClient(@ApplicationContext context: Context): SmsRetrieverClient = SmsRetriever.getClient(context)

    /**
     * Adds DallaNoActivity to a multibound set so interstitials are not shown over it.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> {
        return DallaNoActivity::class
    }

    /**
     * The same activity class goes into a second, separately qualified set, which excludes it from
     * commercial pushes.
     */
    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> {
        return DallaNoActivity::class
    }
}
