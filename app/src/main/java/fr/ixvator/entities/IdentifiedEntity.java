package fr.ixvator.entities;

/**
 * Parent of the reference entities (motives, categories, regions): holds the id that each of
 * them sets and compares.
 */
public class IdentifiedEntity {

    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
