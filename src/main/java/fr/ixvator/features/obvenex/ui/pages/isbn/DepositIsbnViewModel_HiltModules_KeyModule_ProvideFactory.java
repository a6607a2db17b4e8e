/*
 * Exposes KeyModule's key string as a Dagger Factory of String. It holds no state, so create
 * returns one shared instance. Each get call runs provide, which fetches the string from KeyModule
 * and checks it for null.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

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
    "rawtypes"
})
public final class DepositIsbnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositIsbnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DepositIsbnViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DepositIsbnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositIsbnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
