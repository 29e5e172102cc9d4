// Bukkit API stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {

    /**
     * Returns a new vector; Bukkit's add changes this one.
     */
    public Vector add(Vector vector) { return new Vector(x + vector.x, y + vector.y, z + vector.z); }
}
