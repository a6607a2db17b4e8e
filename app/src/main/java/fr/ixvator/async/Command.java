/*
 * Functional interface whose single method gives a command its name, so a lambda can implement it.
 */
package fr.ixvator.async;

@FunctionalInterface
public interface Command {
	String name();
}
