/*
 * Produces CashPurchaseContactUseCase objects for Dagger injection, each wired to a
 * CashPurchaseRepository taken from the provider given to create() or to the constructor.
 */
package fr.ixvator.domains.synozo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashPurchaseContactUseCase_Factory implements Factory<CashPurchaseContactUseCase> {
  public final Provider<CashPurchaseRepository> repositoryProvider;

  public CashPurchaseContactUseCase_Factory(
      Provider<CashPurchaseRepository> repositoryProvider) {
    // Storing the provider rather than a repository defers resolution until a use case is
    // requested.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashPurchaseContactUseCase get() {
    // Two get() calls yield two use cases, each built with whatever the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static CashPurchaseContactUseCase_Factory create(
      Provider<CashPurchaseRepository> repositoryProvider) {
    return new CashPurchaseContactUseCase_Factory(repositoryProvider);
  }

  public static CashPurchaseContactUseCase newInstance(CashPurchaseRepository repository) {
    // Direct constructor call, for code whose repository is already resolved.
    return new CashPurchaseContactUseCase(repository);
  }
}
