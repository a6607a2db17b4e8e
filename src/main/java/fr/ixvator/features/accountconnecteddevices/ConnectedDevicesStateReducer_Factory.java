/*
 * Creates ConnectedDevicesStateReducer through its no-argument constructor, so each get call
 * returns a new reducer. create hands out one shared, stateless factory.
 */
package fr.ixvator.features.accountconnecteddevices;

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
public final class ConnectedDevicesStateReducer_Factory implements Factory<ConnectedDevicesStateReducer> {
  @Override
  public ConnectedDevicesStateReducer get() {
    return newInstance();
  }

  public static ConnectedDevicesStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectedDevicesStateReducer newInstance() {
    return new ConnectedDevicesStateReducer();
  }

  // Reading INSTANCE triggers the holder's class initialization, so the factory is built once and
  // lazily, with thread safety coming from the JVM's class initialization rules.
  public static final class InstanceHolder {
    public static final ConnectedDevicesStateReducer_Factory INSTANCE = new ConnectedDevicesStateReducer_Factory();
  }
}
