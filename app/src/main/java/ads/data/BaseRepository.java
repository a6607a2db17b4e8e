/*
 * Declares an empty abstract class with no fields or methods, so subclasses inherit no state or
 * behavior from it.
 */
package ads.data;

public abstract class BaseRepository {
}
