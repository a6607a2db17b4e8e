/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * sets the injected fields of AccountPhoneNumberPartActivity.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberPartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPhoneNumberPartActivity_GeneratedInjector {
  /**
   * The activity component calls this once per activity instance to assign its injected fields.
   */
  void injectAccountPhoneNumberPartActivity(
      AccountPhoneNumberPartActivity accountPhoneNumberPartActivity);
}
