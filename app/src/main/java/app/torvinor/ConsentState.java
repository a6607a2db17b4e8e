/*
 * An empty abstract base type; ConsentSuccessState extends it.
 */
package app.torviNor;

public abstract class ConsentState {}
