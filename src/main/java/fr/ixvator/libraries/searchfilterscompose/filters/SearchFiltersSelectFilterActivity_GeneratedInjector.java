/*
 * Declares a Hilt entry point in the activity component whose single method lets that component
 * inject the dependencies of SearchFiltersSelectFilterActivity.
 */
package fr.ixvator.libraries.searchfilterscompose.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFiltersSelectFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchFiltersSelectFilterActivity_GeneratedInjector {
  void injectSearchFiltersSelectFilterActivity(
      SearchFiltersSelectFilterActivity searchFiltersSelectFilterActivity);
}
