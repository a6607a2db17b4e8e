/*
 * Declares the hook through which an activity-scoped Hilt component fills the injected fields of a
 * NorbeVoActivity passed to injectNorbeVoActivity.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NorbeVoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NorbeVoActivity_GeneratedInjector {
  void injectNorbeVoActivity(NorbeVoActivity norbeVoActivity);
}
