package fr.ixvator.features.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: each get call returns a fresh navigator; only the factory itself is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImpossibleUpdateNavigator_Factory implements Factory<ImpossibleUpdateNavigator> {
  @Override
  public ImpossibleUpdateNavigator get() {
    return newInstance();
  }

  public static ImpossibleUpdateNavigator_Factory create() {
    // The holder class defers creating the single factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ImpossibleUpdateNavigator newInstance() {
    return new ImpossibleUpdateNavigator();
  }

  public static final class InstanceHolder {
    public static final ImpossibleUpdateNavigator_Factory INSTANCE = new ImpossibleUpdateNavigator_Factory();
  }
}
