/*
 * Hilt entry point installed in the activity component, through which SearchCalendarActivityOld
 * receives its injected members; OriginatingElement ties it to that activity class.
 */
package fr.ixvator.features.searchcalendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchCalendarActivityOld.class
)
@GeneratedEntryPoint
public interface SearchCalendarActivityOld_GeneratedInjector {
  void injectSearchCalendarActivityOld(SearchCalendarActivityOld searchCalendarActivityOld);
}
