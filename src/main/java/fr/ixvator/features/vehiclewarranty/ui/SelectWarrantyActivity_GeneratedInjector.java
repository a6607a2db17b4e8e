/*
 * Declares the hook through which the activity-level Hilt component fills the injected fields of
 * SelectWarrantyActivity; the component implements this interface and calls its single method.
 */
package fr.ixvator.features.vehiclewarranty.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SelectWarrantyActivity.class
)
public interface SelectWarrantyActivity_GeneratedInjector {
  void injectSelectWarrantyActivity(SelectWarrantyActivity selectWarrantyActivity);
}
