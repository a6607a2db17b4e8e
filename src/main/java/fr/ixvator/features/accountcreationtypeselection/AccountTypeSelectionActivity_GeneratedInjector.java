/*
 * Declares the hook through which Hilt's activity component fills the injected fields of an
 * AccountTypeSelectionActivity.
 */
package fr.ixvator.features.accountcreationtypeselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects the members of {@link AccountTypeSelectionActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountTypeSelectionActivity.class
)
public interface AccountTypeSelectionActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields on the instance passed in and returns nothing, so that
   * object is changed in place.
   */
  void injectAccountTypeSelectionActivity(AccountTypeSelectionActivity accountTypeSelectionActivity);
}
