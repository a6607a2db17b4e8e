/*
 * Supplies WidgetShippableNavigatorOld instances to the dependency graph through one shared,
 * stateless factory object. Every get call builds a new navigator with the no-argument
 * constructor, so no navigator is cached or shared.
 */
package fr.ixvator.features.searchresultmainlisting;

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
    "cast",
    "deprecation",
})
public final class WidgetShippableNavigatorOld_Factory implements Factory<WidgetShippableNavigatorOld> {
  @Override
  public WidgetShippableNavigatorOld get() {
    // Delegates to newInstance, so injection through the Factory interface and direct static calls
    // build objects the same way.
    return newInstance();
  }

  public static WidgetShippableNavigatorOld_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShippableNavigatorOld newInstance() {
    return new WidgetShippableNavigatorOld();
  }

  public static final class InstanceHolder {
    public static final WidgetShippableNavigatorOld_Factory INSTANCE = new WidgetShippableNavigatorOld_Factory();
  }
}
