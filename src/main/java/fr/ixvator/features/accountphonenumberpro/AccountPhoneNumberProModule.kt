/*
 * Wires the account phone number pro screen into the singleton graph. It supplies a navigator that
 * builds an explicit Intent for AccountPhoneNumberProActivity, and adds that activity class to two
 * qualified sets of activity classes.
 */
package fr.ixvator.features.accountphonenumberpro

import android.app.Activity
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import fr.ixvator.features.accountphonenumberpro.ui.AccountPhoneNumberProActivity
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
object AccountPhoneNumberProModule {

    @Provides
    fun provideAccountPhoneNumberProNavigator(): AccountPhoneNumberProNavigator {
        return AccountPhoneNumberProNavigator { context ->
            Intent(context, AccountPhoneNumberProActivity::class.java)
        }
    }

    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> {
        return AccountPhoneNumberProActivity::class
    }

    /**
     * The same class, added this time to the set qualified as activities without commercial
     * pushes.
     */
    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> {
        return AccountPhoneNumberProActivity::class
    }
}
