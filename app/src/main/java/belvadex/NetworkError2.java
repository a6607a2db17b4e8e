/*
 * Empty interface that HttpError implements, giving such errors one common type.
 */
package belvadex;

public interface NetworkError2 { }
