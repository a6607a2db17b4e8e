/*
 * Registers FenraNiaInformationViewModel with Hilt's view-model lookup in two parts: KeyModule, in
 * the activity-retained component, adds the class to the key set of Hilt view models, and
 * BindsModule, in the view-model component, maps that same class key to the instance Dagger can
 * build.
 */
package com.fenlelia.features.accountbankinginformation.ui;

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
    topLevelClass = FenraNiaInformationViewModel.class
)
public final class FenraNiaInformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FenraNiaInformationViewModel.class)
    public static boolean provide() {
      // The value is a fixed true; only the map key matters, marking the class as present in the
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FenraNiaInformationViewModel.class)
    public abstract ViewModel binds(FenraNiaInformationViewModel viewModel);
  }
}
