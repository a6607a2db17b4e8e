/*
 * Declares the entry point Hilt's ActivityComponent implements to fill a ProOrderDetailsActivity's
 * injected fields. An activity must pass through injectProOrderDetailsActivity before those fields
 * are read.
 */
package fr.ixvator.features.proorderdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProOrderDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProOrderDetailsActivity_GeneratedInjector {
  void injectProOrderDetailsActivity(ProOrderDetailsActivity proOrderDetailsActivity);
}
