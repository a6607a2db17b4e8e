/*
 * Supplies SaveTaxIdentificationNumberUseCase to Dagger from a single Dac7Repository provider;
 * get() resolves the repository on each call and builds a new use case, with no scope or qualifier
 * applied.
 */
package fr.ixvator.domains.dac7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.repository.Dac7Repository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveTaxIdentificationNumberUseCase_Factory implements Factory<SaveTaxIdentificationNumberUseCase> {
  public final Provider<Dac7Repository> dac7RepositoryProvider;

  public SaveTaxIdentificationNumberUseCase_Factory(
      Provider<Dac7Repository> dac7RepositoryProvider) {
    this.dac7RepositoryProvider = dac7RepositoryProvider;
  }

  @Override
  public SaveTaxIdentificationNumberUseCase get() {
    return newInstance(dac7RepositoryProvider.get());
  }

  /**
   * create keeps the provider for later building through get(), while newInstance below takes an
   * already resolved repository for callers that hold one.
   */
  public static SaveTaxIdentificationNumberUseCase_Factory create(
      Provider<Dac7Repository> dac7RepositoryProvider) {
    return new SaveTaxIdentificationNumberUseCase_Factory(dac7RepositoryProvider);
  }

  public static SaveTaxIdentificationNumberUseCase newInstance(
      Dac7Repository dac7Repository) {
    return new SaveTaxIdentificationNumberUseCase(dac7Repository);
  }
}
