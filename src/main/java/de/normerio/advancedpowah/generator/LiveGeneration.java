/*
 * Lets callers read a generator's current per-tick output without knowing its class.
 */
package de.normerio.advancedpowah.generator;

public interface LiveGeneration {
    long getCurrentGeneration();
}
