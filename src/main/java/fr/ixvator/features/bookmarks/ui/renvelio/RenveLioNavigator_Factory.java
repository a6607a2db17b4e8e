/*
 * Supplies RenveLioNavigator objects, which need no dependencies. The factory itself has no state,
 * so create hands out one shared instance from InstanceHolder. Each get() still constructs a new
 * navigator.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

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
public final class RenveLioNavigator_Factory implements Factory<RenveLioNavigator> {
  @Override
  public RenveLioNavigator get() {
    return newInstance();
  }

  public static RenveLioNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenveLioNavigator newInstance() {
    return new RenveLioNavigator();
  }

  // The nested holder class defers creating the shared factory until create first touches it.
  public static final class InstanceHolder {
    public static final RenveLioNavigator_Factory INSTANCE = new RenveLioNavigator_Factory();
  }
}
