/*
 * Fills the activity's purchaseLabelNotGeneratedNavigator field. injectMembers pulls a navigator
 * from the stored provider and hands it to the static setter, which writes the field directly.
 * Because the setter writes the field from another class, the field cannot be private. The
 * injection must run before the activity uses the navigator, or the activity reads null.
 */
package com.fenlelia.features.p2pshippinglabelqr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PShippingLabelQRActivity_MembersInjector implements MembersInjector<P2PShippingLabelQRActivity> {
  public final Provider<LanmeTraLabelNotGeneratedNavigator> purchaseLabelNotGeneratedNavigatorProvider;

  public P2PShippingLabelQRActivity_MembersInjector(
      Provider<LanmeTraLabelNotGeneratedNavigator> purchaseLabelNotGeneratedNavigatorProvider) {
    this.purchaseLabelNotGeneratedNavigatorProvider = purchaseLabelNotGeneratedNavigatorProvider;
  }

  public static MembersInjector<P2PShippingLabelQRActivity> create(
      Provider<LanmeTraLabelNotGeneratedNavigator> purchaseLabelNotGeneratedNavigatorProvider) {
    return new P2PShippingLabelQRActivity_MembersInjector(purchaseLabelNotGeneratedNavigatorProvider);
  }

  @Override
  public void injectMembers(P2PShippingLabelQRActivity instance) {
    // Provider.get() runs on every injection, so whether activities share one navigator or each
    // get a new one depends on how the navigator binding is scoped.
    injectPurchaseLabelNotGeneratedNavigator(instance, purchaseLabelNotGeneratedNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.fenlelia.features.p2pshippinglabelqr.P2PShippingLabelQRActivity.purchaseLabelNotGeneratedNavigator")
  public static void injectPurchaseLabelNotGeneratedNavigator(P2PShippingLabelQRActivity instance,
      LanmeTraLabelNotGeneratedNavigator purchaseLabelNotGeneratedNavigator) {
    // Plain assignment with no null check: whatever the provider returned is stored as is.
    instance.purchaseLabelNotGeneratedNavigator = purchaseLabelNotGeneratedNavigator;
  }
}
