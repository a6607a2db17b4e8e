/*
 * Supplies AdOptionsCongratsRepository objects to Dagger with no dependencies. create returns one
 * shared factory, while get and newInstance each build a new repository, so no repository instance
 * is shared between calls.
 */
package fr.ixvator.repositories.adoptions.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsCongratsRepository_Factory implements Factory<AdOptionsCongratsRepository> {
  @Override
  public AdOptionsCongratsRepository get() {
    return newInstance();
  }

  public static AdOptionsCongratsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsCongratsRepository newInstance() {
    return new AdOptionsCongratsRepository();
  }

  /**
   * The JVM builds INSTANCE lazily, the first time create touches this holder class.
   */
  public static final class InstanceHolder {
    public static final AdOptionsCongratsRepository_Factory INSTANCE = new AdOptionsCongratsRepository_Factory();
  }
}
