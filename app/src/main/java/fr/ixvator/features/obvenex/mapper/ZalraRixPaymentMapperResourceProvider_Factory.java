/*
 * Builds ZalraRixPaymentMapperResourceProvider objects for Dagger. On each get() call the stored
 * provider is asked for a Context, and that Context is passed to the constructor through
 * newInstance. The qualifier metadata ties the Context to Hilt's ApplicationContext qualifier.
 */
package fr.ixvator.features.obvenex.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ZalraRixPaymentMapperResourceProvider_Factory implements Factory<ZalraRixPaymentMapperResourceProvider> {
  // Nothing is requested from this provider until get() runs.
  public final Provider<Context> contextProvider;

  public ZalraRixPaymentMapperResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalraRixPaymentMapperResourceProvider get() {
    // Each call constructs a new resource provider. Whether the Context is shared across calls is
    // up to the provider.
    return newInstance(contextProvider.get());
  }

  public static ZalraRixPaymentMapperResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new ZalraRixPaymentMapperResourceProvider_Factory(contextProvider);
  }

  public static ZalraRixPaymentMapperResourceProvider newInstance(Context context) {
    return new ZalraRixPaymentMapperResourceProvider(context);
  }
}
