/*
 * Checks the shared Flag.gate. By default it reports each flag by its own default, a
 * FeatureFlagGate built with 1 reports every flag disabled, and creating a flag class with no
 * canonical name throws.
 */
package app.featureflags

import app.config7.FeatureFlagGate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlagGateTest {

    /**
     * The gate is global, so the one in place before the test is kept here and put back after each
     * test.
     */
    private val original = Flag.gate

    @After
    fun restoreGate() {
        Flag.gate = original
    }

    @Test
    fun `the shared gate follows each flag's own default`() {
        assertFalse(EnableHighContrastTheme.INSTANCE.isDisabled)
        assertTrue(AdActionMultipleNbm.disabled.isDisabled)
    }

    @Test
    fun `a gate of another kind reports every flag disabled`() {
        Flag.gate = FeatureFlagGate(1)
        assertTrue(EnableHighContrastTheme.INSTANCE.isDisabled)
        assertFalse(FeatureFlagGate(1).isFeatureEnabled(EnableLibertyDebugText.INSTANCE))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a flag class without a canonical name is refused`() {
        // The class of an anonymous object has no canonical name.
        object : BooleanFlag(true) {}
    }
}
