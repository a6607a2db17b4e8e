/*
 * Maps a MethodInfo to the renderer that draws it, and can be passed anywhere a plain function of
 * that type is expected.
 */
package validatecode.ui

import fr.ixvator.features.dallano.validatecode.ValidateCodeState

internal class MethodRendererResolver(
    private val renderers: Set<ValidateCodeFactory>
) : (ValidateCodeState.MethodInfo) -> ValidateCodeFactory {

    override fun invoke(methodInfo: ValidateCodeState.MethodInfo): ValidateCodeFactory {
        return resolve(methodInfo)
    }

    fun resolve(methodInfo: ValidateCodeState.MethodInfo): ValidateCodeFactory {
        // Takes the first match in the set's iteration order; if nothing matches, each call
        // returns a new FallbackCodeRenderer.
        return renderers.firstOrNull {
            it.isBiometric(methodInfo)
        } ?: FallbackCodeRenderer()
    }
}
