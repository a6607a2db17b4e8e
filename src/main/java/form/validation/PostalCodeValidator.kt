package form.validation

import app.text.isAllDigits
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

class PostalCodeValidator : FieldValidator {
    override fun validate(value: String): FieldStatus =
        if (value.isEmpty() || (value.isAllDigits() && value.length == 5)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(R.string.app_location_zip_code_error)
        }
}
