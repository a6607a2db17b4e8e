/*
 * Stateless ViewState shared through PLACEHOLDER, whose every accessor returns null; any
 * Placeholder equals any other, and its hash is one fixed constant, which keeps hashing consistent
 * with that equality.
 */
package app.ad.model2;

public final class Placeholder extends ViewState {
        public static final Placeholder PLACEHOLDER = new Placeholder();

        @Override
        public final Boolean isLocked() {
            return null;
        }

        @Override
        public final Boolean isSelected() {
            return null;
        }

        @Override
        public final String imageUrl() {
            return null;
        }

        @Override
        public final String name() {
            return null;
        }

        @Override
        public final String subtitle() {
            return null;
        }

        @Override
        public final Float rating() {
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            // The class has no fields, so the type check alone decides equality.
            return this == obj || (obj instanceof Placeholder);
        }

        @Override
        public final int hashCode() {
            return 1147997841;
        }

        @Override
        public final String toString() {
            return "Placeholder";
        }
    }
