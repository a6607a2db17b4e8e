/*
 * Hilt entry point installed in ActivityComponent. Through it the activity component exposes a
 * method that injects the members of an AccountEmailActivity.
 */
package fr.ixvator.features.accountemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountEmailActivity.class
)
@GeneratedEntryPoint
public interface AccountEmailActivity_GeneratedInjector {
  void injectAccountEmailActivity(AccountEmailActivity accountEmailActivity);
}
