/*
 * Builds QuickReplyViewModelFactoryProducer objects around a QuickReplyViewModel.Factory taken
 * from a provider. Each get call asks the provider once and wraps the result in a new producer.
 * newInstance does the same with a factory the caller already holds.
 */
package fr.ixvator.features.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickReplyViewModelFactoryProducer_Factory implements Factory<QuickReplyViewModelFactoryProducer> {
  public final Provider<QuickReplyViewModel.Factory> factoryProvider;

  public QuickReplyViewModelFactoryProducer_Factory(
      Provider<QuickReplyViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuickReplyViewModelFactoryProducer get() {
    // The provider is read on every get, not at construction, so the factory is resolved only when
    // a producer is requested.
    return newInstance(factoryProvider.get());
  }

  public static QuickReplyViewModelFactoryProducer_Factory create(
      Provider<QuickReplyViewModel.Factory> factoryProvider) {
    return new QuickReplyViewModelFactoryProducer_Factory(factoryProvider);
  }

  public static QuickReplyViewModelFactoryProducer newInstance(
      QuickReplyViewModel.Factory factory) {
    return new QuickReplyViewModelFactoryProducer(factory);
  }
}
