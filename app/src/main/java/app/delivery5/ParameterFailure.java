package app.delivery5;

/**
 * Base type for parameter failures, such as {@link InvalidParameter}.
 */
public abstract class ParameterFailure {
}
