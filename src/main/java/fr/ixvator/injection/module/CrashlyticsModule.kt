/*
 * Exposes the Firebase Crashlytics singleton to Hilt so that classes can inject it instead of
 * calling getInstance themselves.
 */
package fr.ixvator.injection.module

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsModule {
    @Provides
    fun providesCrashlytics() = FirebaseCrashlytics.getInstance()
}
