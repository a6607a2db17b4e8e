package fr.ixvator.features.mivavan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject MivaVanActivity within the activity component.
 */
@OriginatingElement(
    topLevelClass = MivaVanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MivaVanActivity_GeneratedInjector {
  void injectMivaVanActivity(MivaVanActivity mivaVanActivity);
}
