/*
 * Supplies this view model's key string to Hilt's key set. get and provide both delegate to
 * KeyModule.provide and reject a null result, and create always returns one shared instance.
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
public final class OldTransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldTransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldTransactionFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create is first called, through the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final OldTransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldTransactionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
