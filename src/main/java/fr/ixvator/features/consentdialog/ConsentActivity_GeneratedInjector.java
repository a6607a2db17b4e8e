/*
 * Entry point through which the activity component injects the fields of a ConsentActivity.
 */
package fr.ixvator.features.consentdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConsentActivity.class
)
public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
