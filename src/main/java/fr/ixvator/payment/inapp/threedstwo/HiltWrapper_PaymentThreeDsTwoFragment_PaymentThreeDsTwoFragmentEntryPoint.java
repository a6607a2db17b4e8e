/*
 * Installs PaymentThreeDsTwoFragment's nested entry point in the singleton component without
 * adding any methods, so its inherited accessors resolve from the application-wide graph.
 */
package fr.ixvator.payment.inapp.threedstwo;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentThreeDsTwoFragment.class
)
public interface HiltWrapper_PaymentThreeDsTwoFragment_PaymentThreeDsTwoFragmentEntryPoint extends PaymentThreeDsTwoFragment.PaymentThreeDsTwoFragmentEntryPoint {
}
