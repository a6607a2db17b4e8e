/*
 * Declares an interface that adds no members to ActivationMethod and only narrows the type.
 */
package ad.options2;

import app.photo.quota.ActivationMethod;

public interface ExtendedSerializer extends ActivationMethod {
}
