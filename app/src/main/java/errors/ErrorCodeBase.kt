package errors

/**
 * The error codes a failed network call maps to; callers map each code exhaustively.
 */
sealed interface ErrorCodeBase

data object ErrorCodeNotFound : ErrorCodeBase

data object ErrorCodeBadRequest : ErrorCodeBase

data object ErrorCodeTooManyRequests : ErrorCodeBase

data object ErrorCodeServer : ErrorCodeBase

data object ErrorCodeNetwork : ErrorCodeBase

data object ErrorCodeUnknown : ErrorCodeBase
