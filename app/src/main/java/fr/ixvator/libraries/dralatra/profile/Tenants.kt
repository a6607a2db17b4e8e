/*
 * Renders a read-only tenants section with Jetpack Compose: a title, a row giving the tenant
 * count, and then one block per tenant. Tenants walks the list and passes each tenant's position
 * to Tenant, which picks a heading from that index and shows the tenant's status, income and
 * additional incomes. It then shows detail rows that depend on the professional status. The detail
 * composables extend ColumnScope so their rows stack inside the caller's Column, and every
 * label/value row splits its width 35/65. No state is kept; everything is read from the arguments
 * on each recomposition.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim2
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.displayStatus

/**
 * tenantsCount feeds only the two count texts, while the number of blocks drawn comes from
 * tenants, so the two are not tied together here.
 */
@Composable
internal fun Tenants(
    tenants: List<Tenant>,
    tenantsCount: Int,
    mainTenantName: String,
    isPublicProfile: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_tenants_home_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(16.dp)
        Row {
            EmphasizeDim2 {
                // tenantsCount is passed twice: once to choose the plural form for the locale and
                // once as the format argument, so in English 1 picks the singular form and 2 the
                // plural form filled with 2.
                Text(
                    text = pluralStringResource(
                        R.plurals.real_estate_tenant_profile_tenant,
                        tenantsCount,
                        tenantsCount
                    ),
                    modifier = Modifier.weight(0.35F),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            Text(
                text = stringResource(
                    R.string.real_estate_tenant_profile_tenants_home_information,
                    tenantsCount
                ),
                modifier = Modifier.weight(0.65F),
                style = SparkTheme.typography.body2.highlight
            )
        }
        VerticalSpacer(24.dp)
        // The index is passed on so Tenant can tell the main tenant (index 0) from co-tenants.
        tenants.forEachIndexed { index: Int, tenant: Tenant ->
            Tenant(tenant, index, mainTenantName, isPublicProfile)
        }
    }
}

@Composable
fun ColumnScope.Tenant(
    tenant: Tenant,
    tenantIndex: Int,
    mainTenantName: String,
    isPublicProfile: Boolean
) {
    // The spacer is added only before later blocks, because Tenants already puts 24dp above the
    // first block.
    if (tenantIndex > 0) {
        VerticalSpacer(24.dp)
    }
    // Index 0 is the main tenant: a public profile names them through mainTenantName, and a
    // private one uses a fixed text. Other tenants get a 1-based number, so index 1 is shown as 2.
    val tenantSituation = if (tenantIndex == 0) {
        if (isPublicProfile) {
            stringResource(
                R.string.real_estate_tenant_profile_main_tenant_situation_public,
                mainTenantName
            )
        } else {
            stringResource(R.string.real_estate_tenant_profile_main_tenant_situation_private)
        }
    } else {
        stringResource(R.string.real_estate_tenant_profile_tenant_situation, tenantIndex + 1)
    }
    Text(
        text = tenantSituation,
        style = SparkTheme.typography.body1.highlight
    )
    VerticalSpacer(16.dp)

    // The status row appears only when a status is set, and its text comes from displayStatus with
    // the current Context.
    tenant.professionalStatus?.let { professionalStatus ->
        Row {
            EmphasizeDim2 {
                Text(
                    text = stringResource(R.string.real_estate_tenant_profile_status),
                    modifier = Modifier.weight(0.35F),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            Text(
                text = professionalStatus.displayStatus(LocalContext.current),
                modifier = Modifier.weight(0.65F),
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
    // The spacer sits inside let, so no gap is left when income is null; the income is formatted
    // with toString before it goes into the string resource.
    tenant.income?.let { income ->
        VerticalSpacer(8.dp)
        Row {
            EmphasizeDim2 {
                Text(
                    text = stringResource(R.string.real_estate_tenant_profile_income),
                    modifier = Modifier.weight(0.35F),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            Text(
                text = stringResource(R.string.real_estate_tenant_profile_income_display, income.toString()),
                modifier = Modifier.weight(0.65F),
                style = SparkTheme.typography.body2.highlight
            )
        }
    }

    // AdditionalIncomes is composed only when the list has at least one entry.
    if (tenant.additionalIncomes.isNotEmpty()) {
        AdditionalIncomes(
            tenant.additionalIncomes,
            modifier = Modifier.fillMaxWidth()
        )
    }

    // When the status is null, no detail rows are shown, even if profession or company is set.
    // Unemployed statuses show the business sector. Student, intern and work-study show education
    // and company. Every other status shows profession and company.
    tenant.professionalStatus?.let { professionalStatus ->
        when (professionalStatus) {
            ProfessionalStatus.UNEMPLOYED,
            ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> {
                DisplayUnemployedInformation(tenant)
            }

            ProfessionalStatus.STUDENT,
            ProfessionalStatus.INTERN,
            ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> {
                DisplayStudentInformation(tenant)
            }

            else -> {
                DisplayProfessionalInformation(tenant)
            }
        }
    }
}

@Composable
fun ColumnScope.DisplayUnemployedInformation(tenant: Tenant) {
    tenant.businessSector?.let { businessSector ->
        VerticalSpacer(8.dp)
        TenantField(
            fieldLabel = stringResource(R.string.real_estate_tenant_profile_tenant_business_sector),
            fieldValue = businessSector
        )
    }
}

/**
 * company is labelled with the school string here, while DisplayProfessionalInformation labels the
 * same field as the employer.
 */
@Composable
internal fun ColumnScope.DisplayStudentInformation(tenant: Tenant) {
    tenant.education?.let { education ->
        VerticalSpacer(8.dp)
        TenantField(
            fieldLabel = stringResource(R.string.real_estate_tenant_profile_tenant_education),
            fieldValue = education
        )
    }
    tenant.company?.let { company ->
        VerticalSpacer(8.dp)
        TenantField(
            fieldLabel = stringResource(R.string.real_estate_tenant_profile_tenant_school),
            fieldValue = company
        )
    }
}

@Composable
fun ColumnScope.DisplayProfessionalInformation(tenant: Tenant) {
    tenant.profession?.let { profession ->
        VerticalSpacer(8.dp)
        TenantField(
            fieldLabel = stringResource(R.string.real_estate_tenant_profile_tenant_job),
            fieldValue = profession
        )
    }
    tenant.company?.let { company ->
        VerticalSpacer(8.dp)
        TenantField(
            fieldLabel = stringResource(R.string.real_estate_tenant_profile_tenant_employer),
            fieldValue = company
        )
    }
}

/**
 * TenantField is not scoped to ColumnScope. Its value uses plain body2, not the highlighted style
 * used by the inline status and income rows.
 */
@Composable
fun TenantField(
    fieldLabel: String,
    fieldValue: String
) {
    Row {
        EmphasizeDim2 {
            Text(
                text = fieldLabel,
                modifier = Modifier.weight(0.35F),
                style = SparkTheme.typography.body2.highlight
            )
        }
        Text(
            text = fieldValue,
            modifier = Modifier.weight(0.65F),
            style = SparkTheme.typography.body2
        )
    }
}
