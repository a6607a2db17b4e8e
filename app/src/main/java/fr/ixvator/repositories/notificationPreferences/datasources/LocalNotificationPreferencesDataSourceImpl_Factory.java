/*
 * Builds LocalNotificationPreferencesDataSourceImpl objects for Dagger from three providers: an
 * application-qualified Context, an Environment and a BuildType. The constructor and create() only
 * keep the providers. get() resolves all three and hands them to newInstance, so each get() yields
 * a new data source.
 */
package fr.ixvator.repositories.notificationPreferences.datasources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.applicationconfiguration.Environment;

import javax.inject.Provider;

/**
 * The qualifier listed here marks the Context dependency as the application context, so the graph
 * must bind a Context under that qualifier for this factory to be satisfied.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalNotificationPreferencesDataSourceImpl_Factory implements Factory<LocalNotificationPreferencesDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<BuildType> buildTypeProvider;

  public LocalNotificationPreferencesDataSourceImpl_Factory(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<BuildType> buildTypeProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public LocalNotificationPreferencesDataSourceImpl get() {
    // Providers are read at call time, not in the constructor, so the bound values are fetched
    // only when a data source is actually requested.
    return newInstance(contextProvider.get(), environmentProvider.get(), buildTypeProvider.get());
  }

  public static LocalNotificationPreferencesDataSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<BuildType> buildTypeProvider) {
    return new LocalNotificationPreferencesDataSourceImpl_Factory(contextProvider, environmentProvider, buildTypeProvider);
  }

  public static LocalNotificationPreferencesDataSourceImpl newInstance(Context context,
      Environment environment, BuildType buildType) {
    return new LocalNotificationPreferencesDataSourceImpl(context, environment, buildType);
  }
}
