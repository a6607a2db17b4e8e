/*
 * Activity-scoped Hilt module that binds DeeplinkDelegateImpl as DeeplinkDelegate and exposes the
 * host FragmentActivity as both DeeplinkListener and AppCompatActivity by casting it.
 */
package fr.ixvator.features.home.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import fr.ixvator.features.home.deeplink.DeeplinkDelegate
import fr.ixvator.features.home.deeplink.DeeplinkDelegateImpl
import fr.ixvator.features.home.deeplink.DeeplinkListener

@Module
@InstallIn(ActivityComponent::class)
interface DeeplinkModule {
    @Binds
    fun bindsDeeplinkDelegate(impl: DeeplinkDelegateImpl): DeeplinkDelegate

    companion object {
        /**
         * Unchecked cast: injection throws ClassCastException unless the host activity implements
         * DeeplinkListener.
         */
        @Provides
        fun provideDeeplinkHandler(
            activity: FragmentActivity
        ): DeeplinkListener = activity as DeeplinkListener

        /**
         * This also throws at injection if the host is only a FragmentActivity.
         */
        @Provides
        fun provideAppCompatActivity(
            activity: FragmentActivity
        ): AppCompatActivity = activity as AppCompatActivity
    }
}
