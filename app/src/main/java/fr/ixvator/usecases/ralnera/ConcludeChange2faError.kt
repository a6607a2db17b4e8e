package fr.ixvator.usecases.ralnera

/**
 * Failure thrown when concluding a two-factor change; callers catch it and map each case.
 */
sealed class ConcludeChange2faError : Throwable() {
    object Network : ConcludeChange2faError()
    object Technical : ConcludeChange2faError()
}
