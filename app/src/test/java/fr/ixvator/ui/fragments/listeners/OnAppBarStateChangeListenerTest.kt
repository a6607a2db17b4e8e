package fr.ixvator.ui.fragments.listeners

import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnAppBarStateChangeListenerTest {

    @Test
    fun `each change of state is reported once, from the offset against the scroll range`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val appBar = AppBarLayout(context)
        appBar.addView(View(context), AppBarLayout.LayoutParams(100, 300).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL })
        appBar.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        appBar.layout(0, 0, 100, 300)
        val states = mutableListOf<String>()
        val listener = object : OnAppBarStateChangeListener() {
            override fun onAppBarExpanded(appBarLayout: AppBarLayout) { states += "expanded" }
            override fun onAppBarIdle(appBarLayout: AppBarLayout) { states += "idle" }
            override fun onAppBarCollapsed(appBarLayout: AppBarLayout) { states += "collapsed" }
        }

        listOf(0, 0, -120, -200, -300, -120).forEach { listener.onOffsetChanged(appBar, it) }

        assertEquals(300, appBar.totalScrollRange)
        assertEquals(listOf("expanded", "idle", "collapsed", "idle"), states)
    }
}
