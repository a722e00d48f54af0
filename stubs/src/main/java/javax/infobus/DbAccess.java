package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The database behind a rowset; only a return type in the project, so it declares nothing.
 */
public interface DbAccess {
}
