package fr.ixvator.features.mivavan.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: every get() builds a new MivaVanNavigatorImpl, since no scope is
 * declared, so callers never share one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MivaVanNavigatorImpl_Factory implements Factory<MivaVanNavigatorImpl> {
  @Override
  public MivaVanNavigatorImpl get() {
    return newInstance();
  }

  public static MivaVanNavigatorImpl_Factory create() {
    // The factory holds no state, so one shared instance serves every request for it.
    return InstanceHolder.INSTANCE;
  }

  public static MivaVanNavigatorImpl newInstance() {
    return new MivaVanNavigatorImpl();
  }

  // Holder class defers creating the shared factory until create() is first called.
  public static final class InstanceHolder {
    public static final MivaVanNavigatorImpl_Factory INSTANCE = new MivaVanNavigatorImpl_Factory();
  }
}
