/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * SearchLocationActivity has its dependencies filled in. The single method takes the activity to
 * inject.
 */
package fr.ixvator.features.searchlocation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchLocationActivity_GeneratedInjector {
  void injectSearchLocationActivity(SearchLocationActivity searchLocationActivity);
}
