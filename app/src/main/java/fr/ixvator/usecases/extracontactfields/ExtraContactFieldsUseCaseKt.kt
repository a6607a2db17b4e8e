/*
 * Holds the name keys that the contact form's name fields are matched by.
 */
package fr.ixvator.usecases.extracontactfields

const val FIRSTNAME_FIELD = "firstname"
const val LASTNAME_FIELD = "lastname"
