/*
 * Entry point that exposes PaymentConfirmationDefaultFragment.FragmentEntryPoint from the
 * SingletonComponent, so code holding only the application component can fetch the bindings that
 * interface declares.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentConfirmationDefaultFragment.class
)
public interface HiltWrapper_PaymentConfirmationDefaultFragment_FragmentEntryPoint extends PaymentConfirmationDefaultFragment.FragmentEntryPoint {
}
