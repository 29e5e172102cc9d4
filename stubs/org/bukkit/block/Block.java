// Bukkit API stand-in.
package org.bukkit.block;

import java.util.List;

import org.bukkit.*;

public record Block(World world, int x, int y, int z) {

    public Material getType() { return world.blocks.getOrDefault(List.of(x, y, z), y < 0 ? Material.STONE : Material.AIR); }
    public void setType(Material type) { world.blocks.put(List.of(x, y, z), type); }
    public boolean isEmpty() { return getType() == Material.AIR; }
    public Block getRelative(BlockFace face) { return new Block(world, x, y + face.modY, z); }
    public Location getLocation() { return new Location(world, x, y, z); }
}
