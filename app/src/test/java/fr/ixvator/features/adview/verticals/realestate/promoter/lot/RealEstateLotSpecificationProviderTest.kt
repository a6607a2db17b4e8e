/*
 * Checks RealEstateLotSpecificationProvider.getIcon: the key "Box" maps to the garage icon, and a
 * key without a mapping gives null rather than a default icon.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lot

import com.fenlelia.spark.icons.Garage
import com.fenlelia.spark.icons.SparkIcons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RealEstateLotSpecificationProviderTest {

    @Test
    fun `a known key gets its icon and an unknown one none`() {
        assertEquals(SparkIcons.Garage, RealEstateLotSpecificationProvider.getIcon("Box"))
        assertNull(RealEstateLotSpecificationProvider.getIcon("Pool"))
    }
}
