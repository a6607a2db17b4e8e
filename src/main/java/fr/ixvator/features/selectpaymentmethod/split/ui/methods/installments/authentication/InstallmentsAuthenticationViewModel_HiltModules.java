/*
 * Registers InstallmentsAuthenticationViewModel with Hilt's view model lookup in two halves.
 * BindsModule, in the view-model component, puts the instance into a ViewModel map under its fully
 * qualified class name; KeyModule, in the activity-retained component, adds the same name to a key
 * set.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InstallmentsAuthenticationViewModel.class
)
public final class InstallmentsAuthenticationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentsAuthenticationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel";
    }
  }
}
