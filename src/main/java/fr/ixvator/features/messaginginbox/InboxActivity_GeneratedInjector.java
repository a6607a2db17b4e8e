/*
 * Declares the entry point, installed in the activity component, through which the component
 * injects the fields of an InboxActivity.
 */
package fr.ixvator.features.messaginginbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboxActivity_GeneratedInjector {
  void injectInboxActivity(InboxActivity inboxActivity);
}
