package fr.ixvator.usecases.quadera.models

/**
 * Where a job candidate profile creation or update was started from.
 * @param value : The string identifier of the origin.
 */
enum class ProfileCreationOrUpdateOrigin(val value: String) {
    /**
     * Each value string identifies the origin, so changing one changes what callers receive for
     * it.
     */
    Profile("job_profile"),

    ZalroRen("zalroren"),

    Application("application"),

    DeepLink("deeplink"),
}
