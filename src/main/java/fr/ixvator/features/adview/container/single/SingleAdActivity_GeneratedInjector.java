/*
 * Hilt entry point, installed in the ActivityComponent, through which the component fills a
 * SingleAdActivity's injected fields by calling its one method.
 */
package fr.ixvator.features.adview.container.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SingleAdActivity.class)
@GeneratedEntryPoint
public interface SingleAdActivity_GeneratedInjector {
  void injectSingleAdActivity(SingleAdActivity singleadActivity);
}
