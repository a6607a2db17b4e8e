/*
 * Dagger factory for the key-set entry of WidgetListingShippableViewModelOld. It has no state, so
 * create always returns one shared factory, and get delegates to the module's provide method.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetListingShippableViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match the Factory<Boolean> contract.
    return provide();
  }

  public static WidgetListingShippableViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value in the key-set entry is defined in one place.
    return WidgetListingShippableViewModelOld_HiltModules.KeyModule.provide();
  }

  // Holder class that builds the shared factory on first access; JVM class initialisation makes
  // that happen once.
  public static final class InstanceHolder {
    public static final WidgetListingShippableViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetListingShippableViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
