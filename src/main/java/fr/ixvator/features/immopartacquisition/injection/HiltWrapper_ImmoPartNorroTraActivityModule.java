package fr.ixvator.features.immopartacquisition.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A generated wrapper class generated that exposes the Hilt components that are installed by the
 * {@link ImmoPartNorroTraActivityModule} module.
 */
@dagger.Module(
    includes = ImmoPartNorroTraActivityModule.class
)
@InstallIn({
    // Installed in the activity component, so the module's bindings live as long as one activity.
    ActivityComponent.class
})
@OriginatingElement(
    topLevelClass = ImmoPartNorroTraActivityModule.class
)
public final class HiltWrapper_ImmoPartNorroTraActivityModule {
}
