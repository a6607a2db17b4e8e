/*
 * Draws a card header: a full-width row with the title at the start and zero, one or two outlined
 * icon buttons pushed to the end, followed by a 16dp gap and an optional dimmed description.
 * PaymentMethodsCardHeader chooses the buttons from the HeaderAction it gets. PaymentMethodButton
 * draws one button and forwards taps to the callback it is handed. No state is kept here.
 */
package fr.ixvator.ixbevel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.OutlinedIconButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import com.fenlelia.spark.icons.trashOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

@Composable
fun PaymentMethodsCardHeader(
    title: String,
    description: String? = null,
    action: HeaderAction? = HeaderAction.None,
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.onSurface
            )
            // The weighted spacer takes all free width, so the buttons sit at the row's end
            // however short the title is.
            Spacer(modifier = Modifier.weight(1f))

            // A null action reaches the else branch and, like None, shows no buttons.
            when (action) {
                is HeaderAction.Delete -> {
                    PaymentMethodButton(
                        onDelete = action.onDelete,
                        iconId = SparkIcons.trashOutline.drawableId
                    )
                }

                is HeaderAction.DeleteEdit -> {
                    // The onDelete parameter is only the click handler, so the edit callback is
                    // passed through it here.
                    PaymentMethodButton(
                        onDelete = action.onEdit,
                        iconId = SparkIcons.penOutline.drawableId
                    )
                    HorizontalSpacer(16.dp)
                    PaymentMethodButton(
                        onDelete = action.onDelete,
                        iconId = SparkIcons.trashOutline.drawableId
                    )
                }

                HeaderAction.None -> Unit

                else -> Unit
            }
        }

        // This gap is drawn even when description is null.
        VerticalSpacer(16.dp)

        // A null description adds nothing below the gap.
        description?.let {
            Text(
                text = description,
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onSurface.dim1
            )
        }
    }
}

/**
 * Wires the tap to onDelete, whatever that callback does; iconId is a drawable resource loaded
 * through painterResource.
 */
@Composable
fun PaymentMethodButton(
    onDelete: () -> Unit,
    iconId: Int
) {
    OutlinedIconButton(
        onClick = onDelete,
        modifier = Modifier
            .width(44.dp)
            .height(44.dp),
        shape = SparkTheme.shapes.large,
        border = BorderStroke(1.dp, SparkTheme.colors.support),
    ) {
        // Tinted with the same support color as the border.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = SparkTheme.colors.support,
            size = IconSize.Small
        )
    }
}
