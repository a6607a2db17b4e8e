/*
 * Groups the sector, function and certification options shown on a candidate form.
 */
package fr.ixvator.usecases.quadera.models

data class JobData(
    val sectors: List<CandidateFormData>,
    val functions: List<CandidateFormData>,
    val certifications: List<CandidateFormData>,
)
