package app.content2;

/**
 * Common base of a landing page's content sections: each one carries the id of its block.
 */
public abstract class NoneEventCreator {
    public final String id;

    public NoneEventCreator(String id) {
        this.id = id;
    }
}
