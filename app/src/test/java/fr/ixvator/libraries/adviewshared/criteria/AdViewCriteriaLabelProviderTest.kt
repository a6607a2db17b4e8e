/*
 * Checks AdViewCriteriaLabelProvider, which turns an AdParam into the label shown for a criterion
 * and takes fixed texts from the context's string resources.
 */
package fr.ixvator.libraries.adviewshared.criteria

import android.content.Context
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewCriteriaLabelProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `accepted pets show the key alone, smokers a fixed text, other params key and value`() {
        // For pet_accepted, idValue "2" shows the labelKey alone, while "1" shows "key: value".
        assertEquals("Pets", AdViewCriteriaLabelProvider(context, AdParam(idKey = "pet_accepted", idValue = "2", labelKey = "Pets", labelValue = "Yes")))
        assertEquals("Pets: No", AdViewCriteriaLabelProvider(context, AdParam(idKey = "pet_accepted", idValue = "1", labelKey = "Pets", labelValue = "No")))
        // For smoker_accepted, idValue "1" picks the refused text and "2" the accepted text,
        // whatever labelKey holds; the second param has no labelKey at all.
        assertEquals(context.getString(R.string.adview_smoker_refused), AdViewCriteriaLabelProvider(context, AdParam(idKey = "smoker_accepted", idValue = "1", labelKey = "Smokers")))
        assertEquals(context.getString(R.string.adview_smoker_accepted), AdViewCriteriaLabelProvider(context, AdParam(idKey = "smoker_accepted", idValue = "2")))
        // Any other param without a labelValue shows its key alone, with no colon.
        assertEquals("Rooms", AdViewCriteriaLabelProvider(context, AdParam(idKey = "rooms", labelKey = "Rooms")))
    }
}
