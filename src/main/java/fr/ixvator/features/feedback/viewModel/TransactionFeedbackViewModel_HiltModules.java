/*
 * Registers TransactionFeedbackViewModel with Hilt's view model lookup in two parts keyed by the
 * same class. KeyModule, in ActivityRetainedComponent, adds the class to the key set so Hilt knows
 * the view model exists. BindsModule, in ViewModelComponent, maps that key to the instance as a
 * ViewModel.
 */
package fr.ixvator.features.feedback.viewModel;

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
    topLevelClass = TransactionFeedbackViewModel.class
)
public final class TransactionFeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransactionFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key placed in the map matters; true is simply the value stored under it.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionFeedbackViewModel vm);
  }
}
