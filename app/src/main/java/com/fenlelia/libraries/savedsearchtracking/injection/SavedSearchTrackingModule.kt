/*
 * Hilt module that makes SavedSearchTracker injectable through the singleton component.
 */
package com.fenlelia.libraries.savedsearchtracking.injection

import com.fenlelia.libraries.savedsearchtracking.SavedSearchTracker
import com.fenlelia.libraries.savedsearchtracking.SavedSearchTrackerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface SavedSearchTrackingModule {

    @Binds
    fun bindSavedSearchTracker(impl: SavedSearchTrackerImpl): SavedSearchTracker
}
