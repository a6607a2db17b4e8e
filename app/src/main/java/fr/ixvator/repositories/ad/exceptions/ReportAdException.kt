/*
 * Sealed set of failures for reporting an ad, so a when over the subclasses can cover every case.
 */
package fr.ixvator.repositories.ad.exceptions

sealed class ReportAdException : Exception() {
    class Network : ReportAdException()
    /**
     * Each field's error message may be null independently of the others.
     */
    class Form(val reportMotiveError: String?, val nameError: String?, val mailError: String?, val messageError: String?) : ReportAdException()
    class Maintenance : ReportAdException()
    class Communication : ReportAdException()
    class Default : ReportAdException()
}
