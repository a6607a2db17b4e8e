/*
 * Declares the method through which the activity-scoped component injects dependencies into an
 * AccountPhoneNumberActivity instance passed to it.
 */
package fr.ixvator.features.accountphonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPhoneNumberActivity_GeneratedInjector {
  void injectAccountPhoneNumberActivity(AccountPhoneNumberActivity accountPhoneNumberActivity);
}
