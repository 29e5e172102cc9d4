// Bukkit API stand-in: a flat world, stone below y 0, that keeps what is dropped by place.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<Location, ItemStack> drops = new HashMap<>();

    public void dropItem(Location location, ItemStack item) { drops.put(location, item); }
    public Entity spawnEntity(Location location, EntityType type) { return new ArmorStand(location); }
    public void spawnParticle(Particle particle, Location location, int count) {}
}
