/*
 * Fills the injected factory field of a VehicleHistoryReportDialog. injectMembers takes a
 * VehicleHistoryReportViewModel.Factory from the stored provider and hands it to injectFactory,
 * which assigns the field directly.
 */
package fr.ixvator.features.vehiclehistoryreport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportDialog_MembersInjector implements MembersInjector<VehicleHistoryReportDialog> {
  public final Provider<VehicleHistoryReportViewModel.Factory> factoryProvider;

  public VehicleHistoryReportDialog_MembersInjector(
      Provider<VehicleHistoryReportViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VehicleHistoryReportDialog> create(
      Provider<VehicleHistoryReportViewModel.Factory> factoryProvider) {
    return new VehicleHistoryReportDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VehicleHistoryReportDialog instance) {
    // The provider is queried on every injection, so each dialog instance receives whatever the
    // provider returns at that time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog.factory")
  public static void injectFactory(VehicleHistoryReportDialog instance,
      VehicleHistoryReportViewModel.Factory factory) {
    // Direct field assignment requires the dialog's factory field to be non-private and visible
    // from this package.
    instance.factory = factory;
  }
}
