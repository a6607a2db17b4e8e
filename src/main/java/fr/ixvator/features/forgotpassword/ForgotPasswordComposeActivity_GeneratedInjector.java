/*
 * Hilt entry point installed in the activity component; the component implements this method to
 * fill the injected fields of a ForgotPasswordComposeActivity.
 */
package fr.ixvator.features.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordComposeActivity_GeneratedInjector {
  void injectForgotPasswordComposeActivity(
      ForgotPasswordComposeActivity forgotPasswordComposeActivity);
}
