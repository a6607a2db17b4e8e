/*
 * Builds a ShippingLabelManager for Dagger from an Android Context. get() asks the provider for a
 * Context and passes it to newInstance, which calls the constructor. create() wraps the provider
 * in a new factory.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShippingLabelManager_Factory implements Factory<ShippingLabelManager> {
  // Resolved on every get(), so each manager receives the Context the provider returns at that
  // call.
  public final Provider<Context> contextProvider;

  public ShippingLabelManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingLabelManager get() {
    return newInstance(contextProvider.get());
  }

  public static ShippingLabelManager_Factory create(Provider<Context> contextProvider) {
    return new ShippingLabelManager_Factory(contextProvider);
  }

  public static ShippingLabelManager newInstance(Context context) {
    return new ShippingLabelManager(context);
  }
}
