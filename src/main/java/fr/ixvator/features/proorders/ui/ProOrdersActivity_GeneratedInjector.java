/*
 * Hilt entry point installed in the activity component; the component implements
 * injectProOrdersActivity to fill ProOrdersActivity's injected fields.
 */
package fr.ixvator.features.proorders.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProOrdersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProOrdersActivity_GeneratedInjector {
  void injectProOrdersActivity(ProOrdersActivity proOrdersActivity);
}
