/*
 * Registers AdViewLiteHeaderFragment with Dagger Android, so that fragment can receive member
 * injection when it is attached.
 */
package fr.ixvator.features.adview.verticals.lite

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.features.adview.verticals.lite.header.AdViewLiteHeaderFragment

@Module
internal abstract class AdViewLiteSubModules {

    @ContributesAndroidInjector
    abstract fun contributeAdViewLiteHeaderFragment(): AdViewLiteHeaderFragment
}
