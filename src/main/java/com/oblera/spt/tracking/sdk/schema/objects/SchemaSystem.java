/*
 * Actor whose only value set here is the inherited id, which is written as "@id".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class SchemaSystem extends Actor {

    public SchemaSystem(String schemaId) {
        this.id = schemaId;
    }
}
