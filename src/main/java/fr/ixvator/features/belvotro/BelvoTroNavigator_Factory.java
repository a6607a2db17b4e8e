/*
 * Supplies BelvoTroNavigator objects to Dagger through a stateless factory whose get builds a
 * fresh navigator on every call with the no-argument constructor.
 */
package fr.ixvator.features.belvotro;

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
public final class BelvoTroNavigator_Factory implements Factory<BelvoTroNavigator> {
  @Override
  public BelvoTroNavigator get() {
    return newInstance();
  }

  public static BelvoTroNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BelvoTroNavigator newInstance() {
    return new BelvoTroNavigator();
  }

  // Holder-class idiom: the JVM creates INSTANCE only when create first reads it, and class
  // initialization makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final BelvoTroNavigator_Factory INSTANCE = new BelvoTroNavigator_Factory();
  }
}
