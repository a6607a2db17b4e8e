/*
 * Declares one suspending loader that takes a cursor, a string list and a continuation.
 */
package galnemex.message;

import java.util.List;

public interface ItemsLoader {

  public abstract Object loadItems(int cursor, List<String> items, kotlin.coroutines.Continuation<Object> continuation);
}
