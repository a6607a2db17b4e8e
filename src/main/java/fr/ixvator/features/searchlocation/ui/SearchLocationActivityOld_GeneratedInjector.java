/*
 * Declares the member-injection entry point for SearchLocationActivityOld, installed in the
 * activity component so its dependencies come from that component.
 */
package fr.ixvator.features.searchlocation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchLocationActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchLocationActivityOld_GeneratedInjector {
  void injectSearchLocationActivityOld(SearchLocationActivityOld searchLocationActivityOld);
}
