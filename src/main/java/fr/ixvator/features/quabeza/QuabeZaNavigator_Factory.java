/*
 * Supplies QuabeZaNavigator instances for injection: get and newInstance build a new navigator on
 * every call, while create always returns one shared factory object.
 */
package fr.ixvator.features.quabeza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuabeZaNavigator_Factory implements Factory<QuabeZaNavigator> {
  @Override
  public QuabeZaNavigator get() {
    return newInstance();
  }

  public static QuabeZaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuabeZaNavigator newInstance() {
    return new QuabeZaNavigator();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that single instance visible to all threads.
   */
  public static final class InstanceHolder {
    public static final QuabeZaNavigator_Factory INSTANCE = new QuabeZaNavigator_Factory();
  }
}
