/*
 * Carries the data for an article view, adding publication date, tags, authors and body to the
 * base content fields; the fields are public and are also read back through getters.
 */
package com.oblera.spt.tracking.sdk.models;

import java.util.HashMap;
import java.util.List;

public class ArticleViewData extends ContentViewData {
    public String publicationDate;
    public List<String> tags;
    public List<String> authors;
    public String body;

    public ArticleViewData(String contentId, String channel, List<String> tags, List<String> authors, String body, String publicationDate, HashMap<String, Object> customFields) {
        super(contentId, channel, customFields);
        // The channel also serves as the category; the super call has already stored it, so this
        // sets the same value again.
        this.category = channel;
        this.tags = tags;
        this.authors = authors;
        this.body = body;
        this.publicationDate = publicationDate;
    }

    /**
     * Short form: tags, authors, body, publication date and custom fields all stay null.
     */
    public ArticleViewData(String contentId, String category) {
        super(contentId, category);
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    @Override
    public String getCategory() {
        return category;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public String getBody() {
        return body;
    }
}
