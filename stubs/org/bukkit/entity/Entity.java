// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Entity extends CommandSender {

    private final EntityType type;
    private Location location;
    public Vector velocity = new Vector(0, 0, 0);
    public final Map<String, String> nbt = new HashMap<>();

    public Entity(String name, EntityType type, Location location) {
        super(name);
        this.type = type;
        this.location = location;
        location.getWorld().entities.add(this);
    }

    public EntityType getType() { return type; }
    public Location getLocation() { return location; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public void remove() { location.getWorld().entities.remove(this); }
    public void teleport(Location location) { this.location = location; }

    /**
     * Compares positions only; Bukkit grows the entity's bounding box by x, y and z and tests
     * other entities' boxes against it.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return location.getWorld().entities.stream().filter(entity -> entity != this && Math.abs(entity.location.x - location.x) <= x
                && Math.abs(entity.location.y - location.y) <= y && Math.abs(entity.location.z - location.z) <= z).toList();
    }
}
