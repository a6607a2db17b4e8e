/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * TransferNegotiationActivity, using bindings from that component and its parents.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferNegotiationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferNegotiationActivity_GeneratedInjector {
  void injectTransferNegotiationActivity(TransferNegotiationActivity transferNegotiationActivity);
}
