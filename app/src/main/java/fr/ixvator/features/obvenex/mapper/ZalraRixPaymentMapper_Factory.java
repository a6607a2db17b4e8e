/*
 * Supplies ZalraRixPaymentMapper instances to Dagger. Each get() call pulls a
 * ZalraRixPaymentMapperResourceProvider from the held provider and hands it to the mapper's
 * constructor via newInstance. create wraps a provider in a new factory. newInstance lets a caller
 * build the mapper from a resource provider it already has.
 */
package fr.ixvator.features.obvenex.mapper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ZalraRixPaymentMapper_Factory implements Factory<ZalraRixPaymentMapper> {
  public final Provider<ZalraRixPaymentMapperResourceProvider> resourceProvider;

  public ZalraRixPaymentMapper_Factory(
      Provider<ZalraRixPaymentMapperResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ZalraRixPaymentMapper get() {
    // The resource provider is fetched now, not when the factory was built, and a new mapper is
    // made on every call.
    return newInstance(resourceProvider.get());
  }

  public static ZalraRixPaymentMapper_Factory create(
      Provider<ZalraRixPaymentMapperResourceProvider> resourceProvider) {
    return new ZalraRixPaymentMapper_Factory(resourceProvider);
  }

  public static ZalraRixPaymentMapper newInstance(
      ZalraRixPaymentMapperResourceProvider resourceProvider) {
    return new ZalraRixPaymentMapper(resourceProvider);
  }
}
