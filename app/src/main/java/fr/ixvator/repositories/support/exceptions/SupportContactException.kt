/*
 * Sealed set of support contact failure kinds, so a `when` over them can be exhaustive. Only Form
 * carries data: one nullable error message per field.
 */
package fr.ixvator.repositories.support.exceptions

sealed class SupportContactException : Exception() {
    class Network : SupportContactException()
    class Form(
        val bodyError: String?,
        val nameError: String?,
        val mailError: String?
    ) : SupportContactException()

    class Maintenance : SupportContactException()
    class Communication : SupportContactException()
    class Default : SupportContactException()
}
