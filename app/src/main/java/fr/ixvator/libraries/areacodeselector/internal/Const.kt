/*
 * Declares one module-internal string constant that serves as a key.
 */
package fr.ixvator.libraries.areacodeselector.internal

internal const val ACCOUNT_TYPE_CONSTRAINTS_HANDLE_KEY = "handle:accountTypeConstraint"
