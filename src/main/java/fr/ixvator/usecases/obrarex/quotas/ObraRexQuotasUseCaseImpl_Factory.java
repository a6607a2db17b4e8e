/*
 * Creates ObraRexQuotasUseCaseImpl for the dependency graph, pulling its QuotasRepository from a
 * provider at request time and passing it straight to the constructor through newInstance.
 */
package fr.ixvator.usecases.obrarex.quotas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.quotas.QuotasRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObraRexQuotasUseCaseImpl_Factory implements Factory<ObraRexQuotasUseCaseImpl> {
  public final Provider<QuotasRepository> repositoryProvider;

  public ObraRexQuotasUseCaseImpl_Factory(Provider<QuotasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObraRexQuotasUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObraRexQuotasUseCaseImpl_Factory create(
      Provider<QuotasRepository> repositoryProvider) {
    return new ObraRexQuotasUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObraRexQuotasUseCaseImpl newInstance(QuotasRepository repository) {
    return new ObraRexQuotasUseCaseImpl(repository);
  }
}
