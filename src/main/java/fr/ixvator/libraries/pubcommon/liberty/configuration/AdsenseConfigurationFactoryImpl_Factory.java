/*
 * Dagger factory that builds an AdsenseConfigurationFactoryImpl from an application Context and a
 * BuildType. Both values are pulled from their providers only when get() runs.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the one bound under Hilt's
 * application-context qualifier, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdsenseConfigurationFactoryImpl_Factory implements Factory<AdsenseConfigurationFactoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<BuildType> buildTypeProvider;

  public AdsenseConfigurationFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<BuildType> buildTypeProvider) {
    this.contextProvider = contextProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public AdsenseConfigurationFactoryImpl get() {
    // Each call resolves both providers again and builds a new object. Whether the dependencies
    // themselves are shared depends on their own bindings.
    return newInstance(contextProvider.get(), buildTypeProvider.get());
  }

  public static AdsenseConfigurationFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<BuildType> buildTypeProvider) {
    return new AdsenseConfigurationFactoryImpl_Factory(contextProvider, buildTypeProvider);
  }

  public static AdsenseConfigurationFactoryImpl newInstance(Context context,
      BuildType buildType) {
    return new AdsenseConfigurationFactoryImpl(context, buildType);
  }
}
