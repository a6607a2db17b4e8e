/*
 * Checks the mappings from a property type to its label resource and its icon, including the
 * extension called on a null type.
 */
package fr.ixvator.features.garnotec.ui.views.propertytype

import com.fenlelia.spark.icons.Apartment
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.garnotec.R
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertyTypeExtTest {

    @Test
    fun `a chosen type gets its label and icon, no choice the empty label`() {
        assertEquals(R.string.garnotec_property_type_apartment, PropertyTypeModel.Apartment.toPropertyTypeNameResId())
        assertEquals(SparkIcons.Apartment, PropertyTypeModel.Apartment.toPropertyTypeSparkIcon())
        // The cast gives null a nullable type, so the extension with a nullable receiver is
        // chosen; it yields the empty label.
        assertEquals(R.string.garnotec_property_type_empty, (null as PropertyTypeModel?).toPropertyTypeNameResId())
    }
}
