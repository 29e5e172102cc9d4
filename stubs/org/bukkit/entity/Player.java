// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {

    private final PlayerInventory inventory = new PlayerInventory();
    public boolean sneaking, sprinting;

    public Player(String name, Location location) {
        super(name, EntityType.PLAYER, location);
        Bukkit.getOnlinePlayers().add(this);
    }

    public PlayerInventory getInventory() { return inventory; }
    public boolean isSneaking() { return sneaking; }
    public boolean isSprinting() { return sprinting; }
    public void playSound(Location location, Sound sound, float volume, float pitch) {}

    public Location getEyeLocation() {
        Location at = getLocation(), eye = new Location(at.getWorld(), at.x, at.y + 1.62, at.z);
        eye.yaw = at.yaw;
        eye.pitch = at.pitch;
        return eye;
    }

    public static class PlayerInventory {

        public final List<ItemStack> contents = new ArrayList<>();

        /**
         * Appends each stack as given; Bukkit merges into existing stacks, caps at stack size and
         * returns what did not fit.
         */
        public void addItem(ItemStack... items) { contents.addAll(Arrays.asList(items)); }
    }
}
