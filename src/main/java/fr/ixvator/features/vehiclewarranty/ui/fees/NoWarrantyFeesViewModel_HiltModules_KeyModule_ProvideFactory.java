/*
 * Supplies the NoWarrantyFeesViewModel key string to Dagger as a Factory. One shared instance
 * serves all callers, and get simply delegates to provide.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoWarrantyFeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoWarrantyFeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the single instance until the first create call and relies on
    // class initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; because that method returns a constant string,
    // this check always passes.
    return Preconditions.checkNotNullFromProvides(NoWarrantyFeesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoWarrantyFeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoWarrantyFeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
