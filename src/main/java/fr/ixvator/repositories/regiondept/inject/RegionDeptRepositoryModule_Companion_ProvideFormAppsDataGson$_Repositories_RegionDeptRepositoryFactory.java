/*
 * Provides the Gson that the region/department repository module marks with the RegionDeptDataGson
 * qualifier, with no dependencies to resolve. Every call to create() returns one shared factory
 * instance, and each get() asks the companion module method for a Gson again.
 */
package fr.ixvator.repositories.regiondept.inject;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.regiondept.inject.RegionDeptDataGson")
@DaggerGenerated
public final class RegionDeptRepositoryModule_Companion_ProvideFormAppsDataGson$_Repositories_RegionDeptRepositoryFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideFormAppsDataGson$_Repositories_RegionDeptRepository();
  }

  public static RegionDeptRepositoryModule_Companion_ProvideFormAppsDataGson$_Repositories_RegionDeptRepositoryFactory create(
      ) {
    // The factory holds no state, so a single lazily created instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideFormAppsDataGson$_Repositories_RegionDeptRepository() {
    // A null Gson from the module method is turned into a NullPointerException here rather than
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(RegionDeptRepositoryModule.Companion.provideFormAppsDataGson$_Repositories_RegionDeptRepository());
  }

  /**
   * Holder class. JVM class initialization creates INSTANCE on the first call to create() and
   * makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RegionDeptRepositoryModule_Companion_ProvideFormAppsDataGson$_Repositories_RegionDeptRepositoryFactory INSTANCE = new RegionDeptRepositoryModule_Companion_ProvideFormAppsDataGson$_Repositories_RegionDeptRepositoryFactory();
  }
}
