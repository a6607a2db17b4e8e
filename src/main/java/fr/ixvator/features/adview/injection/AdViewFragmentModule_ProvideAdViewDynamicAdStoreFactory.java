/*
 * Supplies the AdViewDynamicAdStore from AdViewFragmentModule.INSTANCE through one shared factory,
 * with no inputs of its own.
 */
package fr.ixvator.features.adview.injection;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FragmentScope metadata records the binding's scope; any reuse happens in the component,
 * while this factory calls the module on every get.
 */
@ScopeMetadata("fr.ixvator.common.android.injection.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdViewFragmentModule_ProvideAdViewDynamicAdStoreFactory implements Factory<AdViewDynamicAdStore> {
  @Override
  public AdViewDynamicAdStore get() {
    return provideAdViewDynamicAdStore();
  }

  public static AdViewFragmentModule_ProvideAdViewDynamicAdStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewDynamicAdStore provideAdViewDynamicAdStore() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // store never reaches injected code.
    return Preconditions.checkNotNullFromProvides(AdViewFragmentModule.INSTANCE.provideAdViewDynamicAdStore());
  }

  public static final class InstanceHolder {
    public static final AdViewFragmentModule_ProvideAdViewDynamicAdStoreFactory INSTANCE = new AdViewFragmentModule_ProvideAdViewDynamicAdStoreFactory();
  }
}
