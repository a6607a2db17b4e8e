/*
 * Builds VehicleHistoryReportUseCase instances for Dagger. The factory holds a provider for the
 * repository dependency, and each get() call resolves that provider and hands the result to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.usecases.vehiclehistoryreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.argus.repository.ArgusRepository;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so get() constructs a fresh use case on
 * every call instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportUseCase_Factory implements Factory<VehicleHistoryReportUseCase> {
  public final Provider<ArgusRepository> argusRepositoryProvider;

  public VehicleHistoryReportUseCase_Factory(Provider<ArgusRepository> argusRepositoryProvider) {
    this.argusRepositoryProvider = argusRepositoryProvider;
  }

  @Override
  public VehicleHistoryReportUseCase get() {
    return newInstance(argusRepositoryProvider.get());
  }

  public static VehicleHistoryReportUseCase_Factory create(
      Provider<ArgusRepository> argusRepositoryProvider) {
    return new VehicleHistoryReportUseCase_Factory(argusRepositoryProvider);
  }

  public static VehicleHistoryReportUseCase newInstance(ArgusRepository argusRepository) {
    return new VehicleHistoryReportUseCase(argusRepository);
  }
}
