/*
 * Holds the company checkbox's checked flag, and data class equality compares only that flag.
 */
package fr.ixvator.libraries.searchfilters

public data class CompanyCheckBoxState(val isChecked: Boolean)
