package app.section

/**
 * @property originalSection The original section.
 * @property securityLevel The security level of the section.
 */
internal class ProtectedSection(
    val originalSection: AccountPage,
    val securityLevel: SatisfactionLevel
) : PhoneAuthStep
