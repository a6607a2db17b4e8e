/*
 * Supplies ProOrderDetailsContract instances to the dependency graph, each built around a
 * ProOrderDetailsNavigator taken from the injected provider at get time. create wraps a provider
 * in a new factory, and get delegates to newInstance, so direct construction and graph
 * construction share one path.
 */
package fr.ixvator.features.proorders.ui.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProOrderDetailsContract_Factory implements Factory<ProOrderDetailsContract> {
  public final Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider;

  public ProOrderDetailsContract_Factory(
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider) {
    this.proOrderDetailsNavigatorProvider = proOrderDetailsNavigatorProvider;
  }

  @Override
  public ProOrderDetailsContract get() {
    // The navigator is fetched here rather than in the constructor, so nothing is resolved until a
    // contract is actually requested.
    return newInstance(proOrderDetailsNavigatorProvider.get());
  }

  public static ProOrderDetailsContract_Factory create(
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider) {
    return new ProOrderDetailsContract_Factory(proOrderDetailsNavigatorProvider);
  }

  public static ProOrderDetailsContract newInstance(
      ProOrderDetailsNavigator proOrderDetailsNavigator) {
    return new ProOrderDetailsContract(proOrderDetailsNavigator);
  }
}
