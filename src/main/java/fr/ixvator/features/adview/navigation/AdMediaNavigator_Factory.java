/*
 * Supplies AdMediaNavigator objects to Dagger with no dependencies: get delegates to newInstance,
 * which builds a new navigator on every call, while create always returns one shared factory.
 */
package fr.ixvator.features.adview.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdMediaNavigator_Factory implements Factory<AdMediaNavigator> {
  @Override
  public AdMediaNavigator get() {
    return newInstance();
  }

  public static AdMediaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdMediaNavigator newInstance() {
    return new AdMediaNavigator();
  }

  // The nested holder is initialised on first access, so the single factory is created lazily.
  public static final class InstanceHolder {
    public static final AdMediaNavigator_Factory INSTANCE = new AdMediaNavigator_Factory();
  }
}
