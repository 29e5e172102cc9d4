// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

    public final ItemStack itemStack;

    public Item(Location location, ItemStack itemStack) {
        super("Item", EntityType.DROPPED_ITEM, location);
        this.itemStack = itemStack;
    }
}
