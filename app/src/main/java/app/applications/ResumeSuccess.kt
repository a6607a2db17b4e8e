/*
 * Wraps one Resume; its text form reads SuccessGetDefault.
 */
package app.applications

data class ResumeSuccess(val resume: Resume): JobFilter() {
    override fun toString(): String = "SuccessGetDefault(resume=$resume)"
}
