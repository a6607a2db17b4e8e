/*
 * Maps a property type to what the UI shows for it: a string resource for its name and a Spark
 * icon. The name mapping also accepts null and gives the empty label for it, while the icon
 * mapping needs a non-null type.
 */
package fr.ixvator.features.garnotec.ui.views.propertytype

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.Apartment
import com.fenlelia.spark.icons.BoxOutline
import com.fenlelia.spark.icons.House
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.garnotec.R
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel

@StringRes
internal fun PropertyTypeModel?.toPropertyTypeNameResId(): Int {
    // The when has no else branch, so a new PropertyTypeModel case makes both mappings fail to
    // compile until it is added.
    return when(this) {
        PropertyTypeModel.House -> R.string.garnotec_property_type_house
        PropertyTypeModel.Apartment -> R.string.garnotec_property_type_apartment
        PropertyTypeModel.Other -> R.string.garnotec_property_type_other
        null -> R.string.garnotec_property_type_empty
    }
}

internal fun PropertyTypeModel.toPropertyTypeSparkIcon(): SparkIcon {
    return when(this) {
        PropertyTypeModel.House -> SparkIcons.House
        PropertyTypeModel.Apartment -> SparkIcons.Apartment
        PropertyTypeModel.Other -> SparkIcons.BoxOutline
    }
}
