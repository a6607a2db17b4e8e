/*
 * Activity-component entry point: Hilt calls injectSearchCalendarActivity to fill the injected
 * members of a SearchCalendarActivity.
 */
package fr.ixvator.features.searchcalendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
@OriginatingElement(topLevelClass = SearchCalendarActivity.class)
public interface SearchCalendarActivity_GeneratedInjector {
    void injectSearchCalendarActivity(SearchCalendarActivity searchCalendarActivity);
}
