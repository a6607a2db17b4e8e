/*
 * Registers TransferConfirmationViewModel with Hilt's view-model lookup in two parts. A binds
 * module in the view-model component maps the class key to an instance built by the view model's
 * factory. A key module in the activity-retained component adds the same class key to the key set.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation;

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
    topLevelClass = TransferConfirmationViewModel.class
)
public final class TransferConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model as a ViewModel under its lazily loaded class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferConfirmationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Marks the class key as present in the key set. The constant true has no other role in the
     * shown code.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransferConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
