package fr.ixvator.features.renleren.preparation.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify. This is used by hilt core in order to generate an
 * `@InstallIn` component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ParcelPreparationActivity.class
)
public interface ParcelPreparationActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields when the activity component is created.
   */
  void injectParcelPreparationActivity(ParcelPreparationActivity parcelPreparationActivity);
}
