/*
 * Declares an optional qualified binding for the set of screens.
 */
package fr.ixvator.features.galnemex

import dagger.BindsOptionalOf
import dagger.Module

@Module
interface GalneMexScreenModule {
    @BindsOptionalOf
    @GalneMexScreenProvider
    fun bindGalneMexScreen(): Set<GalneMexScreen>
}
