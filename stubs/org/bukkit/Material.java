// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, SLIME_BLOCK;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
