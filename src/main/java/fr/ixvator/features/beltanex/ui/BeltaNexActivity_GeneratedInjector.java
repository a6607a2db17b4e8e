package fr.ixvator.features.beltanex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in ActivityComponent; Hilt calls it to fill the injected fields of
 * BeltaNexActivity.
 */
@OriginatingElement(
    topLevelClass = BeltaNexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeltaNexActivity_GeneratedInjector {
  void injectBeltaNexActivity(BeltaNexActivity beltaNexActivity);
}
