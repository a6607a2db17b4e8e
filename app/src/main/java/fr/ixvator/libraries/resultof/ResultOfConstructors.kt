package fr.ixvator.libraries.resultof

/** Wraps this value as a success. */
fun <S> S.asSuccess(): ResultOf<S, Nothing> = ResultOf.Success(this)

/** Wraps this value as a failure. */
fun <F> F.asFailure(): ResultOf<Nothing, F> = ResultOf.Failure(this)
