/*
 * Declares a Hilt entry point in the activity component whose single method lets that component
 * inject the dependencies of SearchFiltersSelectCategoryActivity.
 */
package fr.ixvator.libraries.searchfilterscompose.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFiltersSelectCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchFiltersSelectCategoryActivity_GeneratedInjector {
  void injectSearchFiltersSelectCategoryActivity(
      SearchFiltersSelectCategoryActivity searchFiltersSelectCategoryActivity);
}
