/*
 * Creates CloseIncidentFlow objects from a purchase id string and a LanmeTraZalnoLiaNavigator,
 * both drawn from providers. The constructor and create() only store the providers, so no value is
 * read until get(). get() then asks each provider for a value and passes both, in that order, to
 * newInstance, which calls the flow constructor.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator;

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
public final class CloseIncidentFlow_Factory implements Factory<CloseIncidentFlow> {
  // This provider is read again on every get(). Whether the id differs between calls depends on
  // the binding behind it.
  public final Provider<String> purchaseIdProvider;

  public final Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider;

  public CloseIncidentFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.dradeRixSolvedNavigatorProvider = dradeRixSolvedNavigatorProvider;
  }

  @Override
  public CloseIncidentFlow get() {
    return newInstance(purchaseIdProvider.get(), dradeRixSolvedNavigatorProvider.get());
  }

  public static CloseIncidentFlow_Factory create(Provider<String> purchaseIdProvider,
      Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider) {
    return new CloseIncidentFlow_Factory(purchaseIdProvider, dradeRixSolvedNavigatorProvider);
  }

  // Static, so the flow can be built from ready values without creating a factory.
  public static CloseIncidentFlow newInstance(String purchaseId,
      LanmeTraZalnoLiaNavigator dradeRixSolvedNavigator) {
    return new CloseIncidentFlow(purchaseId, dradeRixSolvedNavigator);
  }
}
