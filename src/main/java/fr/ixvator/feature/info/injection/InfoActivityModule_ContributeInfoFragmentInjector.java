/*
 * Declares a FragmentScope subcomponent that injects InfoFragment. The module lists it as a
 * subcomponent so that the parent component can build it through the nested Builder.
 */
package fr.ixvator.feature.info.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.info.InfoFragment;

@dagger.Module(subcomponents = InfoActivityModule_ContributeInfoFragmentInjector.InfoFragmentSubcomponent.class)
public abstract class InfoActivityModule_ContributeInfoFragmentInjector {
	/**
	 * A private constructor means this holder class is never instantiated.
	 */
	private InfoActivityModule_ContributeInfoFragmentInjector() {
	}

	@Subcomponent
	@FragmentScope
	public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<InfoFragment> {
		}

	}
}
