/*
 * Defines a throwable whose message names the ForgotPasswordMappers method and the missing
 * parameter.
 */
package fr.ixvator.usecases.forgotpassword.internal.mappers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class MissingParameterException(
    method: String,
    parameter: String,
) : Throwable(message = "ForgotPasswordMappers#$method(): parameter $parameter is missing !")
