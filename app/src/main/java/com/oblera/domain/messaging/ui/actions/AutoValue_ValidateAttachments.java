/*
 * Holds the configuration agent and the content type provider that ValidateAttachments reads
 * through its abstract getters. Both are required. Two instances are equal when both collaborators
 * are equal, and the hash mixes them in the same order.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_ValidateAttachments extends ValidateAttachments {

    private final ConfigurationAgent configurationAgent;
    private final ContentTypeProvider contentTypeProvider;

    AutoValue_ValidateAttachments(
            ConfigurationAgent configurationAgent,
            ContentTypeProvider contentTypeProvider) {
        // Each argument is checked just before it is stored, so a null argument ends construction
        // with NullPointerException and the @NonNull getters can rely on non-null values.
        if (configurationAgent == null) {
            throw new NullPointerException("Null configurationAgent");
        }
        this.configurationAgent = configurationAgent;
        if (contentTypeProvider == null) {
            throw new NullPointerException("Null contentTypeProvider");
        }
        this.contentTypeProvider = contentTypeProvider;
    }

    @NonNull
    @Override
    ConfigurationAgent getConfigurationAgent() {
        return configurationAgent;
    }

    @NonNull
    @Override
    ContentTypeProvider getContentTypeProvider() {
        return contentTypeProvider;
    }

    @Override
    public String toString() {
        return "ValidateAttachments{"
                + "configurationAgent=" + configurationAgent + ", "
                + "contentTypeProvider=" + contentTypeProvider
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against the abstract type, so the other object's values are read through its
        // getters and not through its fields.
        if (o instanceof ValidateAttachments) {
            ValidateAttachments that = (ValidateAttachments) o;
            return (this.configurationAgent.equals(that.getConfigurationAgent()))
                    && (this.contentTypeProvider.equals(that.getContentTypeProvider()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is ((1000003 ^ agentHash) * 1000003) ^ providerHash; the second multiply keeps
        // the two fields from simply cancelling through XOR.
        int h = 1;
        h *= 1000003;
        h ^= this.configurationAgent.hashCode();
        h *= 1000003;
        h ^= this.contentTypeProvider.hashCode();
        return h;
    }

}
