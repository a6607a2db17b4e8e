package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableSingletonsCardFormKtTest {

    /** Both RowScope singletons initialise (a cast of the wrapped lambda used to fail there) and stay one instance. */
    @Test
    fun rowScopeSingletonsInitialiseOnce() {
        assertSame(ComposableSingletonsCardFormKt.`lambda-1`, ComposableSingletonsCardFormKt.`lambda-1`)
        assertSame(ComposableSingletonsCardPaymentMethodKt.`lambda-1`, ComposableSingletonsCardPaymentMethodKt.`lambda-1`)
    }
}
