/*
 * Registers a Dagger subcomponent that injects PictureChooserDialogFragment, and adds its builder
 * to the map of AndroidInjector factories keyed by class. A dagger.android dispatching injector
 * can then look up this factory by the fragment's class and build a FragmentScope graph to inject
 * that instance.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.photo.dialog.PictureChooserDialogFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewPictureChooserDialogFragmentInjector.PictureChooserDialogFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewPictureChooserDialogFragmentInjector {
  /**
   * The private constructor blocks instances; Dagger reads the class only for its annotations and
   * abstract bindings.
   */
  private NewDepositActivityModule_ContributeNewPictureChooserDialogFragmentInjector() {}

  /**
   * Exposes the subcomponent Builder as the AndroidInjector.Factory entry under
   * PictureChooserDialogFragment.class; a second entry with the same class key in the same map
   * makes Dagger reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PictureChooserDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PictureChooserDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PictureChooserDialogFragmentSubcomponent extends AndroidInjector<PictureChooserDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PictureChooserDialogFragment> {}
  }
}
