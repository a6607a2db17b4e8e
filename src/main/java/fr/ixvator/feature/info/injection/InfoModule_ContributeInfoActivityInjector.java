/*
 * Declares an ActivityScope subcomponent that injects InfoActivity and includes
 * InfoActivityModule, so that module's bindings are available while the activity is injected. The
 * parent builds it through the nested Builder.
 */
package fr.ixvator.feature.info.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.info.InfoActivity;

@dagger.Module(subcomponents = InfoModule_ContributeInfoActivityInjector.InfoActivitySubcomponent.class)
public abstract class InfoModule_ContributeInfoActivityInjector {
	private InfoModule_ContributeInfoActivityInjector() {
	}

	@ActivityScope
	@Subcomponent(modules = InfoActivityModule.class)
	public interface InfoActivitySubcomponent extends AndroidInjector<InfoActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<InfoActivity> {
		}

	}
}
