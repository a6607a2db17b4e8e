package fr.ixvator.locationmap.ui

import fr.ixvator.locationmap.models.Shape
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapPresenterTest {

    private class FakeTealiumTagger : TealiumTagger {
        val events = mutableListOf<String?>()
        override fun send(tealiumTag: TealiumTag) {
            events += tealiumTag.dataLayer["eventname"]
        }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    private class FakeView(private val failOnShapes: Boolean = false) : MapContract.View {
        val shown = mutableListOf<Any>()
        override fun showShapes(shapes: List<Shape>) {
            if (failOnShapes) throw IllegalStateException("map not ready")
            shown.add(shapes)
        }
        override fun showDefaultPosition() {
            shown += "default"
        }
        override fun showError() {
            shown += "error"
        }
        override fun closeAndAskContact() {
            shown += "ask contact"
        }
    }

    private val shapes = Shape.generatePointShape(48.85, 2.35)

    @Test
    fun `the ad location shows its shapes, kept across a saved state, and asking for the address is tracked`() {
        val tagger = FakeTealiumTagger()
        val presenter = MapPresenter(tagger).apply { initState(shapes) }
        val restored = MapPresenter(tagger).apply { restoreState(presenter.saveState()) }
        val view = FakeView()
        restored.attach(view)

        restored.handleLocation()
        restored.askForAddressClicked()

        assertEquals(listOf(shapes, "ask contact"), view.shown)
        assertEquals(listOf("ad_reply::email::demander_adresse"), tagger.events)
    }

    @Test
    fun `no shapes show the default position, a map that cannot draw shows an error, and a detached view gets nothing`() {
        val view = FakeView()
        MapPresenter(FakeTealiumTagger()).apply { attach(view); initState(null) }.handleLocation()
        val failing = FakeView(failOnShapes = true)
        MapPresenter(FakeTealiumTagger()).apply { attach(failing); initState(shapes) }.handleLocation()
        val detached = FakeView()
        MapPresenter(FakeTealiumTagger()).apply { attach(detached); detach() }.handleLocation()

        assertEquals(listOf("default"), view.shown)
        assertEquals(listOf("error"), failing.shown)
        assertEquals(emptyList<Any>(), detached.shown)
    }
}
