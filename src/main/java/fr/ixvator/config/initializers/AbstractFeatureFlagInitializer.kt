/*
 * Startup initializer that, when create runs, installs feature-flag settings into
 * FeatureFlagHolder and depends on no other initializer. Subclasses supply the component through
 * getComponent, and that component must also implement MetadataCompanion.
 */
package fr.ixvator.config.initializers

import android.content.Context
import di.MetadataCompanion
import featureflagdata.FeatureFlagSettings
import featureflags.FeatureFlagHolder
import startup.Initializer

public abstract class AbstractFeatureFlagInitializer : Initializer<Unit> {

    public open fun initialize(context: Context) {
        // the component has to be the application component
        getComponent(context) as MetadataCompanion
        val featureFlagSettings = FeatureFlagSettings(1)
        FeatureFlagHolder.installHolder(featureFlagSettings)
    }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Returns the module component used by this initializer.
     */
    public abstract fun getComponent(context: Context): FeatureFlagComponent

    public interface FeatureFlagComponent
}
