/*
 * Lists the ways a credentials init call can fail, as singleton cases of a sealed interface so a
 * `when` over them can be exhaustive.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.init

public sealed interface InitFailure {
    public object Network : InitFailure
    public object Conflict : InitFailure
    public object NotFound : InitFailure
    public object Technical : InitFailure
    public object BadFormat : InitFailure
    public object TooManyRequest : InitFailure
    public object ServiceUnavailable : InitFailure
    public object UnprocessableEntity : InitFailure
}
