/*
 * Abstract class with no members, serving only as a supertype.
 */
package app.coroutines12;

public abstract class KycDocumentBase {
}
