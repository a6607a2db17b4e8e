/*
 * Declares the entry point through which Hilt's activity component injects a DeliveryNoteActivity;
 * the generated component implements injectDeliveryNoteActivity to fill the activity's injected
 * members.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryNoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeliveryNoteActivity_GeneratedInjector {
  void injectDeliveryNoteActivity(DeliveryNoteActivity deliveryNoteActivity);
}
