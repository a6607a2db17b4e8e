/*
 * Gives Hilt's application-wide graph a FirebasePerformance to inject.
 */
package fr.ixvator.libraries.metrics.injection

import com.google.firebase.perf.FirebasePerformance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MetricsModule {

    /**
     * This has no scope annotation, so getInstance runs on each injection.
     */
    @Provides
    fun provideFirebasePerformanceInstance(): FirebasePerformance = FirebasePerformance.getInstance()
}
