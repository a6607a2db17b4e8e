/*
 * Builds IsMaxPhotoActivatedImpl for Dagger by pairing a GetAdOptions with a
 * GetUploadablePhotoCountRange. create stores one provider per dependency, get reads both and
 * passes the results to newInstance, and newInstance calls the constructor. Each get call yields a
 * new instance holding whatever the two providers return at that moment.
 */
package fr.ixvator.domains.adoptions.summary.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions;

import javax.inject.Provider;

/**
 * Provides a factory for {@link IsMaxPhotoActivatedImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class IsMaxPhotoActivatedImpl_Factory implements Factory<IsMaxPhotoActivatedImpl> {
  /**
   * The instance built here reads ad options through this dependency, which comes from the pricing
   * package rather than the summary package this class lives in.
   */
  public final Provider<GetAdOptions> getAdOptionsProvider;

  public final Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider;

  public IsMaxPhotoActivatedImpl_Factory(Provider<GetAdOptions> getAdOptionsProvider,
      Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider) {
    this.getAdOptionsProvider = getAdOptionsProvider;
    this.getUploadablePhotoCountRangeProvider = getUploadablePhotoCountRangeProvider;
  }

  @Override
  public IsMaxPhotoActivatedImpl get() {
    // The ad options dependency is read before the photo count range, matching the constructor's
    // parameter order.
    return newInstance(getAdOptionsProvider.get(), getUploadablePhotoCountRangeProvider.get());
  }

  public static IsMaxPhotoActivatedImpl_Factory create(
      Provider<GetAdOptions> getAdOptionsProvider,
      Provider<GetUploadablePhotoCountRange> getUploadablePhotoCountRangeProvider) {
    return new IsMaxPhotoActivatedImpl_Factory(getAdOptionsProvider, getUploadablePhotoCountRangeProvider);
  }

  public static IsMaxPhotoActivatedImpl newInstance(GetAdOptions getAdOptions,
      GetUploadablePhotoCountRange getUploadablePhotoCountRange) {
    return new IsMaxPhotoActivatedImpl(getAdOptions, getUploadablePhotoCountRange);
  }
}
