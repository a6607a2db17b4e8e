/*
 * Activity-level bindings for the options activity: provides RegularAdOptionsArgs from the
 * launching Intent and pulls in the modification use case module. It also declares fragment-scoped
 * subcomponents for three fragments, and those subcomponents can use these activity bindings.
 */
package fr.ixvator.premium.ui.injection

import android.os.Parcelable
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.premium.deposit.AdOptionsActivity
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.details.AdOptionDetailsBottomFragment
import fr.ixvator.premium.preview.AdOptionsPreviewFragment
import fr.ixvator.usecases.adoptions.injeciton.AdOptionsModificationUseCaseModule

@Module(includes = [AdOptionsModificationUseCaseModule::class])
abstract class AdOptionsPricingActivityModule {

    companion object {

        @Provides
        fun provideAdOptionsArgs(adOptionsActivity: AdOptionsActivity): RegularAdOptionsArgs {
            val intent = adOptionsActivity.intent
            // Same key as the fragment module, but read from the Intent extras rather than a
            // fragment arguments bundle; missing extras fail fast with IllegalStateException.
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("ad_options_args_key")
                ?: throw IllegalStateException(
                    "ad_options_args_key parcelable value is required but not present in the Intent's extras."
                )
            // Throws ClassCastException if the extra is some other Parcelable, for example a
            // different AdOptionsArgs type.
            return requireNotNull(parcelableExtra) as RegularAdOptionsArgs
        }
    }

    /**
     * The fragment subcomponent adds the args-from-arguments and AdTracker bindings on top of this
     * activity's bindings.
     */
    @ContributesAndroidInjector(
        modules = [AdOptionsFragmentModule::class]
    )
    @FragmentScope
    abstract fun contributeAdOptionCardFragmentInjector(): AdOptionsFragment

    @ContributesAndroidInjector(
        modules = [AdOptionsFragmentModule::class]
    )
    @FragmentScope
    abstract fun contributeAdOptionDetailsBottomFragmentInjector(): AdOptionDetailsBottomFragment

    /**
     * Gets no fragment module, so this fragment can use only the activity-level and enclosing
     * bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdOptionsPreviewFragmentInjector(): AdOptionsPreviewFragment
}
