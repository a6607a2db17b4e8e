/*
 * Registers TransferDoneViewModel with Hilt's view-model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class to the key set that marks it as a Hilt view
 * model. BindsModule, in the view-model component, maps the same class key to the instance so it
 * can be fetched as a plain ViewModel.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TransferDoneViewModel.class
)
public final class TransferDoneViewModel_HiltModules {

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransferDoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransferDoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferDoneViewModel viewModel);
  }
}
