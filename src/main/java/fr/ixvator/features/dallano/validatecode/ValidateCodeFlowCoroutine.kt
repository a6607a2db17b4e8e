package fr.ixvator.features.dallano.validatecode

import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo.Biometric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.outcome.Outcome.Failure
import outcome.Success

/**
 * Resolves the method info and requests the first code, then combines them into the starting state
 * of the validate-code screen.
 */
class ValidateCodeFlowCoroutine(
    private val handler: ValidateCodeInitialHandler,
    private val args: DallaNoArgs,
) : suspend (CoroutineScope) -> InitialStateHandlerResult {

    override suspend operator fun invoke(scope: CoroutineScope): InitialStateHandlerResult {
        // Each coroutineScope waits for its async child before returning, so the method lookup
        // finishes before the code request starts.
        val methodInfoResult = coroutineScope { async { MethodInfoMapper(handler, args)() } }.await()
        // The code is requested even when the method lookup fails; that event is then dropped in
        // the Failure branch.
        val event = coroutineScope { async { UnknownMethodCoroutine(handler, args)() } }.await()

        return when (methodInfoResult) {
            is Success -> {
                // Only a biometric method needs the enrollment check, which may swap it for its
                // fallback.
                when (val methodInfo = methodInfoResult.value) {
                    is Biometric -> handler.handleBiometricFallback(
                        event = event,
                        args = args,
                        biometric = methodInfo,
                    )

                    else -> InitialStateHandlerResult(
                        event = event,
                        methodInfo = methodInfo,
                    )
                }
            }

            is Failure -> {
                // Without a known method the screen starts with no event and the Unknown method.
                InitialStateHandlerResult(
                    event = ValidateCodeState.Event.None,
                    methodInfo = ValidateCodeState.MethodInfo.Unknown,
                )
            }
        }
    }
}
