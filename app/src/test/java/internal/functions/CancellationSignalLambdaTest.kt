package internal.functions

import android.os.CancellationSignal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancellationSignalLambdaTest {

    @Test
    fun `kind 0 cancels only on a failure, other kinds on any completion`() {
        val onFailure = CancellationSignal()
        CancellationSignalLambda<Throwable?>(onFailure, 0).invoke(null)
        assertFalse(onFailure.isCanceled)
        CancellationSignalLambda<Throwable?>(onFailure, 0).invoke(IllegalStateException())
        assertTrue(onFailure.isCanceled)

        val always = CancellationSignal()
        CancellationSignalLambda<Throwable?>(always, 1).invoke(null)
        assertTrue(always.isCanceled)
    }
}
