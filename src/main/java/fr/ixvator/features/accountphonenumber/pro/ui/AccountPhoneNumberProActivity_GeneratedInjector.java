/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into an AccountPhoneNumberProActivity instance.
 */
package fr.ixvator.features.accountphonenumber.pro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberProActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPhoneNumberProActivity_GeneratedInjector {
  void injectAccountPhoneNumberProActivity(AccountPhoneNumberProActivity accountPhoneNumberProActivity);
}
