package fr.ixvator.ixbevel.ui

import fr.ixvator.features.dallano.args.DallaNoArgs

/**
 * Tags every forwarded DallaNoArgs with Purpose.Add; the purpose is never taken from the args.
 */
public class AddIbanEventConsumer(
    private val onEvent: (args: DallaNoArgs, purpose: AccountPaymentMethodNavHost.Purpose) -> Unit
) {
    public suspend fun invoke(args: DallaNoArgs) {
        onEvent(
            args,
            AccountPaymentMethodNavHost.Purpose.Add
        )
    }
}
