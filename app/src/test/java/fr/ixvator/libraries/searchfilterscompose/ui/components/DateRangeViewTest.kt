package fr.ixvator.libraries.searchfilterscompose.ui.components

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.search.RangeItem
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilterscompose.utils.FormDate
import fr.ixvator.repositories.formsdata.entities.Feature
import java.util.Calendar
import kotlinx.collections.immutable.persistentMapOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DateRangeViewTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the dates come from the stored range, a date picked in the calendar wins, a tap reports both`() {
        val feature = Feature(id = "dates", param = "dates", label = "Dates", type = Feature.Type.Range, format = Feature.Format.Date)
        val pickedCheckOut = FormDate.fromApiDate(20240312)!!.date
        val reported = mutableListOf<Pair<String?, String?>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DateRangeView(
                feature = feature,
                ranges = persistentMapOf("dates" to RangeItem(min = 20240305, max = 20240310)),
                state = CalendarDateState(checkIn = null, checkOut = pickedCheckOut, callerTagResultKey = "key"),
                onClick = { checkIn: Calendar?, checkOut: Calendar? ->
                    reported += FormDate.formatDate(checkIn) to FormDate.formatDate(checkOut)
                },
            )
        }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

        assertEquals(
            listOf("05/03/2024", "12/03/2024"),
            nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text },
        )
        nodes.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.EditableText) == null
        }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Pair<String?, String?>>("05/03/2024" to "12/03/2024"), reported)
    }
}
