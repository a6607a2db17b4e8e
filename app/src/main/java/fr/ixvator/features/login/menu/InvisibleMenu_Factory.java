/*
 * Supplies InvisibleMenu objects: create always returns one shared factory, while get and
 * newInstance build a new InvisibleMenu on every call, so no menu is cached or scoped here.
 */
package fr.ixvator.features.login.menu;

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
public final class InvisibleMenu_Factory implements Factory<InvisibleMenu> {
  @Override
  public InvisibleMenu get() {
    return newInstance();
  }

  public static InvisibleMenu_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvisibleMenu newInstance() {
    return new InvisibleMenu();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE.
  public static final class InstanceHolder {
    public static final InvisibleMenu_Factory INSTANCE = new InvisibleMenu_Factory();
  }
}
