/*
 * Builds an ItemStack by chaining calls: getBuilder makes the stack and fetches its meta, setName
 * and setLore edit that meta, and build writes it back and returns the stack.
 */
package net.dalritix.myball.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {

    private final ItemStack itemStack;
    private final ItemMeta itemMeta;

    private ItemUtil(Material material) {
        itemStack = new ItemStack(material);
        itemMeta = itemStack.getItemMeta();
    }

    public static ItemUtil getBuilder(Material material){return new ItemUtil(material);}

    public ItemUtil setName(String name) {
        itemMeta.setDisplayName(name);
        return this;
    }

    public ItemUtil setLore(List<String> lore) {
        itemMeta.setLore(lore);
        return this;
    }

    public ItemStack build() {
        // Without this step the name and lore stay off the stack, since Bukkit's getItemMeta hands
        // out a copy.
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
