/*
 * Hilt module for the in-app update library in the singleton component. Its companion builds the
 * Play Core AppUpdateManager from the application context. The abstract binding makes
 * DeprecationRepositoryImpl the DeprecationRepository injected elsewhere.
 */
package fr.ixvator.libraries.inappupdate.injection

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository
import fr.ixvator.libraries.inappupdate.repository.DeprecationRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InAppUpdateModule {

    companion object {
        @Provides
        fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
            return AppUpdateManagerFactory.create(context)
        }
    }

    /**
     * Binds needs no body: Hilt builds DeprecationRepositoryImpl through its Inject constructor
     * and hands it out as the interface, and its Singleton scope means one shared instance.
     */
    @Binds
    internal abstract fun bind(impl: DeprecationRepositoryImpl): DeprecationRepository
}
