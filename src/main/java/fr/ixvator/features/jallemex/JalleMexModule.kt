/*
 * Hilt module that supplies a singleton-scoped JalleMexNavigator whose intents target
 * JalleMexActivity from the given Context.
 */
package fr.ixvator.features.jallemex

import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object JalleMexModule {
    @Provides
    fun provideJalleMexNavigator() = JalleMexNavigator {
        Intent(it, JalleMexActivity::class.java)
    }
}
