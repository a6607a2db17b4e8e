/*
 * Dagger factory that builds a new PracticalInfoRepository from an Android Context each time get
 * is called, taking the context from the provider given to create or the constructor.
 */
package fr.ixvator.dorbenex.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticalInfoRepository_Factory implements Factory<PracticalInfoRepository> {
  private final Provider<Context> contextProvider;

  public PracticalInfoRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PracticalInfoRepository get() {
    // The context is fetched from the provider on every call, not captured once.
    return newPracticalInfoRepository(contextProvider.get());
  }

  public static PracticalInfoRepository_Factory create(Provider<Context> contextProvider) {
    return new PracticalInfoRepository_Factory(contextProvider);
  }

  public static PracticalInfoRepository newPracticalInfoRepository(Context context) {
    return new PracticalInfoRepository(context);
  }
}
