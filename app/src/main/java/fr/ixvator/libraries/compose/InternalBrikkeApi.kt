package fr.ixvator.libraries.compose

/**
 * Marks the declaration is an internal Brikke API that should not be used from outside of
 * Brikke libraries. No compatibility guarantees are provided. It is recommended ask your Product Owner
 * or your designer to modify your interface to respect Brikke design system.As a last resort you can
 * report your use-case of internal API to Brikke owners, so stable API could be provided instead in a
 * next version of Brikke
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.PROPERTY,
)
/**
 * BINARY retention keeps the marker in compiled classes so the opt-in check still applies to
 * callers in other modules.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This is an internal fr.ixvator.libraries.compose API that should not be used from outside of " +
            "fr.ixvator.libraries.compose. No compatibility guarantees are provided. It is recommended ask your Product Owner " +
            "or your designer to modify your interface to respect Brikke design system." +
            "As a last resort you can report your use-case of internal API to fr.ixvator.libraries.compose owners, so stable API" +
            " could be provided instead in a next version of Brikke"
)
/**
 * ERROR level makes any use without an explicit opt-in fail to compile, unlike the experimental
 * marker's warning.
 */
public annotation class InternalBrikkeApi
