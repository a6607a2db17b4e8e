/*
 * Checks launchWithAnimation by handing it a fake launcher that records each input and options
 * pair it receives. The enter and exit animation resources are then read back from the options
 * bundle.
 */
package fr.ixvator.features.dallano.args

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import fr.ixvator.design.R as DesignR

@RunWith(RobolectricTestRunner::class)
class DallaNoLaunchExtTest {

    private val launched = mutableListOf<Pair<DallaNoArgs, ActivityOptionsCompat?>>()

    private val launcher = object : ActivityResultLauncher<DallaNoArgs>() {
        // Reading contract throws, so the test fails if launchWithAnimation touches it.
        override val contract: ActivityResultContract<DallaNoArgs, *>
            get() = throw UnsupportedOperationException()

        override fun launch(input: DallaNoArgs, options: ActivityOptionsCompat?) {
            launched += input to options
        }

        override fun unregister() = Unit
    }

    @Test
    fun `the code validation is launched with its args and slides in from the right by default`() {
        val args = DallaNoArgs(requestId = "request-1")

        launcher.launchWithAnimation(args, RuntimeEnvironment.getApplication())

        val (input, options) = launched.single()
        assertEquals(args, input)
        val bundle = options!!.toBundle()!!
        // These are the platform ActivityOptions bundle keys for the custom enter and exit
        // animation resources.
        assertEquals(DesignR.anim.slide_in_right, bundle.getInt("android:activity.animEnterRes"))
        assertEquals(DesignR.anim.slide_out_left, bundle.getInt("android:activity.animExitRes"))
    }
}
