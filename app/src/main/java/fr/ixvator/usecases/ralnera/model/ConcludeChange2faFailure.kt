/*
 * Two singleton failures a concluded two-factor change can report.
 */
package fr.ixvator.usecases.ralnera.model

interface ConcludeChange2faFailure {
    object Network : ConcludeChange2faFailure
    object Technical : ConcludeChange2faFailure
}
