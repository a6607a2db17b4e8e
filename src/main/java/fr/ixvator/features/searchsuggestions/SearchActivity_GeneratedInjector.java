/*
 * Hilt entry point installed in ActivityComponent: the activity component implements it, and
 * calling injectSearchActivity fills SearchActivity's injected fields from activity-level
 * bindings.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
