/*
 * Turns a Configuration into the ordered list of attachment providers to offer, as an RxJava
 * Function that can be passed to map. The camera comes first when images are supported. The file
 * provider comes next when documents or images are supported, and any extra providers are appended
 * last.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNotNull;

@AutoValue
public abstract class ListAttachmentMapper implements Function<Configuration, List<AttachmentProvider>> {

    @Override
    public List<AttachmentProvider> apply(Configuration configuration) {
        // Each call builds a new list, so a caller can change the result without affecting later
        // calls.
        final List<AttachmentProvider> attachmentProviderList = new ArrayList<>();

        // A null configuration adds neither built-in provider. For example, images on and
        // documents off gives [camera, file], while documents only gives [file].
        if (isNotNull(configuration) && configuration.isSupportImages()) {
            attachmentProviderList.add(getCameraProvider());
        }

        if (isNotNull(configuration) && (configuration.isSupportDocuments() || configuration.isSupportImages())) {
            attachmentProviderList.add(getFileProvider());
        }

        // Extra providers are appended whatever the configuration allows, so they also appear when
        // it is null.
        if (isNotNull(getOtherProviders())) {
            attachmentProviderList.addAll(getOtherProviders());
        }

        return attachmentProviderList;
    }

    @NonNull
    protected abstract AttachmentProvider getCameraProvider();

    @NonNull
    protected abstract AttachmentProvider getFileProvider();

    @Nullable
    protected abstract List<AttachmentProvider> getOtherProviders();

    public static ListAttachmentMapper create(@NonNull final AttachmentProvider cameraProvider,
                                              @NonNull final AttachmentProvider fileProvider,
                                              @Nullable final List<AttachmentProvider> otherProviders) {
        return new AutoValue_ListAttachmentMapper(cameraProvider, fileProvider, otherProviders);
    }

    /**
     * The two-argument form passes null for the extras, so apply returns at most the camera and
     * file providers.
     */
    public static ListAttachmentMapper create(@NonNull final AttachmentProvider cameraProvider,
                                              @NonNull final AttachmentProvider fileProvider) {
        return create(cameraProvider, fileProvider, null);
    }

}
