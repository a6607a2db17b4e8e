/*
 * Registers SponsoredSectionFormViewModel for view-model lookup in two halves: BindsModule, in
 * ViewModelComponent, maps the class key to the constructed instance, while KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set with the value true. Both use
 * the same LazyClassKey, and the view model is only found when the two keys agree.
 */
package fr.ixvator.features.pubformcontent.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SponsoredSectionFormViewModel.class
)
public final class SponsoredSectionFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SponsoredSectionFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SponsoredSectionFormViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SponsoredSectionFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
