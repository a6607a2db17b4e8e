/*
 * Declares the entry point that Hilt's activity component implements to inject a
 * ProfileOnlineStatusConsentPreferenceActivity; injectProfileOnlineStatusConsentPreferenceActivity
 * receives the activity whose fields are filled.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileOnlineStatusConsentPreferenceActivity.class
)
public interface ProfileOnlineStatusConsentPreferenceActivity_GeneratedInjector {
  void injectProfileOnlineStatusConsentPreferenceActivity(
      ProfileOnlineStatusConsentPreferenceActivity activity);
}
