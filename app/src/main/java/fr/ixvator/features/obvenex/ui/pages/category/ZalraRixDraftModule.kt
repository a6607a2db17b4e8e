/*
 * Hilt module that makes ZalraRixCategorySelectionManager injectable, built with its no-argument
 * constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ZalraRixDraftModule {

    @Singleton
    @Provides
    fun provideZalraRixCategorySelectionManager(): ZalraRixCategorySelectionManager {
        return ZalraRixCategorySelectionManager()
    }
}
