/*
 * Abstract base class with no members; DeleteExperience is one concrete subtype.
 */
package app.experience;

public abstract class ExperienceAction {
}
