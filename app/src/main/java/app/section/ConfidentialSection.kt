package app.section

/**
 * @property originalSection The original section.
 * @property securityLevel The security level of the section.
 */
internal class ConfidentialSection(
    val originalSection: AccountPage,
    val securityLevel: SatisfactionLevel
): PhoneAuthStep
