/*
 * Hilt entry point in the activity component through which a MultipleAdsActivity receives its
 * injected fields.
 */
package fr.ixvator.features.adview.container.multiple;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MultipleAdsActivity.class
)
public interface MultipleAdsActivity_GeneratedInjector {
  void injectMultipleAdsActivity(MultipleAdsActivity multipleAdsActivity);
}
