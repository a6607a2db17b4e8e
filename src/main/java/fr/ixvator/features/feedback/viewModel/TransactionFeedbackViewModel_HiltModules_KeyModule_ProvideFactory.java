/*
 * Dagger factory exposing KeyModule.provide as a Factory of Boolean, so the key-set entry for
 * TransactionFeedbackViewModel can be built like any other binding. It holds no state, so create
 * returns one shared instance from InstanceHolder, and get boxes the true returned by provide.
 */
package fr.ixvator.features.feedback.viewModel;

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
    "KotlinInternalInJava"
})
public final class TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
