/*
 * A Dagger Factory for ValraRenNavigator, which has no dependencies. get delegates to newInstance,
 * which calls the no-argument constructor.
 */
package fr.ixvator.features.pubsponsoredcontent;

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
public final class ValraRenNavigator_Factory implements Factory<ValraRenNavigator> {
  @Override
  public ValraRenNavigator get() {
    return newInstance();
  }

  // Returns one shared, stateless factory; each get still builds a new navigator.
  public static ValraRenNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValraRenNavigator newInstance() {
    return new ValraRenNavigator();
  }

  public static final class InstanceHolder {
    public static final ValraRenNavigator_Factory INSTANCE = new ValraRenNavigator_Factory();
  }
}
