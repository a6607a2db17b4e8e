/*
 * Installs BelveZoFormConfirmReturnShipmentModalFragment.FragmentEntryPoint in the singleton
 * component, so whatever it declares is served from application-wide bindings rather than
 * fragment-scoped ones.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BelveZoFormConfirmReturnShipmentModalFragment.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_BelveZoFormConfirmReturnShipmentModalFragment_FragmentEntryPoint extends BelveZoFormConfirmReturnShipmentModalFragment.FragmentEntryPoint {
}
