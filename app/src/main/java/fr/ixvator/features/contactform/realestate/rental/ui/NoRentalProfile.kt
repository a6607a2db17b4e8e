/*
 * Shows the empty state for a user who has no rental profile. It stacks a dashed-border action row
 * above a filled banner that holds a tag and a description. Both pieces fire the same creation
 * callback, so tapping either one leads to the same place.
 */
package fr.ixvator.features.contactform.realestate.rental.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AddOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tools.modifiers.dashedBorder
import fr.ixvator.features.contactform.R
import com.fenlelia.spark.res.annotatedStringResource

@Composable
fun NoRentalProfile(
    onCreateRentalProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the outer Column and is not passed down, so the row gets
        // its own fillMaxWidth. The banner gets no width modifier, so it only takes the width its
        // content needs.
        JoinRentalProfile(onCreateRentalProfileClick, modifier = Modifier.fillMaxWidth())
        VerticalSpacer(16.dp)
        RentalProfileCreationBanner(onCreateRentalProfileClick)
    }
}

@Composable
fun RentalProfileCreationBanner(
    onCreateRentalProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of modifiers matters here: background, then clickable, then padding. This way the
    // fill and the click area both cover the 16dp padding, not just the tag and text.
    Column(
        modifier = modifier
            .background(
                SparkTheme.colors.mainContainer,
                shape = SparkTheme.shapes.medium,
            ).clickable(onClick = onCreateRentalProfileClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tag and the description below it are not clickable themselves. Taps anywhere in the
        // banner go to the single clickable on the Column.
        TagOutlined(
            text = stringResource(id = R.string.contactform_realestate_tenant_profile_banner_new),
            intent = TagIntent.Main,
        )
        VerticalSpacer(16.dp)
        Text(
            text = annotatedStringResource(id = R.string.contactform_realestate_tenant_profile_banner_description)
        )
    }
}

@Composable
fun JoinRentalProfile(
    onCreateRentalProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dashed border and the clickable come before the padding. So the border wraps the padded
    // area, and taps in the 8dp margin still trigger the callback.
    Row(
        modifier = modifier
            .dashedBorder(
                width = 1.dp,
                color = SparkTheme.colors.support,
                shape = SparkTheme.shapes.extraSmall,
            )
            .clickable(onClick = onCreateRentalProfileClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is only decoration and has a null content description. The bold text next to it
        // carries the meaning of the action.
        Icon(SparkIcons.AddOutline, contentDescription = null)
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.contactform_realestate_tenant_profile_join_profile),
            fontWeight = FontWeight.Bold
        )
    }
}
