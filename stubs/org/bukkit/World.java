// Bukkit API stand-in: a flat world, stone below y 0; it keeps drops by place.
package org.bukkit;

import java.util.*;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<Location, ItemStack> drops = new HashMap<>();

    public void dropItem(Location location, ItemStack item) { drops.put(location, item); }
    /**
     * Any type gives an ArmorStand here; Bukkit spawns an entity of the given type.
     */
    public Entity spawnEntity(Location location, EntityType type) { return new ArmorStand(location); }
    public void spawnParticle(Particle particle, Location location, int count) {}

    public record Block(World world, int x, int y, int z) {

        public Material getType() { return world.blocks.getOrDefault(List.of(x, y, z), y < 0 ? Material.STONE : Material.AIR); }
        public void setType(Material type) { world.blocks.put(List.of(x, y, z), type); }
        public boolean isEmpty() { return getType() == Material.AIR; }
        public Block getRelative(BlockFace face) { return new Block(world, x, y + face.modY, z); }
        public Location getLocation() { return new Location(world, x, y, z); }
    }
}
