/*
 * Wires AggregatedOrdersInfoUseCaseImpl from three other use cases: GetOrdersUseCase,
 * GetCountForOrderUseCase and GetFiltersUseCase. The factory keeps a provider for each one,
 * resolves all three together in get, and passes them to newInstance, which calls the constructor
 * with them in the same order.
 */
package fr.ixvator.domains.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AggregatedOrdersInfoUseCaseImpl_Factory implements Factory<AggregatedOrdersInfoUseCaseImpl> {
  public final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  public final Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider;

  public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  public AggregatedOrdersInfoUseCaseImpl_Factory(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getCountForOrderUseCaseProvider = getCountForOrderUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
  }

  @Override
  public AggregatedOrdersInfoUseCaseImpl get() {
    // All three providers are called on every get, so each new aggregate receives whatever those
    // providers return at that moment. This factory caches none of them.
    return newInstance(getOrdersUseCaseProvider.get(), getCountForOrderUseCaseProvider.get(), getFiltersUseCaseProvider.get());
  }

  public static AggregatedOrdersInfoUseCaseImpl_Factory create(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    // Static entry point that only stores the three providers. No dependency is resolved until get
    // runs.
    return new AggregatedOrdersInfoUseCaseImpl_Factory(getOrdersUseCaseProvider, getCountForOrderUseCaseProvider, getFiltersUseCaseProvider);
  }

  public static AggregatedOrdersInfoUseCaseImpl newInstance(GetOrdersUseCase getOrdersUseCase,
      GetCountForOrderUseCase getCountForOrderUseCase, GetFiltersUseCase getFiltersUseCase) {
    return new AggregatedOrdersInfoUseCaseImpl(getOrdersUseCase, getCountForOrderUseCase, getFiltersUseCase);
  }
}
