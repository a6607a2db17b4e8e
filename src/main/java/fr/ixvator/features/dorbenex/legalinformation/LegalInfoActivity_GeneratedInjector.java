/*
 * Declares the entry point that the activity component uses to fill LegalInfoActivity's injected
 * members; its single method takes the activity to populate.
 */
package fr.ixvator.features.dorbenex.legalinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LegalInfoActivity.class
)
public interface LegalInfoActivity_GeneratedInjector {
  void injectLegalInfoActivity(LegalInfoActivity legalInfoActivity);
}
