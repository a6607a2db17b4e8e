/*
 * Lays out a rental profile screen as one top-aligned vertical column of sections fed from a
 * single RentalProfileUIModel. The sections run in a fixed order: update date, user banner,
 * presentation, tenants, guarantors, project and support document. Sections tied to optional data
 * are skipped, along with the spacer or divider before them. Favorite and document-opening actions
 * are not handled here but forwarded to child composables as the caller's callbacks.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.dralatra.model.canBeDisplayed
import fr.ixvator.libraries.dralatra.model.filteredGuarantors
import fr.ixvator.libraries.dralatra.model.filteredTenants
import fr.ixvator.libraries.dralatra.model.formattedPhoneNumber
import fr.ixvator.libraries.dralatra.model.getLastUpdateDate
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.userbanner.RealEstateRentalProfileUserBanner
import fr.ixvator.libraries.dralatra.utils.getMemberSinceDate

/**
 * isTenantProfileInFavorite is passed unchanged to the banner, so a null value reaches it as null
 * rather than false.
 */
@Composable
fun RealEstateRentalProfile(
    rentalProfileUIModel: RentalProfileUIModel,
    isPublicProfile: Boolean,
    isTenantProfileInFavorite: Boolean?,
    toggleFavorite: () -> Unit,
    openSupportDocument: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(16.dp)
        // The last-update header and its spacer render only when isPublicProfile is false.
        if (!isPublicProfile) {
            LastProfileUpdate(
                lastUpdateDate = getLastUpdateDate(
                    rentalProfileUIModel,
                    LocalContext.current
                ),
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(16.dp)
        }
        // memberSinceDate becomes null through the safe call when userRegistrationDate is null.
        RealEstateRentalProfileUserBanner(
            photoUrl = rentalProfileUIModel.rentalProfile.photoUrl,
            userName = rentalProfileUIModel.rentalProfile.name,
            memberSinceDate = rentalProfileUIModel.userRegistrationDate?.getMemberSinceDate(),
            isTenantProfileInFavorite = isTenantProfileInFavorite,
            formattedPhoneNumber = rentalProfileUIModel.rentalProfile.formattedPhoneNumber,
            email = rentalProfileUIModel.rentalProfile.email,
            toggleFavorite = toggleFavorite,
            modifier = Modifier.fillMaxWidth()
        )
        // When presentation is null, both this section and its 24dp spacer are omitted, so no
        // empty gap remains.
        rentalProfileUIModel.rentalProfile.presentation?.let { presentation ->
            VerticalSpacer(24.dp)
            Presentation(presentation = presentation, Modifier.fillMaxWidth())
        }
        VerticalSpacer(24.dp)
        // The list comes from filteredTenants, but the count is read separately from tenantsCount.
        Tenants(
            tenants = rentalProfileUIModel.rentalProfile.filteredTenants,
            nbTenants = rentalProfileUIModel.rentalProfile.tenantsCount,
            userName = rentalProfileUIModel.rentalProfile.name,
            isPublicProfile = isPublicProfile,
            modifier = Modifier.fillMaxWidth()
        )

        // A null guarantors field hides the whole section together with its leading divider. A
        // non-null one shows the filteredGuarantors list instead of the raw value, and a null
        // guarantorsCount becomes 0.
        rentalProfileUIModel.rentalProfile.guarantors?.let {
            Divider(Modifier.padding(vertical = 24.dp))
            Guarantors(
                guarantors = rentalProfileUIModel.rentalProfile.filteredGuarantors,
                nbGuarantors = rentalProfileUIModel.rentalProfile.guarantorsCount ?: 0,
                warranty = rentalProfileUIModel.rentalProfile.warranty,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Divider(Modifier.padding(vertical = 24.dp))
        Project(
            movingInDate = rentalProfileUIModel.rentalProfile.movingInDate,
            rentalTerm = rentalProfileUIModel.rentalProfile.leaseTerm,
            modifier = Modifier.fillMaxWidth()
        )
        // The document section needs both canBeDisplayed() to return true and a non-null url. If
        // either check fails, the section and its divider are both skipped.
        if (rentalProfileUIModel.document.canBeDisplayed()) {
            rentalProfileUIModel.document?.url?.let {
                Divider(Modifier.padding(vertical = 24.dp))
                SupportDocument(
                    rentalProfileDocument = rentalProfileUIModel.document,
                    isPublicProfile = isPublicProfile,
                    openSupportDocument = openSupportDocument,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // This closing spacer matches the 16dp one at the top of the column.
        VerticalSpacer(16.dp)
    }
}
