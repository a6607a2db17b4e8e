/*
 * Supplies LegalInfoNavigator instances to Dagger. Every get or newInstance call constructs a
 * fresh navigator with no arguments, while create always hands back the same factory.
 */
package fr.ixvator.features.dorbenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalInfoNavigator_Factory implements Factory<LegalInfoNavigator> {
  @Override
  public LegalInfoNavigator get() {
    return newInstance();
  }

  public static LegalInfoNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalInfoNavigator newInstance() {
    return new LegalInfoNavigator();
  }

  /**
   * The holder class is loaded lazily by the JVM, which creates the shared factory once, on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final LegalInfoNavigator_Factory INSTANCE = new LegalInfoNavigator_Factory();
  }
}
