package fr.ixvator.features.accountconnecteddevices

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.device.ClientPlatform
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap(::clickables)

    private val phone = ActiveDevice("Phone", ClientPlatform.ANDROID, "Paris", "01/02/2026", isCurrent = true, installId = "a", sessionId = "s1")
    private val laptop = ActiveDevice("Laptop", ClientPlatform.WEB, "Lyon", "03/02/2026", isCurrent = false, installId = "b", sessionId = "s2")

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a disconnection is reported once, and only another device than this one can be disconnected`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = mutableStateOf(ConnectedDevicesState(isLoading = false, event = ConnectedDevicesState.Event.DeviceDisconnected, devices = persistentListOf(phone, laptop)))
        val snackbars = mutableListOf<SnackbarEvent>()
        val disconnected = mutableListOf<ActiveDevice>()
        activity.setContent {
            ConnectedDevices(
                state = state.value,
                onEventConsumed = { state.value = state.value.copy(event = ConnectedDevicesState.Event.None) },
                onSnackBarEvent = { snackbars += it },
                onDisconnectFromDevice = { disconnected += it },
            )
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(SnackbarEvent.Success(activity.getString(R.string.connected_devices_disconnect_device_success_message))), snackbars)

        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        val shown = texts(semantics)
        assertEquals(listOf("01/02/2026 Paris", "03/02/2026 Lyon"), shown.filter { it.endsWith("Paris") || it.endsWith("Lyon") })
        val disconnect = clickables(semantics).filter { activity.getString(R.string.connected_devices_disconnect_session) in texts(it) }
        assertEquals(1, disconnect.size)
        disconnect.single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(laptop), disconnected)
    }

    @Test
    fun `a network and a technical failure are each reported as an error with their own message`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = mutableStateOf(ConnectedDevicesState(isLoading = false, event = ConnectedDevicesState.Event.NetworkError, devices = persistentListOf(phone)))
        val snackbars = mutableListOf<SnackbarEvent>()
        activity.setContent {
            ConnectedDevices(
                state = state.value,
                onEventConsumed = { state.value = state.value.copy(event = ConnectedDevicesState.Event.None) },
                onSnackBarEvent = { snackbars += it },
                onDisconnectFromDevice = {},
            )
        }
        ShadowLooper.idleMainLooper()
        state.value = state.value.copy(event = ConnectedDevicesState.Event.TechnicalError)
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(
                SnackbarEvent.Error(activity.getString(R.string.connected_devices_network_error)),
                SnackbarEvent.Error(activity.getString(R.string.connected_devices_technical_error)),
            ),
            snackbars,
        )
    }
}
