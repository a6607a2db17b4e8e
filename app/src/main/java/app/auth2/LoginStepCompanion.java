package app.auth2;

/** Companion object of {@link LoginStep}. */
public final class LoginStepCompanion {
}
