package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.libraries.applicationconfiguration.Configuration
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeldeVikActivityViewModelOldTest {

    private val installed = RemoteConfig.repository
    private val section = GardaLioOriginalSection.entries.first()

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    private fun nativeCalendar(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == HolidaysRemoteFeatureFlags.HolidaysHostNativeCalendar) enabled as T else rc.defaultValue
        }
    }

    private fun viewModel(): MeldeVikActivityViewModelOld {
        val configuration = Proxy.newProxyInstance(
            Configuration::class.java.classLoader,
            arrayOf(Configuration::class.java),
        ) { _, method, _ -> if (method.name == "getGardaLioUrl") "https://host/calendar/%s" else null } as Configuration
        val handle = SavedStateHandle(
            mapOf(
                MeldeVikActivityViewModelOld.AD_ID_ARGS_KEY to "ad-7",
                MeldeVikActivityViewModelOld.ORIGINAL_SECTION_ARGS_KEY to section,
            )
        )
        return MeldeVikActivityViewModelOld(handle, configuration)
    }

    @Test
    fun `the calendar opens natively when the flag is on, else as the hybrid page of the ad`() {
        nativeCalendar(true)
        val native = viewModel().apply { onInit() }
        assertEquals(
            MeldeVikActivityViewModelOld.NavigationEvent.OpenCalendarNativeFragment("ad-7", section),
            native.navigationEvent.value,
        )

        nativeCalendar(false)
        val hybrid = viewModel().apply { onInit() }
        assertEquals(
            MeldeVikActivityViewModelOld.NavigationEvent.OpenUrl("https://host/calendar/ad-7"),
            hybrid.navigationEvent.value,
        )
    }

    @Test
    fun `an empty selection closes the details panel`() {
        val viewModel = viewModel()
        viewModel.handleCalendarSelection(MeldeVikSelectionDetailsModel.EmptySelection)
        assertEquals(
            MeldeVikActivityViewModelOld.NavigationEvent.CloseCalendarSelectionDetailsFragment,
            viewModel.navigationEvent.value,
        )
    }
}
