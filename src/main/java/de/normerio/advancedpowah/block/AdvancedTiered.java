/*
 * Lets code read the AdvancedTier from any block class that implements it.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;

public interface AdvancedTiered
{
	AdvancedTier getAdvancedTier();
}
