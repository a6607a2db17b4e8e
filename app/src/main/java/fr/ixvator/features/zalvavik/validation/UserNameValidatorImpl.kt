/*
 * Injectable validator that keeps the default, accepting every username.
 */
package fr.ixvator.features.zalvavik.validation

import javax.inject.Inject

class UserNameValidatorImpl @Inject constructor() : UserNameValidator
