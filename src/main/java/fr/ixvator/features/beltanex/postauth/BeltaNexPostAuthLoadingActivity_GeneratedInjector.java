/*
 * Entry-point interface installed in ActivityComponent, so that component exposes the one method
 * Hilt calls to inject dependencies into a given BeltaNexPostAuthLoadingActivity instance.
 */
package fr.ixvator.features.beltanex.postauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeltaNexPostAuthLoadingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeltaNexPostAuthLoadingActivity_GeneratedInjector {
  void injectBeltaNexPostAuthLoadingActivity(BeltaNexPostAuthLoadingActivity beltaNexPostAuthLoadingActivity);
}
