/*
 * Supplies the boolean key-set entry that marks PubGenericViewModelImpl as available for view
 * model lookup. It holds no state and is shared through a single holder instance, and get
 * delegates to KeyModule.provide.
 */
package com.fenlelia.libraries.pubretriever.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier ties this Boolean to the view model key set, so it is not mistaken for an ordinary
 * injected Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubGenericViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PubGenericViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always yields true, since KeyModule.provide returns a constant.
    return PubGenericViewModelImpl_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PubGenericViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PubGenericViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
