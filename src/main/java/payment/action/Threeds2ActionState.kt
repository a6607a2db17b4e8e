/*
 * Wraps a Threeds2Action so it can be handled as an ActionState.
 */
package payment.action

import com.adyen.checkout.components.core.action.Threeds2Action

class Threeds2ActionState(val action: Threeds2Action) : ActionState()
