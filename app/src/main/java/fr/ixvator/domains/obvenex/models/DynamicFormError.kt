/*
 * Closed set of dynamic form failures: Unknown wraps a throwable, and the other five cases are
 * singletons that carry no data.
 */
package fr.ixvator.domains.obvenex.models

sealed class DynamicFormError {

    data class Unknown(val throwable: Throwable) : DynamicFormError()
    object Network : DynamicFormError()
    object NotFound : DynamicFormError()
    object NotAcceptable : DynamicFormError()
    object EmptyCache : DynamicFormError()
    object StepNotFound : DynamicFormError()
}
