/*
 * serializer() returns the shared ActivePlaceHolderRequestUserAgentSerializer.INSTANCE regardless
 * of the instance.
 */
package com.fenlelia.domains.zalvavo.entities;

import kotlinx.serialization.KSerializer;

public final class ButtonEntity2 {

    public final KSerializer serializer() {
        return ActivePlaceHolderRequestUserAgentSerializer.INSTANCE;
    }
}
