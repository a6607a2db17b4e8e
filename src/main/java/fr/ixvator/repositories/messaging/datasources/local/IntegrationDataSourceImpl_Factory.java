/*
 * Builds IntegrationDataSourceImpl objects for Dagger injection from a single MessagingDatabase
 * provider. get reads the provider and hands the database to newInstance, which always constructs
 * a new data source. create builds the factory from a provider.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationDataSourceImpl_Factory implements Factory<IntegrationDataSourceImpl> {
  public final Provider<MessagingDatabase> databaseProvider;

  public IntegrationDataSourceImpl_Factory(Provider<MessagingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IntegrationDataSourceImpl get() {
    // The provider is queried at call time rather than in the constructor, so the factory can
    // exist before any database has been obtained.
    return newInstance(databaseProvider.get());
  }

  public static IntegrationDataSourceImpl_Factory create(
      Provider<MessagingDatabase> databaseProvider) {
    return new IntegrationDataSourceImpl_Factory(databaseProvider);
  }

  public static IntegrationDataSourceImpl newInstance(MessagingDatabase database) {
    // Each call returns a new instance bound to the database passed in.
    return new IntegrationDataSourceImpl(database);
  }
}
