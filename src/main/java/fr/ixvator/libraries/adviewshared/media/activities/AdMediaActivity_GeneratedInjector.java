/*
 * Declares the entry point through which the activity component injects AdMediaActivity. It is
 * installed in ActivityComponent, so injection happens per activity instance.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AdMediaActivity.class
)
@GeneratedEntryPoint
public interface AdMediaActivity_GeneratedInjector {
  void injectAdMediaActivity(AdMediaActivity
      adMediaActivity);
}
