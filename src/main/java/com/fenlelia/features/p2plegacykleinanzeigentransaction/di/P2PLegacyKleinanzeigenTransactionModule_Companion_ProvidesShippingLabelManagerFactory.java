/*
 * Dagger factory that supplies a ShippingLabelManager by passing the application Context to the
 * module's companion provides method. No scope is recorded, so every get() asks the module for a
 * fresh manager.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.di;

import android.content.Context;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesShippingLabelManagerFactory implements Factory<ShippingLabelManager> {
  public final Provider<Context> contextProvider;

  // The provider must give the Context marked ApplicationContext, as the qualifier metadata
  // records, not an activity context.
  public P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesShippingLabelManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingLabelManager get() {
    // The Context is fetched from the provider at call time, not stored by the factory.
    return providesShippingLabelManager(contextProvider.get());
  }

  public static P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesShippingLabelManagerFactory create(
      Provider<Context> contextProvider) {
    return new P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesShippingLabelManagerFactory(contextProvider);
  }

  public static ShippingLabelManager providesShippingLabelManager(Context context) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenTransactionModule.Companion.providesShippingLabelManager(context));
  }
}
