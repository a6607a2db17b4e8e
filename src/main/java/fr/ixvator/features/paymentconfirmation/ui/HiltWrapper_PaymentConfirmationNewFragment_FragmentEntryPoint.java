/*
 * Makes the methods of PaymentConfirmationNewFragment.FragmentEntryPoint reachable from the
 * singleton component by extending that interface, and adds no members of its own.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PaymentConfirmationNewFragment.class)
public interface HiltWrapper_PaymentConfirmationNewFragment_FragmentEntryPoint extends PaymentConfirmationNewFragment.FragmentEntryPoint {
}
