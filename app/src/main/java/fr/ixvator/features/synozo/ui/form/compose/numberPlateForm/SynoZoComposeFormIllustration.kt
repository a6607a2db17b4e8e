/*
 * Provides a composable addon lambda, run in an AddonScope, that draws the number plate
 * illustration from a drawable resource with a null content description.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.textfields.AddonScope
import fr.ixvator.common.android.R

internal val numberPlateIllustration: @Composable AddonScope.() -> Unit = {
    Illustration(painterResource(R.drawable.commonandroid_vehicle_estimation_numberplate), null)
}
