/*
 * Registers KycPendingPayoutViewModel with Hilt's view-model lookup in two halves. A binds module
 * in the view-model component maps the class key to an instance. A key module in the
 * activity-retained component adds the same class key to the key set.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending;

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
    topLevelClass = KycPendingPayoutViewModel.class
)
public final class KycPendingPayoutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KycPendingPayoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycPendingPayoutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The entry records that this class key exists. In the shown code, the constant true carries
     * no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycPendingPayoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
