/*
 * Hilt entry point in the fragment component that declares how SelectPaymentMethodFragment gets
 * its members injected. The fragment component implements this method and calls it for each
 * fragment instance.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPaymentMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("CanonicalAnnotationSyntax")
public interface SelectPaymentMethodFragment_GeneratedInjector {
  void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment fragment);
}
