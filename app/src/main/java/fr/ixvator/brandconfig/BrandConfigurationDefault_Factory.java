/*
 * Supplies BrandConfigurationDefault to Dagger, building a new instance with the no-argument
 * constructor on each get(). The static create() always returns the one factory object held in
 * InstanceHolder.
 */
package fr.ixvator.brandconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrandConfigurationDefault_Factory implements Factory<BrandConfigurationDefault> {
  @Override
  public BrandConfigurationDefault get() {
    return newInstance();
  }

  public static BrandConfigurationDefault_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandConfigurationDefault newInstance() {
    return new BrandConfigurationDefault();
  }

  // Java initializes this holder class on first access, so the shared factory is built only when
  // create() first reads INSTANCE.
  public static final class InstanceHolder {
    public static final BrandConfigurationDefault_Factory INSTANCE = new BrandConfigurationDefault_Factory();
  }
}
