/*
 * Builds RalneraController from a RalneraNavHost and a Context; the qualifier metadata marks the
 * Context as the activity context. get() pulls both from their providers on each call and passes
 * them to newInstance, which calls the constructor. create wraps the providers in a new factory.
 */
package fr.ixvator.features.ralnera.controller;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RalneraController_Factory implements Factory<RalneraController> {
  public final Provider<RalneraNavHost> ralneraNavHostProvider;

  public final Provider<Context> contextProvider;

  public RalneraController_Factory(Provider<RalneraNavHost> ralneraNavHostProvider,
      Provider<Context> contextProvider) {
    this.ralneraNavHostProvider = ralneraNavHostProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RalneraController get() {
    // The nav host is resolved before the context, following the constructor's parameter order.
    return newInstance(ralneraNavHostProvider.get(), contextProvider.get());
  }

  public static RalneraController_Factory create(
      Provider<RalneraNavHost> ralneraNavHostProvider,
      Provider<Context> contextProvider) {
    return new RalneraController_Factory(ralneraNavHostProvider, contextProvider);
  }

  public static RalneraController newInstance(RalneraNavHost ralneraNavHost,
      Context context) {
    return new RalneraController(ralneraNavHost, context);
  }
}
