package fr.ixvator.features.immopartacquisition.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for accessing a Hilt generated component from the parent.
 */
@GeneratedEntryPoint
@InstallIn({
    // Members injection for the activity runs through the activity component declared here.
    ActivityComponent.class
})
@OriginatingElement(
    topLevelClass = ImmoPartNorroTraActivity.class
)
public interface ImmoPartNorroTraActivity_GeneratedInjector {
  void injectImmoPartNorroTraActivity(ImmoPartNorroTraActivity immoPartNorroTraActivity);
}
