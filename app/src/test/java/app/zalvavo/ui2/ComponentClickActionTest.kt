package app.zalvavo.ui2

import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class ComponentClickActionTest {

    private val banner = BannerId("home_banner", "BOTTOM_BANNER_HOME", "c1", "spring", "l1", "home", "p1", "growth")

    @Test
    fun `a click on a linked component opens its link for the banner, an unlinked one does nothing`() {
        val clicks = mutableListOf<Pair<Any?, Any?>>()
        val onClick: (Any?, Any?) -> Unit = { link, id -> clicks += link to id }
        ComponentClickAction(TextUIComponent("app://offers", arrayListOf()), onClick, banner, 1).invoke()
        ComponentClickAction(TextUIComponent(null, arrayListOf()), onClick, banner, 1).invoke()
        ComponentClickAction(onClick, CtaUIComponent("See", CtaUIComponent.CtaShape.Contained, "app://cta", true), banner).invoke()
        assertEquals(listOf<Pair<Any?, Any?>>("app://offers" to banner, "app://cta" to banner), clicks)
    }
}
