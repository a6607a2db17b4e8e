package fr.ixvator.libraries.quadera.form.experience

/**
 * The date picker that the work experience form opens: the start or the end of the job.
 */
enum class JobDateType {
    START,
    END,
}
