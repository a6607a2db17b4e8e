/*
 * Supplies IsJobApplicationRedirectionUseCase instances to Dagger, with no dependencies, through
 * one shared factory.
 */
package fr.ixvator.usecases.jobapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IsJobApplicationRedirectionUseCase_Factory implements Factory<IsJobApplicationRedirectionUseCase> {
  @Override
  public IsJobApplicationRedirectionUseCase get() {
    return newInstance();
  }

  public static IsJobApplicationRedirectionUseCase_Factory create() {
    // The holder class delays building the single factory until the first call here, and the JVM's
    // class initialization makes that happen once.
    return InstanceHolder.INSTANCE;
  }

  public static IsJobApplicationRedirectionUseCase newInstance() {
    // Each call returns a new use case; nothing is cached.
    return new IsJobApplicationRedirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final IsJobApplicationRedirectionUseCase_Factory INSTANCE = new IsJobApplicationRedirectionUseCase_Factory();
  }
}
