/*
 * Dagger factory for AdOptionsCgvUseCase, whose only input is a Boolean read from the held
 * provider on each get() call.
 */
package fr.ixvator.premium.cgv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsCgvUseCase_Factory implements Factory<AdOptionsCgvUseCase> {
  private final Provider<Boolean> isUserPartProvider;

  public AdOptionsCgvUseCase_Factory(Provider<Boolean> isUserPartProvider) {
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public AdOptionsCgvUseCase get() {
    // The boxed Boolean is unboxed into newInstance's primitive parameter, so a null from the
    // provider throws NullPointerException here.
    return newInstance(isUserPartProvider.get());
  }

  public static AdOptionsCgvUseCase_Factory create(Provider<Boolean> isUserPartProvider) {
    return new AdOptionsCgvUseCase_Factory(isUserPartProvider);
  }

  public static AdOptionsCgvUseCase newInstance(boolean isUserPart) {
    return new AdOptionsCgvUseCase(isUserPart);
  }
}
