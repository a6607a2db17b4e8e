/*
 * Stateless class whose single shared instance is created eagerly when the class loads.
 */
package app.profile4;

public final class NoOpSingleton {
   public static final NoOpSingleton instance = new NoOpSingleton();
}
