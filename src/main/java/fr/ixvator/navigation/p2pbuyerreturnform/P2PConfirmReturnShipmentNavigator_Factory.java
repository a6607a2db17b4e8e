/*
 * Provides P2PConfirmReturnShipmentNavigator objects to Dagger. With nothing to inject, the
 * factory is a single shared object from create(), and get() yields a new navigator each time.
 */
package fr.ixvator.navigation.p2pbuyerreturnform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PConfirmReturnShipmentNavigator_Factory implements Factory<P2PConfirmReturnShipmentNavigator> {
  @Override
  public P2PConfirmReturnShipmentNavigator get() {
    return newInstance();
  }

  public static P2PConfirmReturnShipmentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PConfirmReturnShipmentNavigator newInstance() {
    return new P2PConfirmReturnShipmentNavigator();
  }

  // The holder class delays creating INSTANCE until first use, and class initialization makes that
  // happen exactly once across threads.
  private static final class InstanceHolder {
    private static final P2PConfirmReturnShipmentNavigator_Factory INSTANCE = new P2PConfirmReturnShipmentNavigator_Factory();
  }
}
