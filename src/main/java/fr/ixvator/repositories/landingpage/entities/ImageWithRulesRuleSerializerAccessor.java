/*
 * Hands callers ImageWithRulesRuleSerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class ImageWithRulesRuleSerializerAccessor {
    public final KSerializer serializer() {
        return ImageWithRulesRuleSerializer.INSTANCE;
    }
}
