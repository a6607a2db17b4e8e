/*
 * Adds creation-specific trackers for the title, experience, qualification and location form steps
 * to Hilt's app-wide graph. Each goes into its own map multibinding under the key "CREATION", so
 * injecting a map of a tracker type yields the creation variant under that key.
 */
package fr.ixvator.quadera.creation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import fr.ixvator.quadera.creation.tracking.QuadeRaFormExperienceCreationTracker
import fr.ixvator.quadera.creation.tracking.QuadeRaFormLocationCreationTracker
import fr.ixvator.quadera.creation.tracking.QuadeRaFormQualificationCreationTracker
import fr.ixvator.quadera.creation.tracking.QuadeRaFormTitleCreationTracker
import fr.ixvator.quadera.form.experience.QuadeRaFormExperienceTracker
import fr.ixvator.quadera.form.location.QuadeRaFormLocationTracker
import fr.ixvator.quadera.form.qualification.QuadeRaFormQualificationTracker
import fr.ixvator.quadera.form.title.QuadeRaFormTitleTracker

/**
 * Installed in SingletonComponent, so these map entries are visible app-wide; another module
 * binding "CREATION" into the same map would fail the build as a duplicate key.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class QuadeRaCreationSpecificBindingModule {
    @Binds
    @IntoMap
    @StringKey("CREATION")
    abstract fun bindsTitleTracker(tracker: QuadeRaFormTitleCreationTracker): QuadeRaFormTitleTracker

    @Binds
    @IntoMap
    @StringKey("CREATION")
    abstract fun bindExperienceTracker(tracker: QuadeRaFormExperienceCreationTracker): QuadeRaFormExperienceTracker

    /**
     * Dagger ignores the method name; the return type picks the map.
     */
    @Binds
    @IntoMap
    @StringKey("CREATION")
    abstract fun bindFormationTracker(tracker: QuadeRaFormQualificationCreationTracker): QuadeRaFormQualificationTracker

    /**
     * The location step's creation entry.
     */
    @Binds
    @IntoMap
    @StringKey("CREATION")
    abstract fun bindLocationTracker(tracker: QuadeRaFormLocationCreationTracker): QuadeRaFormLocationTracker
}
