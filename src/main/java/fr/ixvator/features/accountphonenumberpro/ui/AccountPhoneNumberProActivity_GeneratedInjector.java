/*
 * Declares a Hilt entry point, installed in ActivityComponent, with one method through which the
 * activity component injects the fields of an AccountPhoneNumberProActivity.
 */
package fr.ixvator.features.accountphonenumberpro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberProActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountPhoneNumberProActivity_GeneratedInjector {
  void injectAccountPhoneNumberProActivity(AccountPhoneNumberProActivity accountPhoneNumberProActivity);
}
