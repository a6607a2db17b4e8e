/*
 * Builds PubListingResourcesProviderImpl for Dagger from two Boolean providers, bound under the
 * IsTablet and IsPortrait qualifiers listed in the annotation. Unlike factories that resolve their
 * inputs, get hands the providers themselves to the implementation, so neither flag is read when
 * the object is created.
 */
package fr.ixvator.libraries.pubcommon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
        "fr.ixvator.common.android.injection.IsTablet",
        "fr.ixvator.common.android.injection.IsPortrait"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PubListingResourcesProviderImpl_Factory implements Factory<PubListingResourcesProviderImpl> {
  public final Provider<Boolean> _isTabletProvider;

  public final Provider<Boolean> _isOrientationPortraitProvider;

  public PubListingResourcesProviderImpl_Factory(Provider<Boolean> _isTabletProvider,
      Provider<Boolean> _isOrientationPortraitProvider) {
    this._isTabletProvider = _isTabletProvider;
    this._isOrientationPortraitProvider = _isOrientationPortraitProvider;
  }

  @Override
  public PubListingResourcesProviderImpl get() {
    // There is no .get() here: the implementation holds the Provider objects and reads the flags
    // itself. Each read can therefore see whatever the binding yields at that moment, rather than
    // a value fixed at construction.
    return newInstance(_isTabletProvider, _isOrientationPortraitProvider);
  }

  public static PubListingResourcesProviderImpl_Factory create(
      Provider<Boolean> _isTabletProvider, Provider<Boolean> _isOrientationPortraitProvider) {
    return new PubListingResourcesProviderImpl_Factory(_isTabletProvider, _isOrientationPortraitProvider);
  }

  public static PubListingResourcesProviderImpl newInstance(Provider<Boolean> _isTabletProvider,
      Provider<Boolean> _isOrientationPortraitProvider) {
    return new PubListingResourcesProviderImpl(_isTabletProvider, _isOrientationPortraitProvider);
  }
}
