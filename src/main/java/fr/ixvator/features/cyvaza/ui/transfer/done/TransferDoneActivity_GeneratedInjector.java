/*
 * Declares the entry point through which Hilt's activity component injects TransferDoneActivity,
 * filling its injected members from bindings available in that component.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferDoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferDoneActivity_GeneratedInjector {
  void injectTransferDoneActivity(TransferDoneActivity transferDoneActivity);
}
