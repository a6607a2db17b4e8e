/*
 * Test parser that skips all path checks and hands each Uri to the supplied function, returning
 * whatever flow or null it gives.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import androidx.annotation.OpenForTesting
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

@OpenForTesting
@TestOnly
@VisibleForTesting
public open class TestParser(
    private val delegate: (Uri) -> NavigationFlow?,
) : NavigationFlowParser() {
    override fun parse(
        uri: Uri,
        payload: Payload,
    ): NavigationFlow? {
        // The payload is ignored.
        return delegate(uri)
    }
}
