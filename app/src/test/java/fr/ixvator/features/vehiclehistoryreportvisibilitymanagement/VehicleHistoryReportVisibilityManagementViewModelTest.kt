/*
 * Checks that the visibility view model passes a display choice through
 * VehicleHistoryReportUseCase to ArgusRepository.updateVisibility and reports the outcome as an
 * event. The repository is a reflective proxy that records the first two arguments of each call
 * and answers with a fixed result.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleHistoryReportVisibilityManagementViewModelTest {

    /**
     * Shared by every view model a test builds, so it collects the calls of both in the order they
     * were made.
     */
    private val requests = mutableListOf<List<Any?>>()

    private fun viewModel(result: ResultOf<Unit, Throwable>) = VehicleHistoryReportVisibilityManagementViewModel(
        VehicleHistoryReportUseCase(
            Proxy.newProxyInstance(ArgusRepository::class.java.classLoader, arrayOf(ArgusRepository::class.java)) { _, method, args ->
                check(method.name == "updateVisibility")
                requests += args.take(2)
                result
            } as ArgusRepository,
        ),
    )

    @Test
    fun `showing or hiding the report sends the display flag and echoes the mode, a failure is an error`() {
        val viewModel = viewModel(ResultOf.Success(Unit))
        viewModel.onChangeVisibilityClicked("42", Mode.DISPLAY)
        assertEquals(Event.Success(Mode.DISPLAY), viewModel.event.value)
        viewModel.onChangeVisibilityClicked("42", Mode.HIDE)
        assertEquals(Event.Success(Mode.HIDE), viewModel.event.value)

        val failing = viewModel(ResultOf.Failure(IOException("offline")))
        failing.onChangeVisibilityClicked("7", Mode.HIDE)
        assertEquals(Event.Error, failing.event.value)

        // DISPLAY is sent as true and HIDE as false, and the failing call is still recorded before
        // its error comes back.
        assertEquals(listOf(listOf("42", true), listOf("42", false), listOf("7", false)), requests)
    }
}
