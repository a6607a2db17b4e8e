/*
 * Request value wrapping a user id; two requests are equal when their ids are equal, and toString
 * adds a fixed brand label before the id.
 */
package app.wellador;


public final class WellaDorRequest {
    public final String userId;

    public WellaDorRequest(String userId) {
        this.userId = userId;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WellaDorRequest) && this.userId.equals(((WellaDorRequest) obj).userId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on userId, offset by a constant, which keeps it consistent with
        // equals; a null userId throws NullPointerException here and in equals against another
        // instance.
        return this.userId.hashCode() + 56531687;
    }

    @Override
    public final String toString() {
        return "WellaDorRequest(brand=samplemarket, userId=" + this.userId + ")";
    }
}
