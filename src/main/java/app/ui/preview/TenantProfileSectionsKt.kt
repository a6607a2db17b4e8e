/*
 * Compose form sections for editing a tenant's profession, education, society and business sector.
 * Each field is a full-width filled text field that shows the tenant property and reports edits
 * through a callback from the caller. The sections only read the tenant and never change it, so
 * the shown text changes only when the caller passes an updated tenant.
 */
package app.ui.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import app.form.fields.FilledTextField
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.dralatra.model.Tenant

@Composable
fun ColumnScope.ProfessionSection(
    tenant: Tenant,
    onProfessionUpdated: (String) -> Unit,
    onSocietyUpdated: (String) -> Unit,
    spacing: Dp,
) {
    // A null profession shows as empty text.
    FilledTextField(
        tenant.profession ?: "",
        onProfessionUpdated,
        Modifier.fillMaxWidth(),
        label = stringResource(2132090050),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )

    // Uses the spacing the caller passes, so each screen controls the gap between the two fields.
    VerticalSpacer(spacing)

    // Done on the last field ends input, while Next on the previous field moves focus forward.
    FilledTextField(
        tenant.society ?: "",
        onSocietyUpdated,
        Modifier.fillMaxWidth(),
        label = stringResource(2132090051),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    )
}

/**
 * Edits the same society property as ProfessionSection but with a different label resource.
 */
@Composable
fun ColumnScope.EducationSection(
    tenant: Tenant,
    onEducationUpdated: (String) -> Unit,
    onSocietyUpdated: (String) -> Unit,
    spacing: Dp,
) {
    FilledTextField(
        tenant.education ?: "",
        onEducationUpdated,
        Modifier.fillMaxWidth(),
        label = stringResource(2132090121),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )

    VerticalSpacer(spacing)

    FilledTextField(
        tenant.society ?: "",
        onSocietyUpdated,
        Modifier.fillMaxWidth(),
        label = stringResource(2132090176),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    )
}

@Composable
fun ColumnScope.BusinessSectorSection(
    tenant: Tenant,
    onBusinessSectorUpdated: (String) -> Unit,
) {
    // The only field in this section, so its action is Done rather than Next.
    FilledTextField(
        tenant.businessSector ?: "",
        onBusinessSectorUpdated,
        Modifier.fillMaxWidth(),
        label = stringResource(2132090041),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    )
}
