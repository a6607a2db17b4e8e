/*
 * Declares the Hilt entry point, installed in the activity component, that the component uses to
 * inject the members of a SearchFiltersSelectFilterActivity instance.
 */
package fr.ixvator.libraries.searchfilters.filters;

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
