/*
 * Produces P2PLegacyKleinanzeigenTransactionFlow instances from a purchase id, an action string
 * and a P2PLegacyKleinanzeigenTransactionNavigator. The three providers are stored at construction
 * or through create(). Each get() reads every provider once, in declaration order, and hands the
 * values to newInstance, which calls the flow constructor, so every get() returns a new flow.
 */
package com.fenlelia.libraries.flownavigation.flow;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenTransactionFlow_Factory implements Factory<P2PLegacyKleinanzeigenTransactionFlow> {
  public final Provider<String> purchaseIdProvider;

  // This provider has the same type as purchaseIdProvider, so only argument position keeps the
  // purchase id and the action apart. Swapping them in the constructor or in get() would still
  // compile.
  public final Provider<String> actionProvider;

  public final Provider<P2PLegacyKleinanzeigenTransactionNavigator> navigatorProvider;

  public P2PLegacyKleinanzeigenTransactionFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> actionProvider,
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> navigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.actionProvider = actionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenTransactionFlow get() {
    return newInstance(purchaseIdProvider.get(), actionProvider.get(), navigatorProvider.get());
  }

  public static P2PLegacyKleinanzeigenTransactionFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<String> actionProvider,
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> navigatorProvider) {
    return new P2PLegacyKleinanzeigenTransactionFlow_Factory(purchaseIdProvider, actionProvider, navigatorProvider);
  }

  // Takes plain values, so the flow can be built without any providers: a purchase id and an
  // action string pass straight through to the constructor.
  public static P2PLegacyKleinanzeigenTransactionFlow newInstance(String purchaseId, String action,
      P2PLegacyKleinanzeigenTransactionNavigator navigator) {
    return new P2PLegacyKleinanzeigenTransactionFlow(purchaseId, action, navigator);
  }
}
