/*
 * Renders one location line for face-to-face delivery. The line has a small element tinted with
 * the support colour, a 4dp gap and a caption that combines the city and the zip code, followed by
 * 4dp of vertical space. Nothing at all is emitted when either value is missing.
 */
package app.p2p.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.common.annotatedStringResource
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.locationIcon
import com.fenlelia.spark.components.text.Text
import app.ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType

object DalbeViaShippingComposables {

    @Composable
    fun FaceToFaceDeliveryInfo(deliveryMode: DalbeViaShippingType.FaceToFace) {
        val city = deliveryMode.city
        val zipcode = deliveryMode.zipcode

        // Both values are format arguments of the caption, so a missing one returns before the
        // Column is composed, and the caller gets neither the row nor the trailing spacer.
        if (city == null || zipcode == null) {
            return
        }

        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                B1_2.b(
                    locationIcon(),
                    null,
                    tint = ThemeColorsLocal.current.support,
                    size = IconSize.Small,
                )
                HorizontalSpacer(4.dp)
                // City and zip code are passed in that order as the arguments of the face-to-face
                // string resource.
                Text(
                    text = annotatedStringResource(
                        R.string.shipping_description_details_face_to_face,
                        city,
                        zipcode,
                    ),
                    style = AppTypographyLocal.current.caption,
                )
            }
            VerticalSpacer(4.dp)
        }
    }
}
