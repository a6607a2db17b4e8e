/*
 * Declares the method that the activity-scoped Hilt component uses to inject fields into a
 * BelvoTroActivityOld instance; the annotations link it to that class and install it in
 * ActivityComponent.
 */
package fr.ixvator.features.belvotro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject BelvoTroActivityOld.
 */
@OriginatingElement(
    topLevelClass = BelvoTroActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BelvoTroActivityOld_GeneratedInjector {
  void injectBelvoTroActivityOld(BelvoTroActivityOld belvoTroActivityOld);
}
