/*
 * Builds VehicleHistoryResourceProvider objects for Dagger from a provider of the application
 * Context, which the ApplicationContext qualifier in the metadata marks. get pulls a Context from
 * contextProvider and passes it to newInstance. create and newInstance let callers build the
 * factory or the object directly.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class VehicleHistoryResourceProvider_Factory implements Factory<VehicleHistoryResourceProvider> {
  // The field holds a Provider rather than a resolved Context, so the Context is fetched again on
  // each get call.
  public final Provider<Context> contextProvider;

  public VehicleHistoryResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VehicleHistoryResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VehicleHistoryResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new VehicleHistoryResourceProvider_Factory(contextProvider);
  }

  public static VehicleHistoryResourceProvider newInstance(Context context) {
    return new VehicleHistoryResourceProvider(context);
  }
}
