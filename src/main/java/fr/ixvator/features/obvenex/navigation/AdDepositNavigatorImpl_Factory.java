/*
 * Supplies AdDepositNavigatorImpl objects through Dagger's Factory interface. The factory holds no
 * state, so one shared factory object serves every caller, and each get call builds a fresh
 * navigator.
 */
package fr.ixvator.features.obvenex.navigation;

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
public final class AdDepositNavigatorImpl_Factory implements Factory<AdDepositNavigatorImpl> {
  @Override
  public AdDepositNavigatorImpl get() {
    return newInstance();
  }

  public static AdDepositNavigatorImpl_Factory create() {
    // The holder class is initialized only when first accessed, so the single factory is created
    // lazily, on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static AdDepositNavigatorImpl newInstance() {
    return new AdDepositNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final AdDepositNavigatorImpl_Factory INSTANCE = new AdDepositNavigatorImpl_Factory();
  }
}
