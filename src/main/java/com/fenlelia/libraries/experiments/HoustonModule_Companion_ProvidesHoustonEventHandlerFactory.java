/*
 * Supplies a HoustonEventHandler by passing a Context, the BuildType and the HoustonConfig to
 * HoustonModule.Companion.providesHoustonEventHandler. The ApplicationContext qualifier recorded
 * in the metadata means the Context comes from Hilt's application-level binding. get() resolves
 * all three providers left to right, then delegates to the static helper, which null-checks the
 * module's result. The handler built here is one of the arguments to providesOptimizelyManager.
 */
package com.fenlelia.libraries.experiments;

import android.content.Context;

import com.fenlelia.houston.event.HoustonEventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HoustonModule_Companion_ProvidesHoustonEventHandlerFactory implements Factory<HoustonEventHandler> {
  // Expected to be the application Context, per the ApplicationContext qualifier, so the handler
  // does not hold on to a shorter-lived Context.
  public final Provider<Context> contextProvider;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<HoustonConfig> configProvider;

  public HoustonModule_Companion_ProvidesHoustonEventHandlerFactory(Provider<Context> contextProvider,
      Provider<BuildType> buildTypeProvider, Provider<HoustonConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HoustonEventHandler get() {
    return providesHoustonEventHandler(contextProvider.get(), buildTypeProvider.get(), configProvider.get());
  }

  public static HoustonModule_Companion_ProvidesHoustonEventHandlerFactory create(
      Provider<Context> contextProvider, Provider<BuildType> buildTypeProvider,
      Provider<HoustonConfig> configProvider) {
    return new HoustonModule_Companion_ProvidesHoustonEventHandlerFactory(contextProvider, buildTypeProvider, configProvider);
  }

  public static HoustonEventHandler providesHoustonEventHandler(Context context, BuildType buildType,
      HoustonConfig config) {
    // If the module method returns null, checkNotNullFromProvides raises a NullPointerException
    // here, so no null handler reaches providesOptimizelyManager.
    return Preconditions.checkNotNullFromProvides(HoustonModule.Companion.providesHoustonEventHandler(context, buildType, config));
  }
}
