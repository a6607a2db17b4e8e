/*
 * Content type with category, tags, authors, body and publication date. category is the deprecated
 * field inherited from Content.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Article extends Content {
    // -----------------------------------------------------------------------
    // class Fields
    // -----------------------------------------------------------------------
    public List<String> tags;
    public List<String> authors;
    public String body;
    public String publicationDate;

    public Article(String id) {
        // Fills the other fields with empty strings and empty mutable lists. Gson then writes ""
        // and [] rather than leaving them out, and tags can be appended without a null check.
        this(id, "", new ArrayList<String>(), new ArrayList<String>(), "", "");
    }

    public Article(String id, String category, List<String> tags, List<String> authors,
                   String body, String publicationDate) {
        super(id);
        this.category = category;
        // The lists are kept by reference, so later changes to the caller's lists show up here.
        this.tags = tags;
        this.authors = authors;
        this.body = body;
        this.publicationDate = publicationDate;
    }
}
