package app.negotiation.sellerpage

import androidx.activity.ComponentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStoreProviderTest {

    @Test
    fun `the index picks the activity's factory, store or creation extras`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertSame(activity.defaultViewModelProviderFactory, ActivityStoreProvider(activity, 0).invoke())
        assertSame(activity.viewModelStore, ActivityStoreProvider(activity, 1).invoke())
        assertSame(activity.defaultViewModelCreationExtras.javaClass, ActivityStoreProvider(activity, 2).invoke().javaClass)
    }
}
