/*
 * Renders a tenant profile's project section: a headline title, then either a "no project" message
 * or the known moving-in date and lease term. Project chooses the branch, and the two ColumnScope
 * helpers add their items straight into Project's Column, so they stack under the title in call
 * order.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.displayDate
import fr.ixvator.libraries.dralatra.model.displayDuration

@Composable
internal fun Project(
    date: MovingInDate?,
    term: LeaseTerm?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_project_title),
            style = SparkTheme.typography.headline2
        )
        // The placeholder appears only when both values are null; for example, a date with a null
        // term shows just the date section.
        if (date == null && term == null) {
            NoProject()
        } else {
            DisplayMovingDateAndLeaseTerm(date, term)
        }
    }
}

/**
 * As a ColumnScope extension it can only be called inside a Column, so its spacers and texts
 * become children of the caller's column.
 */
@Composable
fun ColumnScope.DisplayMovingDateAndLeaseTerm(
    date: MovingInDate?, term: LeaseTerm?
) {
    // Each section has a 16dp gap, a dimmed label, a 4dp gap, then the value formatted with the
    // current Context.
    date?.let {
        VerticalSpacer(16.dp)
        EmphasizeDim1 {
            Text(stringResource(id = R.string.real_estate_tenant_profile_moving_in_date))
        }
        VerticalSpacer(4.dp)
        Text(text = date.displayDate(LocalContext.current), style = SparkTheme.typography.body2)
    }

    term?.let {
        VerticalSpacer(16.dp)
        EmphasizeDim1 {
            Text(stringResource(id = R.string.real_estate_tenant_profile_lease_term))
        }
        VerticalSpacer(4.dp)
        Text(text = term.displayDuration(LocalContext.current), style = SparkTheme.typography.body2)
    }
}

/**
 * The 16dp spacer keeps the message spaced from the title just as the date and term sections are.
 */
@Composable
fun ColumnScope.NoProject() {
    VerticalSpacer(16.dp)
    Text(
        text = stringResource(id = R.string.real_estate_tenant_profile_no_project),
        style = SparkTheme.typography.body2
    )
}
