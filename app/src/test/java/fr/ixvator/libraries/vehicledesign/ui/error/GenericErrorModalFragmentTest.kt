package fr.ixvator.libraries.vehicledesign.ui.error

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericErrorModalFragmentTest {

    @Test
    fun `dismissing the vehicle error modal finishes the activity only when asked`() {
        for (shouldFinish in listOf(true, false)) {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragmentManager = activity.supportFragmentManager

            fragmentManager.showGenericVehicleError(shouldFinish)
            fragmentManager.executePendingTransactions()
            assertFalse(activity.isFinishing)

            (fragmentManager.findFragmentByTag("GenericErrorModalFragment") as GenericErrorModalFragment).dismiss()
            fragmentManager.executePendingTransactions()

            if (shouldFinish) assertTrue(activity.isFinishing) else assertFalse(activity.isFinishing)
        }
    }
}
