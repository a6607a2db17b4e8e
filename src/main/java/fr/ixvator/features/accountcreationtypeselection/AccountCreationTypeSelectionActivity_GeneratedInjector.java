/*
 * Hilt entry point installed in ActivityComponent; the generated component implements its single
 * method to fill the injectable fields of an AccountCreationTypeSelectionActivity instance.
 */
package fr.ixvator.features.accountcreationtypeselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountCreationTypeSelectionActivity.class
)
public interface AccountCreationTypeSelectionActivity_GeneratedInjector {
  void injectAccountCreationTypeSelectionActivity(
      AccountCreationTypeSelectionActivity accountCreationTypeSelectionActivity);
}
