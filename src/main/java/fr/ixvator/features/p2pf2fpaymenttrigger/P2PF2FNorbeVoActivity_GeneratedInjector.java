/*
 * Declares the method through which the per-activity component, installed in ActivityComponent,
 * injects the members of a P2PF2FNorbeVoActivity passed to it.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PF2FNorbeVoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface P2PF2FNorbeVoActivity_GeneratedInjector {
  void injectP2PF2FNorbeVoActivity(P2PF2FNorbeVoActivity p2PF2FNorbeVoActivity);

}
