/*
 * Checks how BottomBarPresenter turns its button slots into view setup and listener callbacks, for
 * someone else's ad, for the user's own ad and with no listener. View and listener are dynamic
 * proxies logging each method name in call order, and the permission fake answers only update and
 * delete, so exact call sequences can be asserted.
 */
package fr.ixvator.feature.adview.ui.views.bottombar

import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.permissions.PermissionRepository
import fr.ixvator.repositories.permissions.entities.StorePermission
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class BottomBarPresenterTest {

    private val viewCalls = mutableListOf<String>()
    private val listenerCalls = mutableListOf<String>()

    /**
     * The proxy routes every call on T to the lambda; returning null only suits methods that
     * return Unit or an object, since a primitive return would throw.
     */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as T

    private fun permissions(canUpdate: Boolean, canDelete: Boolean) = object : PermissionRepository {
        override fun hasUpdateAdsPermission() = canUpdate
        override fun hasDeleteAdsPermission() = canDelete
        // error() throws, so any call to these members fails the test.
        override fun requestPermissions(): Single<StorePermission> = error("unused")
        override fun hasReadAdsPermission() = error("unused")
        override fun hasCreateAdsPermission() = error("unused")
        override fun removeAllPermissions() = error("unused")
    }

    private fun presenter(canUpdate: Boolean = true, canDelete: Boolean = true) =
        BottomBarPresenter(recorder<BottomBarContract.View>(viewCalls)).apply {
            // The repository is set as a field after construction, before any setup call reads it.
            mPermissionRepository = permissions(canUpdate, canDelete)
            onSetListener(recorder<BottomBarListener>(listenerCalls))
        }

    private fun BottomBarPresenter.clickAll() {
        onFirstButtonClick()
        onSecondButtonClick()
        onThirdButtonClick()
        onFourthButtonClick()
    }

    @Test
    fun `on someone else's ad the buttons call, open the redirect, show the calendar and save`() {
        val presenter = presenter()
        // The four flags are positional; this combination yields the view and listener calls
        // asserted below.
        presenter.setupForConsultation(Ad(), true, false, true, false)
        // Marks the ad as saved, which adds enableAdSaved to the view calls.
        presenter.onSetAdSaved()
        presenter.clickAll()

        assertEquals(listOf("enableBuyerOffer", "disableDirectPayment", "enableZalroRen", "enableAdSaved"), viewCalls)
        assertEquals(listOf("onCallClicked", "onUrlClicked", "onCalendarClicked", "onSaveClicked"), listenerCalls)

        listenerCalls.clear()
        // Another combination: the second slot now sends a message instead of opening the
        // redirect.
        presenter.setupForConsultation(Ad(), false, false, false, true)
        presenter.onSecondButtonClick()
        assertEquals(listOf("onSendMessageClicked"), listenerCalls)
    }

    @Test
    fun `on the user's own ad edit and delete follow the permissions, and saved states are ignored`() {
        val presenter = presenter(canUpdate = true, canDelete = false)
        presenter.onSetupForSelfUserAd()
        // Ignored on the user's own ad: no enableAdSaved follows.
        presenter.onSetAdSaved()
        presenter.clickAll()

        // With delete refused the view gets disableDelete, and the fourth click reaches no
        // listener method.
        assertEquals(listOf("enableEdit", "enableOption", "disableDelete"), viewCalls)
        assertEquals(listOf("onModifyClicked", "onOptionsClicked", "onCalendarClicked"), listenerCalls)
    }

    @Test
    fun `clicks without a listener are dropped`() {
        val presenter = presenter()
        // With a null listener every click, the fifth button included, is dropped without error.
        presenter.onSetListener(null)
        presenter.clickAll()
        presenter.onFifthButtonClick()
        assertEquals(emptyList<String>(), listenerCalls)
    }
}
