/*
 * Builds AdViewDynamicAdStore with its no-argument constructor, so the factory needs no providers
 * and one shared factory object can serve every caller.
 */
package com.fenlelia.libraries.obrarex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewDynamicAdStore_Factory implements Factory<AdViewDynamicAdStore> {
  @Override
  public AdViewDynamicAdStore get() {
    return newInstance();
  }

  public static AdViewDynamicAdStore_Factory create() {
    // The nested holder class is initialized by the JVM only on first access, which creates the
    // shared factory once; get still returns a new store on every call.
    return InstanceHolder.INSTANCE;
  }

  public static AdViewDynamicAdStore newInstance() {
    return new AdViewDynamicAdStore();
  }

  public static final class InstanceHolder {
    public static final AdViewDynamicAdStore_Factory INSTANCE = new AdViewDynamicAdStore_Factory();
  }
}
