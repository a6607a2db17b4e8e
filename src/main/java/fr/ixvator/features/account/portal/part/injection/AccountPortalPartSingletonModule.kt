/*
 * Provides an app-wide AccountPortalPartNavigator that hands out a fixed fragment tag, a new
 * portal fragment, or an intent starting the portal activity.
 */
package fr.ixvator.features.account.portal.part.injection

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.account.portal.part.AccountPortalPartNavigator
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartActivity
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment

@Module
@InstallIn(SingletonComponent::class)
internal object AccountPortalPartSingletonModule {

    /**
     * Unscoped, so each injection site receives its own anonymous navigator object.
     */
    @Provides
    fun provideAccountPortalPartNavigator() = object : AccountPortalPartNavigator {
        override val fragmentTag: String = "AccountPortalPartFragment"

        // Each call constructs a new fragment; nothing is cached or reused.
        override fun newFragmentInstance(): Fragment = AccountPortalPartFragment()

        override fun newActivityIntent(context: Context): Intent =
            Intent(context, AccountPortalPartActivity::class.java)
    }
}
