/*
 * Declares the entry point that Hilt's fragment component implements to inject a
 * ProfileOnlineStatusConsentPreferenceComposeFragment; the fragment passed to
 * injectProfileOnlineStatusConsentPreferenceComposeFragment has its fields filled from that
 * component.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileOnlineStatusConsentPreferenceComposeFragment.class
)
public interface ProfileOnlineStatusConsentPreferenceComposeFragment_GeneratedInjector {
  void injectProfileOnlineStatusConsentPreferenceComposeFragment(
      ProfileOnlineStatusConsentPreferenceComposeFragment fragment);
}
