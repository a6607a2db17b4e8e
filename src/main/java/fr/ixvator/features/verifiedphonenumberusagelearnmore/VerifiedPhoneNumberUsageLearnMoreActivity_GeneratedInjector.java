/*
 * Declares the entry point that ActivityComponent implements, so that the learn-more activity
 * passed to injectVerifiedPhoneNumberUsageLearnMoreActivity has its injected members filled.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerifiedPhoneNumberUsageLearnMoreActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifiedPhoneNumberUsageLearnMoreActivity_GeneratedInjector {
  void injectVerifiedPhoneNumberUsageLearnMoreActivity(
      VerifiedPhoneNumberUsageLearnMoreActivity verifiedPhoneNumberUsageLearnMoreActivity);
}
