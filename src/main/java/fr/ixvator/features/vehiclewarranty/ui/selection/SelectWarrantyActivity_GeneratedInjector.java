/*
 * Declares the entry point through which Hilt's ActivityComponent injects the fields of a
 * SelectWarrantyActivity; that component implements injectSelectWarrantyActivity.
 */
package fr.ixvator.features.vehiclewarranty.ui.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectWarrantyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectWarrantyActivity_GeneratedInjector {
  void injectSelectWarrantyActivity(SelectWarrantyActivity activity);
}
