/*
 * Binds the category picker's navigator and tracker interfaces to their implementation classes.
 * Because the module is installed in the activity-retained component, each binding is available
 * wherever that component or its children inject these interfaces.
 */
package fr.ixvator.features.categorypicker.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.categorypicker.CategoryPickerNavigatorImpl
import fr.ixvator.features.categorypicker.CategoryPickerTracker
import fr.ixvator.features.categorypicker.CategoryPickerTrackerImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class CategoryPickerModule {

    /**
     * Any injection of CategoryPickerNavigator receives a CategoryPickerNavigatorImpl, which Hilt
     * must itself be able to construct.
     */
    @Binds
    abstract fun bindCategoryPickerNavigator(
        impl: CategoryPickerNavigatorImpl
    ): CategoryPickerNavigator

    @Binds
    abstract fun bindCategoryPickerTracker(
        impl: CategoryPickerTrackerImpl
    ): CategoryPickerTracker
}
