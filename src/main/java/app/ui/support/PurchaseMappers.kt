/*
 * Converts repository responses for purchase forms and attachments into plain values. It produces
 * pricing-token maps that keep the response's keys, and an Attachment with a parsed upload Date.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.applications.Attachment
import app.ui.compose8.IconSection
import fr.ixvator.repositories.attachment.AttachmentResponse
import fr.ixvator.repositories.lanmetra.entities.PricesItemsV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal fun PurchaseFormInfoResponseV6.toPricingTokens() =
    this.mapByDeliveryModeAndWarranty.mapValues {
        // The !! throws a NullPointerException when an entry lacks "without_warranty"; only that
        // variant's token is kept.
        val warranty = it.value["without_warranty"]!!
        warranty.pricingToken
    }

internal fun AttachmentResponse.toAttachment(): Attachment {
    val id = attachmentId
    val fileName = fileName
    val pdfUrl = pdfUrl
    val uploadedAt = uploadedAt

    // Copying the properties into locals lets require smart-cast them to non-null; any missing
    // field throws IllegalArgumentException.
    require(id != null && fileName != null && pdfUrl != null && uploadedAt != null) {
        "AttachmentResponse is missing required fields"
    }

    // Expects six fractional digits and a literal Z; SimpleDateFormat would read them as
    // milliseconds, so the fraction is cut to milliseconds first, and the zone is set to UTC.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The regex keeps the first three fractional digits and drops the rest, so ".123456" becomes
    // ".123". A fraction of three digits or fewer does not match and stays as it is. Input that
    // still fails the pattern makes parse throw ParseException.
    val date = dateFormat.parse(uploadedAt.replace(Regex("(\\.\\d{3})\\d+"), "$1"))

    return Attachment(
        attachmentId = id,
        uploadedAt = date,
        fileName = fileName,
        pdfUrl = pdfUrl
    )
}

@Composable
fun PreviewWrapper(modifier: Modifier = Modifier) {
    IconSection(modifier)
}

internal fun PurchaseFormInfoDeliveryModeResponseV6.toDeliveryPricingTokens() =
    this.mapByDeliveryModeAndWarranty.mapValues {
        val warranty = it.value["without_warranty"]!!
        warranty.pricingToken
    }

/**
 * Each value must be a Map whose values are PricesItemsV6, or a ClassCastException is thrown; both
 * key levels are kept.
 */
internal fun Map<*, *>.toNestedPricingTokens() =
    this.mapValues { delivery ->
        (delivery.value as Map<*, *>).mapValues { contactMedium ->
            (contactMedium.value as PricesItemsV6).pricingToken
        }
    }
