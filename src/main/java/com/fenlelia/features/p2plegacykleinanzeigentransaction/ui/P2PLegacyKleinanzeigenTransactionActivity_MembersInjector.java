/*
 * Dagger members injector that fills the activity's pelroTixDetailsNavigator field. injectMembers
 * reads the provider once per call and passes the value to the static setter, which assigns the
 * field directly. So the field must not be private, and it is only set when injection runs, not at
 * construction.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenTransactionActivity_MembersInjector implements MembersInjector<P2PLegacyKleinanzeigenTransactionActivity> {
  public final Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider;

  public P2PLegacyKleinanzeigenTransactionActivity_MembersInjector(
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider) {
    this.pelroTixDetailsNavigatorProvider = pelroTixDetailsNavigatorProvider;
  }

  // Returns the injector through its interface type, so callers depend only on MembersInjector.
  public static MembersInjector<P2PLegacyKleinanzeigenTransactionActivity> create(
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider) {
    return new P2PLegacyKleinanzeigenTransactionActivity_MembersInjector(pelroTixDetailsNavigatorProvider);
  }

  @Override
  public void injectMembers(P2PLegacyKleinanzeigenTransactionActivity instance) {
    injectPelroTixDetailsNavigator(instance, pelroTixDetailsNavigatorProvider.get());
  }

  // The annotation records the exact field being set, so renaming that field in the activity means
  // this injector must be generated again.
  @InjectedFieldSignature("com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionActivity.pelroTixDetailsNavigator")
  public static void injectPelroTixDetailsNavigator(
      P2PLegacyKleinanzeigenTransactionActivity instance,
      PelroTixDetailsNavigator pelroTixDetailsNavigator) {
    instance.pelroTixDetailsNavigator = pelroTixDetailsNavigator;
  }
}
