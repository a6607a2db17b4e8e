/*
 * Empty abstract serializable base that model classes can extend.
 */
package app.content.blocks;

import java.io.Serializable;

public abstract class BaseSerializableModel implements Serializable {}
