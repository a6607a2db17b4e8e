/*
 * Builds TriggerOrderFactory objects for Dagger from an AggregatedOrdersInfoUseCase provider.
 * create stores the provider. Each get() pulls a use case at call time and passes it to
 * newInstance, which constructs a new TriggerOrderFactory, so nothing is cached at this level.
 * ProOrdersComposeViewModel_Factory asks for a TriggerOrderFactory provider, and a factory of this
 * kind can serve as that provider.
 */
package fr.ixvator.features.proorders.ui.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.AggregatedOrdersInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerOrderFactory_Factory implements Factory<TriggerOrderFactory> {
  public final Provider<AggregatedOrdersInfoUseCase> aggregatedOrdersInfoUseCaseProvider;

  public TriggerOrderFactory_Factory(
      Provider<AggregatedOrdersInfoUseCase> aggregatedOrdersInfoUseCaseProvider) {
    this.aggregatedOrdersInfoUseCaseProvider = aggregatedOrdersInfoUseCaseProvider;
  }

  @Override
  public TriggerOrderFactory get() {
    return newInstance(aggregatedOrdersInfoUseCaseProvider.get());
  }

  public static TriggerOrderFactory_Factory create(
      Provider<AggregatedOrdersInfoUseCase> aggregatedOrdersInfoUseCaseProvider) {
    return new TriggerOrderFactory_Factory(aggregatedOrdersInfoUseCaseProvider);
  }

  public static TriggerOrderFactory newInstance(
      AggregatedOrdersInfoUseCase aggregatedOrdersInfoUseCase) {
    return new TriggerOrderFactory(aggregatedOrdersInfoUseCase);
  }
}
