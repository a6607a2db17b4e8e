/*
 * Checks TwoFactorAuthMapper.toTwoFactorAuthAction, which turns a RalneraAction into the
 * AccountFlowStep for two-factor settings.
 */
package app.solrevex

import app.config8.AccountFlowStep
import fr.ixvator.features.ralnera.RalneraAction
import org.junit.Assert.assertEquals
import org.junit.Test

class TwoFactorAuthMapperTest {

    @Test
    fun `deactivation disables, either channel enables, either switch changes the two-factor step`() {
        val expected = mapOf(
            RalneraAction.Deactivate2fa to AccountFlowStep.DISABLE_TWO_FACTOR_AUTH,
            RalneraAction.Enable2faBySms to AccountFlowStep.ENABLE_TWO_FACTOR_AUTH,
            RalneraAction.Enable2faByEmail to AccountFlowStep.ENABLE_TWO_FACTOR_AUTH,
            RalneraAction.SwitchFromEmailToSms to AccountFlowStep.CHANGE_TWO_FACTOR_AUTH,
            RalneraAction.SwitchFromSmsToEmail to AccountFlowStep.CHANGE_TWO_FACTOR_AUTH,
        )
        // The map is built over values(), so any RalneraAction without an entry in expected makes
        // the two maps differ and the test fail.
        assertEquals(expected, RalneraAction.values().associateWith { TwoFactorAuthMapper.toTwoFactorAuthAction(it) })
    }
}
