/*
 * Declares the Hilt entry point in ActivityComponent through which the component injects the
 * fields of a SearchActivityOld instance.
 */
package fr.ixvator.features.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchActivityOld.class
)
public interface SearchActivityOld_GeneratedInjector {
  void injectSearchActivityOld(SearchActivityOld searchActivityOld);
}
