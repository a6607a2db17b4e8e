/*
 * Exposes the key-set entry for P2PDealTransactionDetailsViewModel as a Dagger Factory of Boolean.
 * It forwards to KeyModule.provide, so the value lives in a single place. Since the factory has no
 * fields, create hands every caller the same shared instance.
 */
package fr.ixvator.pelrotix.ui.details;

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
    "cast"
})
public final class P2PDealTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PDealTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is made per call. The holder class defers building the instance until the
    // first create.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PDealTransactionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first loaded. The JVM guards class initialisation,
     * so concurrent first calls still see a single instance.
     */
    public static final P2PDealTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PDealTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
