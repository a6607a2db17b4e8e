/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected members of a SearchFiltersSelectCategoryActivity instance.
 */
package fr.ixvator.libraries.searchfilters.categories;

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
