/*
 * Provides TorteNiaNavigator objects, which need no dependencies; each get builds a new navigator
 * through newInstance.
 */
package fr.ixvator.features.tortenia;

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
public final class TorteNiaNavigator_Factory implements Factory<TorteNiaNavigator> {
  @Override
  public TorteNiaNavigator get() {
    return newInstance();
  }

  public static TorteNiaNavigator_Factory create() {
    // The factory holds no state, so one shared instance, created lazily when the holder class is
    // first loaded, serves every caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static TorteNiaNavigator newInstance() {
    return new TorteNiaNavigator();
  }

  public static final class InstanceHolder {
    public static final TorteNiaNavigator_Factory INSTANCE = new TorteNiaNavigator_Factory();
  }
}
