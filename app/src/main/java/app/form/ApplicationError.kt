package app.form

/**
 * A validation error of an application form answer (wrong format, unchecked legal notice, ...);
 * each kind is a subclass that carries what its message needs.
 */
abstract class ApplicationError
