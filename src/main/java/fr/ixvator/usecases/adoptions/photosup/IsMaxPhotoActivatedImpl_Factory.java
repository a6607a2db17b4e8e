/*
 * Builds IsMaxPhotoActivatedImpl from an AdOptionsPricingRepository and a
 * GetUploadablePhotoCountRange, each resolved through its own provider. create only stores the two
 * providers, so nothing is resolved until get runs. get resolves both and hands them to
 * newInstance, which passes them to the constructor in the same order.
 */
package fr.ixvator.usecases.adoptions.photosup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adoptions.pricing.AdOptionsPricingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsMaxPhotoActivatedImpl_Factory implements Factory<IsMaxPhotoActivatedImpl> {
  public final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  /**
   * Declared with the GetUploadablePhotoCountRange interface type, so whichever implementation the
   * graph binds to that interface is injected here.
   */
  public final Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider;

  public IsMaxPhotoActivatedImpl_Factory(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider) {
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.getUploadablePhotoCountRangeProvider = getUploadablePhotoCountRangeProvider;
  }

  @Override
  public IsMaxPhotoActivatedImpl get() {
    // The repository is resolved before the count-range object because Java evaluates arguments
    // left to right. The two parameter types differ, so passing them in swapped order would fail
    // to compile.
    return newInstance(adOptionsPricingRepositoryProvider.get(), getUploadablePhotoCountRangeProvider.get());
  }

  public static IsMaxPhotoActivatedImpl_Factory create(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider) {
    return new IsMaxPhotoActivatedImpl_Factory(adOptionsPricingRepositoryProvider, getUploadablePhotoCountRangeProvider);
  }

  public static IsMaxPhotoActivatedImpl newInstance(
      AdOptionsPricingRepository adOptionsPricingRepository,
      GetUploadablePhotoCountRange getUploadablePhotoCountRange) {
    return new IsMaxPhotoActivatedImpl(adOptionsPricingRepository, getUploadablePhotoCountRange);
  }
}
