/*
 * Chooses which implementation backs ImpossibleUpdateTracker for ImpossibleUpdateActivity. The
 * first provider turns the launching intent's "is_os_depreciation" extra into the
 * @IsOsDeprecationUpdateFlow Boolean, and the tracker provider consumes that flag to pick the
 * OS-deprecated or the force-update tracker.
 */
package fr.ixvator.features.inappupdate.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.tracking.ImpossibleUpdateTracker
import fr.ixvator.libraries.inappupdate.tracking.OsDeprecatedTracker

@Module
@InstallIn(SingletonComponent::class)
internal object ImpossibleUpdateActivityModule {

    @Provides
    @IsOsDeprecationUpdateFlow
    fun provideIsOsDeprecationUpdateFlow(activity: ImpossibleUpdateActivity): Boolean {
        // An absent extra gives false, which selects the force-update tracker below.
        return activity.intent.getBooleanExtra(
            "is_os_depreciation",
            false
        )
    }

    /**
     * Both trackers arrive as Lazy, so only the chosen one is built through get(); for example, a
     * true flag creates only OsDeprecatedTracker.
     */
    @Provides
    fun provideImpossibleUpdateTracker(
        @IsOsDeprecationUpdateFlow isOsDeprecationFlow: Boolean,
        osDeprecatedTracker: Lazy<OsDeprecatedTracker>,
        forceUpdateTracker: Lazy<ForceUpdateTracker>
    ): ImpossibleUpdateTracker = if (isOsDeprecationFlow) osDeprecatedTracker.get() else forceUpdateTracker.get()
}
