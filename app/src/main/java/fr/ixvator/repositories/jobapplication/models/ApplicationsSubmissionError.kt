/*
 * Failure reasons for a batch application submission: network or technical.
 */
package fr.ixvator.repositories.jobapplication.models

sealed class ApplicationsSubmissionError {
    object Network : ApplicationsSubmissionError()
    object Technical : ApplicationsSubmissionError()
}
