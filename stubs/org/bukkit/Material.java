// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

/**
 * Only three materials exist in this stub, so any other name gives null, unlike Bukkit's full
 * list.
 */
public enum Material {
    AIR, STONE, SLIME_BLOCK;

    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equals(name)).findFirst().orElse(null);
    }
}
