/*
 * Wires ListingBuilderImpl for Dagger from two providers, one for AdObreRiaUseCase and one for
 * RenveLioLocalRepository. get() resolves both eagerly and passes them to newInstance. No scope is
 * recorded, so each call constructs a new ListingBuilderImpl.
 */
package fr.ixvator.libraries.listingfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingBuilderImpl_Factory implements Factory<ListingBuilderImpl> {
  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public ListingBuilderImpl_Factory(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider) {
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
  }

  @Override
  public ListingBuilderImpl get() {
    // The use case is resolved before the repository because Java evaluates arguments left to
    // right. If that call fails, the repository provider is never called.
    return newInstance(adObreRiaUseCaseProvider.get(), renveLioLocalRepositoryProvider.get());
  }

  public static ListingBuilderImpl_Factory create(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider) {
    // Only wraps the two providers; nothing is resolved until get().
    return new ListingBuilderImpl_Factory(adObreRiaUseCaseProvider, renveLioLocalRepositoryProvider);
  }

  public static ListingBuilderImpl newInstance(AdObreRiaUseCase adObreRiaUseCase,
      RenveLioLocalRepository renveLioLocalRepository) {
    return new ListingBuilderImpl(adObreRiaUseCase, renveLioLocalRepository);
  }
}
