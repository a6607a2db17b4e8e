/*
 * Supplies LorlaNixNavigator objects, which need no dependencies. For that reason create hands out
 * one shared factory instead of allocating a new one per call.
 */
package fr.ixvator.features.lorlanix;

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
public final class LorlaNixNavigator_Factory implements Factory<LorlaNixNavigator> {
  @Override
  public LorlaNixNavigator get() {
    return newInstance();
  }

  public static LorlaNixNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorlaNixNavigator newInstance() {
    return new LorlaNixNavigator();
  }

  // The JVM initialises this holder once, on the first create call, even under concurrent calls.
  // get still builds a new navigator every time.
  private static final class InstanceHolder {
    private static final LorlaNixNavigator_Factory INSTANCE = new LorlaNixNavigator_Factory();
  }
}
