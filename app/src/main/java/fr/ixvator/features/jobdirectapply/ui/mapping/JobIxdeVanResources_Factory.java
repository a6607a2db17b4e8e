/*
 * Supplies JobIxdeVanResources objects through Dagger's Factory interface. The class takes no
 * dependencies, so get() and newInstance() both call its no-argument constructor, and create()
 * returns one shared factory.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobIxdeVanResources_Factory implements Factory<JobIxdeVanResources> {
  @Override
  public JobIxdeVanResources get() {
    return newInstance();
  }

  public static JobIxdeVanResources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobIxdeVanResources newInstance() {
    return new JobIxdeVanResources();
  }

  /**
   * The nested holder class is initialised only when create() first reads INSTANCE, so the shared
   * factory is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final JobIxdeVanResources_Factory INSTANCE = new JobIxdeVanResources_Factory();
  }
}
