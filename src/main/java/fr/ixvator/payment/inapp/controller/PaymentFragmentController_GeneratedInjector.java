/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills the injected fields of a PaymentFragmentController.
 */
package fr.ixvator.payment.inapp.controller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentFragmentController.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentFragmentController_GeneratedInjector {
  void injectPaymentFragmentController(PaymentFragmentController paymentFragmentController);
}
