/*
 * Hilt module, scoped to the ViewModel component, that binds DepositIsbnTracker as the IsbnTracker
 * supplied wherever an IsbnTracker qualified @Named("IsbnTracker") is injected.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class IsbnModule {
    @Binds
    @Named("IsbnTracker")
    abstract fun bindIsbnTracker(tracker: DepositIsbnTracker): IsbnTracker
}
