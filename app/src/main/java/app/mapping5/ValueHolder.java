/*
 * Wraps one ImageUploadDependencies reference in the final data field.
 */
package app.mapping5;

import ad.mapping.ImageUploadDependencies;

public final class ValueHolder {

    public final ImageUploadDependencies data;

    public ValueHolder(ImageUploadDependencies imageUploadDependencies) {
        this.data = imageUploadDependencies;
    }
}
