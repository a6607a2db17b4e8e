/*
 * Project names for the project_name datalayer entry; only AbuseReport exists.
 */
package fr.ixvator.features.adreport.tracking

sealed class Project(val name: String) {
    data object AbuseReport : Project("abuse_report")
}
