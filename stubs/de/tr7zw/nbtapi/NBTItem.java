// NBT-API stand-in: it tags a copy of the item.
package de.tr7zw.nbtapi;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class NBTItem extends NBTCompound {

    private final ItemStack item;

    public NBTItem(ItemStack item) {
        super(new HashMap<>(item.nbt));
        this.item = item;
    }

    public ItemStack getItem() {
        ItemStack copy = new ItemStack(item.type);
        copy.setAmount(item.amount);
        copy.setItemMeta(item.getItemMeta());
        copy.nbt.putAll(tags);
        return copy;
    }
}
