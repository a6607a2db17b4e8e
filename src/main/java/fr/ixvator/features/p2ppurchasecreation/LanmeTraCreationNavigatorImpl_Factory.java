/*
 * Supplies LanmeTraCreationNavigatorImpl, which needs no dependencies. create returns one shared
 * factory, while get and newInstance build a new navigator on every call.
 */
package fr.ixvator.features.p2ppurchasecreation;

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
public final class LanmeTraCreationNavigatorImpl_Factory implements Factory<LanmeTraCreationNavigatorImpl> {
  @Override
  public LanmeTraCreationNavigatorImpl get() {
    return newInstance();
  }

  public static LanmeTraCreationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraCreationNavigatorImpl newInstance() {
    return new LanmeTraCreationNavigatorImpl();
  }

  // The nested holder builds the shared factory lazily, on first use of create, through ordinary
  // class initialization.
  public static final class InstanceHolder {
    public static final LanmeTraCreationNavigatorImpl_Factory INSTANCE = new LanmeTraCreationNavigatorImpl_Factory();
  }
}
