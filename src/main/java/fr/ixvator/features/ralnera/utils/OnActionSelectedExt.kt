package fr.ixvator.features.ralnera.utils

import fr.ixvator.core.common.Purpose
import fr.ixvator.features.ralnera.RalneraDashboardState

/**
 * Create a [Purpose] object from an [RalneraDashboardState.Action.OnActionSelected] object
 * of its subclasses.
 */
fun RalneraDashboardState.Action.OnActionSelected.toPurpose(): Purpose {
    // The when is used as an expression with no else branch, so a newly added selection type will
    // not compile until it is mapped here.
    return when (this) {
        RalneraDashboardState.Action.OnActionSelected.Deactivate2fa -> Purpose.DISABLE_TWO_FACTOR_AUTH
        // Enabling by email and enabling by SMS both map to the same enable purpose, and the two
        // switch directions share the change purpose.
        RalneraDashboardState.Action.OnActionSelected.Enable2faByEmail,
        RalneraDashboardState.Action.OnActionSelected.Enable2faBySms -> Purpose.ENABLE_TWO_FACTOR_AUTH

        RalneraDashboardState.Action.OnActionSelected.SwitchFromEmailToSms,
        RalneraDashboardState.Action.OnActionSelected.SwitchFromSmsToEmail -> Purpose.CHANGE_TWO_FACTOR_AUTH
    }
}
