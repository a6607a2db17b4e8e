/*
 * Closed set of two singleton markers. FirstPriority and SecondPriority have private constructors,
 * so each INSTANCE is the only object of its type and can be compared with == or instanceof.
 */
package app.info;

public abstract class PriorityMap {

    public static final class FirstPriority extends PriorityMap {
        public static final FirstPriority INSTANCE = new FirstPriority();

        private FirstPriority() {
        }
    }


    public static final class SecondPriority extends PriorityMap {
        public static final SecondPriority INSTANCE = new SecondPriority();

        private SecondPriority() {
        }
    }

}
