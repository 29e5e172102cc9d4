// Bukkit API stand-in: a flat world, stone below y 0.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Item dropItem(Location location, ItemStack item) { return new Item(location, item); }

    // Armor stands are all that the plug-in spawns.
    public Entity spawnEntity(Location location, EntityType type) { return new ArmorStand(location); }

    public void spawnParticle(Particle particle, Location location, int count) { System.out.println("[to all] " + particle); }
}
