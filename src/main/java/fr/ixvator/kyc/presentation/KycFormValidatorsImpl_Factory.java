/*
 * Supplies KycFormValidatorsImpl objects for Dagger by wrapping a single UriContentReader provider
 * and passing its value to the constructor.
 */
package fr.ixvator.kyc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.content.uri.UriContentReader;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFormValidatorsImpl_Factory implements Factory<KycFormValidatorsImpl> {
  public final Provider<UriContentReader> uriContentReaderProvider;

  public KycFormValidatorsImpl_Factory(Provider<UriContentReader> uriContentReaderProvider) {
    this.uriContentReaderProvider = uriContentReaderProvider;
  }

  @Override
  public KycFormValidatorsImpl get() {
    // Each call queries the provider again and constructs a separate validators object.
    return newInstance(uriContentReaderProvider.get());
  }

  public static KycFormValidatorsImpl_Factory create(
      Provider<UriContentReader> uriContentReaderProvider) {
    return new KycFormValidatorsImpl_Factory(uriContentReaderProvider);
  }

  /**
   * This static entry takes a ready reader, for callers that already hold one and have no provider
   * to pass.
   */
  public static KycFormValidatorsImpl newInstance(UriContentReader uriContentReader) {
    return new KycFormValidatorsImpl(uriContentReader);
  }
}
