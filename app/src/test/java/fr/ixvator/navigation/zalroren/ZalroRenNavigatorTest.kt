/*
 * Checks that ZalroRenNavigator's static readers recover what newIntent stored: the ad, the
 * caller, the optional search request and the tracking string. The extras are first written to a
 * Parcel and read back, so the values go through real parceling rather than only the in-memory
 * Bundle. getAd refuses a bundle with no ad.
 */
package fr.ixvator.navigation.zalroren

import android.os.Bundle
import android.os.Parcel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZalroRenNavigatorTest {

    @Test
    fun `the reply screen reads back the ad, the caller and the tracking that the intent carries`() {
        val context = RuntimeEnvironment.getApplication()
        val ad = Ad(id = "2450001234", subject = "Vélo")
        // The fourth argument is null here, and getSearchRequest is expected to return null below.
        val intent = ZalroRenNavigator().newIntent(context, ZalroRenCaller.BOOKMARKS, ad, null, "from_bookmarks")

        // The extras cross a process boundary as a parcel.
        val parcel = Parcel.obtain()
        parcel.writeBundle(intent.extras)
        // Rewinds to the start so that readBundle sees what writeBundle just wrote.
        parcel.setDataPosition(0)
        // The test's class loader lets the bundle rebuild the app's parcelable types.
        val extras = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()

        assertEquals(ZalroRenNavigator.AD_REPLY_ACTIVITY_CLASS_NAME, intent.component!!.className)
        // Only the id is compared, because the ad read back is a new instance made from the
        // parcel.
        assertEquals(ad.id, ZalroRenNavigator.getAd(extras).id)
        assertEquals(ZalroRenCaller.BOOKMARKS, ZalroRenNavigator.getCaller(extras))
        assertNull(ZalroRenNavigator.getSearchRequest(extras))
        assertEquals("from_bookmarks", ZalroRenNavigator.getExtraTracking(extras))
    }

    /**
     * getAd throws IllegalArgumentException on an empty Bundle rather than returning null.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `a bundle without an ad is refused`() {
        ZalroRenNavigator.getAd(Bundle())
    }
}
