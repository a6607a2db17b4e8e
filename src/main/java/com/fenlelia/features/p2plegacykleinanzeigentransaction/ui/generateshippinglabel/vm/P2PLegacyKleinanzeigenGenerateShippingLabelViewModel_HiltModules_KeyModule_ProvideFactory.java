/*
 * Supplies the key-set Boolean for the shipping-label view model by delegating to
 * KeyModule.provide(), which returns true. The factory is stateless, so every create() call
 * returns one shared instance.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm;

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
public final class P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: INSTANCE is created on first access to this class, which create() triggers,
  // and class initialization makes it a single instance.
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
