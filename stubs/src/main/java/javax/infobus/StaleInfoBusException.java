package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Declared by {@link InfoBus#addDataProducer(InfoBusDataProducer)}; the buses of this stand-in
 * never go stale, so it is never thrown.
 */
public class StaleInfoBusException extends Exception {
}
