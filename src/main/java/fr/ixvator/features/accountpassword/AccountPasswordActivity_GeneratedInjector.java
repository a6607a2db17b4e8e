/*
 * Entry point installed in the activity component, through which Hilt fills the injected members
 * of an AccountPasswordActivity by calling injectAccountPasswordActivity.
 */
package fr.ixvator.features.accountpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(

    topLevelClass = AccountPasswordActivity.class

)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPasswordActivity_GeneratedInjector {
  void injectAccountPasswordActivity(AccountPasswordActivity accountPasswordActivity);
}
