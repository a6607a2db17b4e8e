/*
 * Declares an entry point, installed in Hilt's activity component, through which that component
 * performs field injection into a TransferConfirmationActivity instance.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferConfirmationActivity_GeneratedInjector {
  void injectTransferConfirmationActivity(TransferConfirmationActivity transferConfirmationActivity);
}
