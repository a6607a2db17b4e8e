/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * SearchResultsActivity has its dependencies filled in. The single method takes the activity to
 * inject.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity);
}
