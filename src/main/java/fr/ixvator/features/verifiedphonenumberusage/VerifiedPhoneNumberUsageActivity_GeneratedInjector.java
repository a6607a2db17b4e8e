/*
 * Declares the Hilt entry point in the activity component whose method takes the
 * VerifiedPhoneNumberUsageActivity whose injectable fields are to be filled.
 */
package fr.ixvator.features.verifiedphonenumberusage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VerifiedPhoneNumberUsageActivity.class
)
public interface VerifiedPhoneNumberUsageActivity_GeneratedInjector {
  void injectVerifiedPhoneNumberUsageActivity(
      VerifiedPhoneNumberUsageActivity verifiedPhoneNumberUsageActivity);
}
