/*
 * Registers an injector for CreateBuyerOfferFormFragment by binding its subcomponent Builder into
 * the class-keyed map of AndroidInjector factories, so a fragment of that class is injected
 * through this subcomponent.
 */
package fr.ixvator.p2pbuyeroffer.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferFormFragment;

@dagger.Module(
    subcomponents = CreateBuyerOfferActivityModule_CreateBuyerOfferFormFragment.CreateBuyerOfferFormFragmentSubcomponent.class
)
public abstract class CreateBuyerOfferActivityModule_CreateBuyerOfferFormFragment {
  private CreateBuyerOfferActivityModule_CreateBuyerOfferFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreateBuyerOfferFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateBuyerOfferFormFragmentSubcomponent.Builder builder);

  /**
   * No modules and no scope annotation, so this subcomponent adds no bindings of its own and
   * resolves everything through its parent.
   */
  @Subcomponent
  public interface CreateBuyerOfferFormFragmentSubcomponent extends AndroidInjector<CreateBuyerOfferFormFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBuyerOfferFormFragment> {
    }
  }
}
