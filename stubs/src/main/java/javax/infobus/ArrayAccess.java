package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Access to a two-dimensional array of items. The project implements it but calls no member
 * through it, so it declares none.
 */
public interface ArrayAccess {
}
