/*
 * Closed set of singleton errors, one each for an invalid last name, first name and mileage.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form

internal sealed class FormInputError {
    object InvalidLastName : FormInputError()
    object InvalidFirstName : FormInputError()
    object InvalidMileage : FormInputError()
}
