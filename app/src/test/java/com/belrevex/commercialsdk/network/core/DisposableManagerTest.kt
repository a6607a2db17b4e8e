/*
 * Checks that DisposableManager, a shared object, disposes what it holds on dispose and on clear.
 * It also checks that the manager accepts and holds new work after dispose. The test ends with
 * clear, so the shared manager is left empty.
 */
package com.belrevex.commercialsdk.network.core

import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DisposableManagerTest {

    @Test
    fun `added work is disposed, and a disposed manager takes new work again`() {
        val first = Disposable.empty()
        DisposableManager.add(first)
        // A null is accepted without an exception.
        DisposableManager.add(null)
        assertTrue(DisposableManager.isNotEmpty)

        DisposableManager.dispose()
        assertTrue(first.isDisposed)

        val second = Disposable.empty()
        DisposableManager.add(second)
        assertFalse(second.isDisposed)
        DisposableManager.clear()
        assertTrue(second.isDisposed && DisposableManager.isEmpty)
    }
}
