/*
 * Supplies AdOptionsDetailsUseCase to Dagger from one Boolean provider: get reads the provider and
 * passes the value to newAdOptionsDetailsUseCase.
 */
package fr.ixvator.premium.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdOptionsDetailsUseCase_Factory implements Factory<AdOptionsDetailsUseCase> {
  private final Provider<Boolean> isUserPartProvider;

  public AdOptionsDetailsUseCase_Factory(Provider<Boolean> isUserPartProvider) {
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public AdOptionsDetailsUseCase get() {
    // The boxed Boolean is unboxed into the primitive isUserPart parameter, so a null from the
    // provider throws NullPointerException here.
    return newAdOptionsDetailsUseCase(isUserPartProvider.get());
  }

  public static AdOptionsDetailsUseCase_Factory create(Provider<Boolean> isUserPartProvider) {
    return new AdOptionsDetailsUseCase_Factory(isUserPartProvider);
  }

  public static AdOptionsDetailsUseCase newAdOptionsDetailsUseCase(boolean isUserPart) {
    return new AdOptionsDetailsUseCase(isUserPart);
  }
}
