package app.solrevex

import app.config8.AccountFlowStep
import fr.ixvator.features.ralnera.RalneraAction

/**
 * Maps account two-factor authentication actions to [AccountFlowStep] values.
 */
object TwoFactorAuthMapper {
    /**
     * Maps an [RalneraAction] to an [AccountFlowStep]: deactivation disables two-factor authentication,
     * enabling by SMS or e-mail enables it, and switching between SMS and e-mail changes it.
     *
     * @param action The account-related two-factor action to map.
     * @return The corresponding [AccountFlowStep].
     */
    fun toTwoFactorAuthAction(action: RalneraAction): AccountFlowStep =
        when (action) {
            // The when is exhaustive over RalneraAction. Adding an action fails compilation
            // until it is mapped here.
            RalneraAction.Deactivate2fa -> AccountFlowStep.DISABLE_TWO_FACTOR_AUTH
            // Both enable channels map to one step, so the resulting step does not say whether SMS
            // or e-mail was chosen.
            RalneraAction.Enable2faBySms,
                RalneraAction.Enable2faByEmail -> AccountFlowStep.ENABLE_TWO_FACTOR_AUTH

            // The switch direction is dropped, and both directions map to the change step.
            RalneraAction.SwitchFromEmailToSms, RalneraAction.SwitchFromSmsToEmail -> AccountFlowStep.CHANGE_TWO_FACTOR_AUTH
        }
}
