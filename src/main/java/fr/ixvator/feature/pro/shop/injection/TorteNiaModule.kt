/*
 * Installs TorteNiaActivityModule inside the activity's injector subcomponent, so fragment
 * injectors become the activity's children.
 */
package fr.ixvator.feature.pro.shop.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.pro.shop.TorteNiaActivity

@Module
abstract class TorteNiaModule {

	/**
	 * ActivityScope keeps scoped bindings alive for one activity instance.
	 */
	@Suppress("UnusedPrivateMember")
	@ContributesAndroidInjector(modules = [TorteNiaActivityModule::class])
	@ActivityScope
	abstract fun contributeTorteNiaActivityInjector(): TorteNiaActivity
}
