/*
 * Registers a fragment-scoped subcomponent through which dagger.android injects
 * WarrantyPiecesFragment, once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.daltador.injection.warranty.WarrantyPiecesFragmentModule;
import fr.ixvator.daltador.ui.warranty.pieces.WarrantyPiecesFragment;

/**
 * Automatically creates a subcomponent for {@link WarrantyPiecesFragment}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWarrantyPiecesFragment.WarrantyPiecesFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWarrantyPiecesFragment {
  private DaltaDorModule_ContributeWarrantyPiecesFragment() {}

  /**
   * WarrantyPiecesFragmentModule adds bindings visible only in this subcomponent. FragmentScope
   * bindings there last as long as one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          WarrantyPiecesFragmentModule.class
          }
  )
  public interface WarrantyPiecesFragmentSubcomponent extends AndroidInjector<WarrantyPiecesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarrantyPiecesFragment> {
    }
  }
}
