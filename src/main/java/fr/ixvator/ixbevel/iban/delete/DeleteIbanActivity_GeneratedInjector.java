/*
 * Declares the member-injection entry point installed in the activity component; calling
 * injectDeleteIbanActivity fills the injected fields of the given DeleteIbanActivity.
 */
package fr.ixvator.ixbevel.iban.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteIbanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteIbanActivity_GeneratedInjector {
  void injectDeleteIbanActivity(DeleteIbanActivity deleteIbanActivity);
}
