/*
 * Supplies the key-set entry for FeedbackListViewModel by delegating to KeyModule.provide, which
 * always returns true. The factory holds no state, so create hands out one shared instance through
 * InstanceHolder, and get returns that constant as a boxed Boolean.
 */
package fr.ixvator.features.feedbacklist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedbackListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FeedbackListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
