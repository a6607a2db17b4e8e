/*
 * Abstract Comment subtype whose subclasses must report an OptionState.
 */
package domain.comment;

public abstract class CommentWithOptions extends Comment {

    public abstract OptionState getOptionState();
}
