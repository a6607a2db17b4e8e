/*
 * Five stateless singletons, distinguishable only by reference because neither Kind nor KindBase
 * overrides equals.
 */
package zalroren;

public final class Kind extends KindBase {

    public static final Kind first = new Kind();
    public static final Kind second = new Kind();
    public static final Kind third = new Kind();
    public static final Kind fourth = new Kind();
    public static final Kind fifth = new Kind();
}
