/*
 * Contract for objects that produce composable content when invoked like a function.
 */
package fr.ixvator.features.velvalio.delegate

import androidx.compose.runtime.Composable

public interface VelvaLioDelegate {
    public operator fun invoke(): @Composable () -> Unit
}
