/*
 * Pairs an index with its label, both as nullable strings.
 */
package fr.ixvator.repositories.appsdata.entity

data class AdParameterValue(val index: String?, val label: String?)
