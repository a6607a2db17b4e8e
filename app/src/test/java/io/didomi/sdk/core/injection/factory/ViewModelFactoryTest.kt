/*
 * Tests how the view model factory finds a provider for a requested class. It looks for an exact
 * binding first, then for a binding whose class is a subclass of the request. Provider failures
 * come back wrapped, and an unbound class is refused with a message.
 */
package io.didomi.sdk.core.injection.factory

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {

    /**
     * Open base class, so that the subclass lookup has something to find.
     */
    open class BaseViewModel : ViewModel()

    class PurposesViewModel : BaseViewModel()

    class VendorsViewModel : ViewModel()

    class Unbound : ViewModel()

    @Test
    fun `a view model comes from its own binding, else from a subclass binding, and failures are wrapped`() {
        val purposes = PurposesViewModel()
        val failure = IllegalStateException("not ready")
        val factory = ViewModelFactory(
            mapOf(
                PurposesViewModel::class.java to Provider<ViewModel> { purposes },
                VendorsViewModel::class.java to Provider<ViewModel> { throw failure },
            ),
        )
        assertSame(purposes, factory.create(PurposesViewModel::class.java))
        /**
         * No binding exists for BaseViewModel, so the PurposesViewModel binding is used because
         * that class extends it.
         */
        assertSame(purposes, factory.create(BaseViewModel::class.java))
        /**
         * The provider's exception arrives wrapped in a RuntimeException, with the original kept
         * as its cause.
         */
        assertSame(failure, assertThrows(RuntimeException::class.java) { factory.create(VendorsViewModel::class.java) }.cause)
        /**
         * A class with no binding and no bound subclass throws IllegalArgumentException.
         */
        val unknown = assertThrows(IllegalArgumentException::class.java) { factory.create(Unbound::class.java) }
        assertEquals("unknown model class ${Unbound::class.java}", unknown.message)
    }
}
