package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.holidayscore.R

/**
 * Returns a list of payment protection warranty items.
 * @return A list of string that contains payment warranty details.
 */
@Composable
fun listOfPaymentWarrantyItems(): List<AnnotatedString> {
    // These four payment items are read in resource order, and annotatedStringResource keeps any
    // styling defined in each string.
    return listOf(
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_payment_item1),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_payment_item2),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_payment_item3),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_payment_item4)
    )
}

/**
 * Returns a list of insurance protection warranty items.
 * @return A list of strings that contains insurance warranty details.
 */
@Composable
fun listOfInsuranceWarrantyItems(): List<AnnotatedString> {
    // These three insurance items are read in resource order; adding an item here needs a matching
    // string resource.
    return listOf(
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_insurance_item1),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_insurance_item2),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_details_description_insurance_item3)
    )
}
