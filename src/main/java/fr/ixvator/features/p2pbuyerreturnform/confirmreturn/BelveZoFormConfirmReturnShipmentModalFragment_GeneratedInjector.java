/*
 * Hilt entry point, installed in the fragment component, through which that component fills the
 * injected fields of a BelveZoFormConfirmReturnShipmentModalFragment passed to its single method.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BelveZoFormConfirmReturnShipmentModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BelveZoFormConfirmReturnShipmentModalFragment_GeneratedInjector {
  void injectBelveZoFormConfirmReturnShipmentModalFragment(
      BelveZoFormConfirmReturnShipmentModalFragment belveZoFormConfirmReturnShipmentModalFragment);
}
