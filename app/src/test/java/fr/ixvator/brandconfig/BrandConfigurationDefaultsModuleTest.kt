/*
 * Checks that provideBrandConfiguration returns the bound configuration when the Optional holds
 * one, and otherwise the default held by the dagger Lazy. Both results are compared by identity.
 */
package fr.ixvator.brandconfig

import dagger.Lazy
import java.util.Optional
import org.junit.Assert.assertSame
import org.junit.Test

class BrandConfigurationDefaultsModuleTest {

    @Test
    fun `the bound brand configuration is used, else the default`() {
        val default = BrandConfigurationDefault()
        val lazyDefault = Lazy { default }

        assertSame(
            BrandConfiguration,
            BrandConfigurationDefaultsModule.provideBrandConfiguration(lazyDefault, Optional.of(BrandConfiguration)),
        )
        assertSame(default, BrandConfigurationDefaultsModule.provideBrandConfiguration(lazyDefault, Optional.empty()))
    }
}
