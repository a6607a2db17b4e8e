package fr.ixvator.features.adview.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.core.ad.AdParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdviewCommonServicesBindingTest {

    @Test
    fun `the bound renderer lays three criteria out in rows of two, a criteria without id included`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val renderer = AdviewCommonServicesBinding.inflate(LayoutInflater.from(context)).adViewCriteriaRenderer

        renderer.features = listOf(
            AdParam(idKey = "rooms", labelKey = "Rooms", labelValue = "3"),
            AdParam(labelKey = "Surface", labelValue = "40 m2"),
            AdParam(idKey = "brand", labelKey = "Brand"),
        )

        assertEquals(2, renderer.childCount)
        assertEquals(2, (renderer.getChildAt(0) as ViewGroup).childCount)
        assertEquals(1, (renderer.getChildAt(1) as ViewGroup).childCount)
    }
}
