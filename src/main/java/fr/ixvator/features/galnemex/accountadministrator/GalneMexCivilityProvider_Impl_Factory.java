/*
 * Creates GalneMexCivilityProvider.Impl through its no-argument constructor for Dagger. The
 * factory keeps no state, so create always returns the single INSTANCE from InstanceHolder. Each
 * get() still calls newInstance and yields a new Impl, unless a scope wrapped around this binding
 * caches it.
 */
package fr.ixvator.features.galnemex.accountadministrator;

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
public final class GalneMexCivilityProvider_Impl_Factory implements Factory<GalneMexCivilityProvider.Impl> {
  @Override
  public GalneMexCivilityProvider.Impl get() {
    return newInstance();
  }

  public static GalneMexCivilityProvider_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Takes no dependencies, so the object can also be built here without any Provider.
  public static GalneMexCivilityProvider.Impl newInstance() {
    return new GalneMexCivilityProvider.Impl();
  }

  public static final class InstanceHolder {
    public static final GalneMexCivilityProvider_Impl_Factory INSTANCE = new GalneMexCivilityProvider_Impl_Factory();
  }
}
