/*
 * Builds PointOfInterestMapperResourceProvider objects from a Context provider, which the
 * QualifierMetadata marks as the application context. The provider is stored at construction. Each
 * get call pulls a Context from it and passes it to newInstance, which always constructs a new
 * resource provider. create is a static equivalent of the constructor and resolves nothing until
 * get runs.
 */
package fr.ixvator.locationmap.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PointOfInterestMapperResourceProvider_Factory implements Factory<PointOfInterestMapperResourceProvider> {
  /**
   * Queried once per get call; whether the same Context comes back each time depends on how
   * Context is bound.
   */
  public final Provider<Context> contextProvider;

  public PointOfInterestMapperResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointOfInterestMapperResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PointOfInterestMapperResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PointOfInterestMapperResourceProvider_Factory(contextProvider);
  }

  public static PointOfInterestMapperResourceProvider newInstance(Context context) {
    return new PointOfInterestMapperResourceProvider(context);
  }
}
