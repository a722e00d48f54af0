package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * More than one column has the given name; only declared by the project.
 */
public class DuplicateColumnException extends Exception {
}
