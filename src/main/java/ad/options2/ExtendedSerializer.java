package ad.options2;

/**
 * Adds no members to ActivationMethod.
 */
public interface ExtendedSerializer extends ActivationMethod {
}
