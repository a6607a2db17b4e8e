/*
 * Declares the injection method that the activity-scoped Hilt component implements for
 * ForgotPasswordActivity, which ties that activity's field injection to ActivityComponent.
 */
package fr.ixvator.features.forgotpassword.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
