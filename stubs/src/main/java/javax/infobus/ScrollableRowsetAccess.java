package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Access to a rowset through a cursor. The project implements it but calls no member through it,
 * so it declares none.
 */
public interface ScrollableRowsetAccess {
}
