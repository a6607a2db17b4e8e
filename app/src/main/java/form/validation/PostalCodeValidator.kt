/*
 * Empty input or five characters accepted by PriceParser.isAllDigits is Valid; anything else, such
 * as "1234", gets the zip code error.
 */
package form.validation

import app.text3.PriceParser
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class PostalCodeValidator : FieldValidator {
    override fun validate(value: String): FieldStatus =
        if (value.isEmpty() || (PriceParser.isAllDigits(value) && value.length == 5)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(R.string.app_location_zip_code_error)
        }
}
