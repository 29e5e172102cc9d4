// Bukkit API stand-in.
package org.bukkit;

public enum Sound { BLOCK_SLIME_BLOCK_PLACE, BLOCK_SLIME_BLOCK_FALL }
