/*
 * Renders one collapsible lot group header: a left column with the title and formatted price, and
 * a right area with the lot count and an arrow that turns when expanded. The composable keeps no
 * expansion state of its own. A tap hands the lot group to the caller, and the label and arrow
 * change only when a lotGroup with a different isExpanded is passed back in. The title and
 * information areas split the row by weights 0.6 and 0.4.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lotgroup

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup

@Composable
internal fun RealEstateLotGroup(
    lotGroup: RealEstateLotGroup,
    uiModel: RealEstateLotGroupUIModel,
    onRealEstateLotGroupClicked: (RealEstateLotGroup) -> Unit,
    modifier: Modifier = Modifier
) {
    // The accessibility click label describes the action a tap would take, so an expanded group
    // announces collapse and a collapsed one announces expand.
    val onClickLabel = if (lotGroup.isExpanded) {
        stringResource(id = R.string.adview_real_estate_lot_group_collapse)
    } else {
        stringResource(id = R.string.adview_real_estate_lot_group_expand)
    }

    Column(
        modifier = modifier
            .clickable(
                onClickLabel = onClickLabel,
                role = Role.Button
            ) {
                // The same lotGroup instance goes back unchanged; flipping isExpanded is left to
                // the caller.
                onRealEstateLotGroupClicked(lotGroup)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LotGroupTitle(uiModel = uiModel)
            LotGroupInformation(lotGroup = lotGroup, uiModel = uiModel)
        }
    }
}

@Composable
fun RowScope.LotGroupTitle(
    uiModel: RealEstateLotGroupUIModel
) {
    // This weight of 0.6, with 0.4 on the information area, splits the padded row width 60/40.
    Column(
        modifier = Modifier.weight(0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = uiModel.title,
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2.highlight
        )

        // formatPrice needs a Context, taken from LocalContext during composition.
        Text(
            text = uiModel.formatPrice(LocalContext.current),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.caption
        )
    }
}

@Composable
fun RowScope.LotGroupInformation(
    lotGroup: RealEstateLotGroup,
    uiModel: RealEstateLotGroupUIModel
) {
    // The transition is keyed on isExpanded, so changing it animates rotation over 300 ms from 0
    // to 180 degrees to flip the down arrow, and back on collapse.
    val transition = updateTransition(targetState = lotGroup.isExpanded, label = "Icon rotation")
    val rotation by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 300) },
        label = "Icon rotation"
    ) { isExpanded ->
        if (isExpanded) 180f else 0f
    }

    Row(
        modifier = Modifier.weight(0.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f fills whatever width the spacer and icon leave, and end alignment keeps the
        // count next to the arrow.
        Text(
            text = uiModel.getNumberOfLotsLabel(LocalContext.current),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.caption.highlight,
            textAlign = TextAlign.End
        )
        HorizontalSpacer(16.dp)
        // The parent's click label already states the action, so the arrow has no content
        // description of its own.
        Icon(
            SparkIcons.ArrowHorizontalDown,
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
    }
}
