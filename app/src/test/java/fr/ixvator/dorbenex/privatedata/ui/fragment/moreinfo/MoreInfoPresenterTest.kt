/*
 * Tests that init passes its URL to the view only while one is attached: calls made before attach
 * or after detach are dropped and not replayed later.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo

import org.junit.Assert.assertEquals
import org.junit.Test

class MoreInfoPresenterTest {

    @Test
    fun `init loads the page in the attached view only`() {
        val loaded = mutableListOf<String>()
        val presenter = MoreInfoPresenter()

        presenter.init("https://help.test/before")
        presenter.attach(object : MoreInfoContract.View {
            override fun loadUrl(url: String) { loaded += url }
        })
        presenter.init("https://help.test/privacy")
        presenter.detach()
        presenter.init("https://help.test/after")

        assertEquals(listOf("https://help.test/privacy"), loaded)
    }
}
