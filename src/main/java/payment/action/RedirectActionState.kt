/*
 * Wraps a RedirectAction so it can be handled as an ActionState.
 */
package payment.action

import com.adyen.checkout.components.core.action.RedirectAction

class RedirectActionState(val action: RedirectAction) : ActionState()
