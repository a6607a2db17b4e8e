/*
 * Backs ListAttachmentMapper with a camera provider and a file provider, both required, and an
 * optional list of extra providers. Equality and hashing cover all three fields, and a null extra
 * list counts as equal only to another null list.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import java.util.List;

final class AutoValue_ListAttachmentMapper extends ListAttachmentMapper {

    private final AttachmentProvider cameraProvider;
    private final AttachmentProvider fileProvider;
    private final List<AttachmentProvider> otherProviders;

    AutoValue_ListAttachmentMapper(
            AttachmentProvider cameraProvider,
            AttachmentProvider fileProvider,
            @Nullable List<AttachmentProvider> otherProviders) {
        // The null checks throw NullPointerException when the object is built, so the @NonNull
        // getters can never hand back null.
        if (cameraProvider == null) {
            throw new NullPointerException("Null cameraProvider");
        }
        this.cameraProvider = cameraProvider;
        if (fileProvider == null) {
            throw new NullPointerException("Null fileProvider");
        }
        this.fileProvider = fileProvider;
        // No check here, because otherProviders may be null; ListAttachmentMapper.apply then adds
        // no extra providers.
        this.otherProviders = otherProviders;
    }

    @NonNull
    @Override
    protected AttachmentProvider getCameraProvider() {
        return cameraProvider;
    }

    @NonNull
    @Override
    protected AttachmentProvider getFileProvider() {
        return fileProvider;
    }

    @Nullable
    @Override
    protected List<AttachmentProvider> getOtherProviders() {
        return otherProviders;
    }

    @Override
    public String toString() {
        return "ListAttachmentMapper{"
                + "cameraProvider=" + cameraProvider + ", "
                + "fileProvider=" + fileProvider + ", "
                + "otherProviders=" + otherProviders
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ListAttachmentMapper) {
            ListAttachmentMapper that = (ListAttachmentMapper) o;
            return (this.cameraProvider.equals(that.getCameraProvider()))
                    && (this.fileProvider.equals(that.getFileProvider()))
                    && (this.otherProviders == null ? that.getOtherProviders() == null : this.otherProviders.equals(that.getOtherProviders()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the order camera, file,
        // others, so where a field sits changes the result and not only its hash.
        int h = 1;
        h *= 1000003;
        h ^= this.cameraProvider.hashCode();
        h *= 1000003;
        h ^= this.fileProvider.hashCode();
        h *= 1000003;
        // A null list adds 0, which agrees with equals treating two null lists as equal.
        h ^= (otherProviders == null) ? 0 : this.otherProviders.hashCode();
        return h;
    }

}
