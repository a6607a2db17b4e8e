/*
 * Supplies AdViewDynamicAdStore objects through Dagger's Factory interface. The store needs no
 * inputs, so one shared factory object serves every caller, while get() still builds a new store
 * on each call.
 */
package fr.ixvator.libraries.obrarex;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdViewDynamicAdStore_Factory implements Factory<AdViewDynamicAdStore> {
  @Override
  public AdViewDynamicAdStore get() {
    return newInstance();
  }

  public static AdViewDynamicAdStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewDynamicAdStore newInstance() {
    return new AdViewDynamicAdStore();
  }

  // The holder's static field is built only when create() first touches this nested class, and JVM
  // class initialization runs it once.
  public static final class InstanceHolder {
    public static final AdViewDynamicAdStore_Factory INSTANCE = new AdViewDynamicAdStore_Factory();
  }
}
