/*
 * Hands RealEstateNavigatorImpl to injection: the factory holds no state, so create shares a
 * single instance, while get returns a newly constructed navigator on every call via newInstance.
 */
package fr.ixvator.features.realestate;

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
public final class RealEstateNavigatorImpl_Factory implements Factory<RealEstateNavigatorImpl> {
  @Override
  public RealEstateNavigatorImpl get() {
    return newInstance();
  }

  public static RealEstateNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEstateNavigatorImpl newInstance() {
    return new RealEstateNavigatorImpl();
  }

  // Built on first access from create; class loading guarantees a single instance even under
  // concurrent calls.
  public static final class InstanceHolder {
    public static final RealEstateNavigatorImpl_Factory INSTANCE = new RealEstateNavigatorImpl_Factory();
  }
}
