package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Marker for the description of one interaction passed to {@link Communication#execute}.
 */
public interface InteractionSpec {
}
