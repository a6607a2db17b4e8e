/*
 * Pairs the event produced by a code validation with the new OTP field state, which is null when
 * the field should be left unchanged.
 */
package fr.ixvator.features.dallano.validatecode

import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.OtpState

data class ValidateCodeResult(val event: Event, val otpState: OtpState?)
