/*
 * Singleton Comment subtype with no data. equals accepts any UnconditionedComment, and hashCode
 * returns a constant, so equal instances always hash alike.
 */
package domain.comment;

public final class UnconditionedComment extends Comment {

    public static final UnconditionedComment INSTANCE = new UnconditionedComment();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnconditionedComment);
    }

    @Override
    public int hashCode() {
        return -895071894;
    }

    @Override
    public String toString() {
        return "UnconditionedComment";
    }
}
