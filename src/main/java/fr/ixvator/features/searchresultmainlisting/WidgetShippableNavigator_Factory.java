/*
 * Provides WidgetShippableNavigator objects, which need no dependencies: create returns one shared
 * factory held in a nested holder class, while get and newInstance build a new navigator on every
 * call.
 */
package fr.ixvator.features.searchresultmainlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetShippableNavigator_Factory implements Factory<WidgetShippableNavigator> {
  @Override
  public WidgetShippableNavigator get() {
    return newInstance();
  }

  public static WidgetShippableNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShippableNavigator newInstance() {
    return new WidgetShippableNavigator();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built lazily and once,
   * under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final WidgetShippableNavigator_Factory INSTANCE = new WidgetShippableNavigator_Factory();
  }
}
