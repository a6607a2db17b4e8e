/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key-set string. create
 * returns one shared factory instance, and get delegates to the static provide. provide calls the
 * module method and passes its result through checkNotNullFromProvides, so a null would raise an
 * exception instead of entering the key set.
 */
package fr.ixvator.features.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module method returns a constant class name, so every call yields the same string.
    return Preconditions.checkNotNullFromProvides(TransactionFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized on first access to INSTANCE, which makes the shared factory lazy and
  // single.
  private static final class InstanceHolder {
    private static final TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
