// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    public final Material type;
    public int amount = 1;
    private ItemMeta itemMeta = new ItemMeta();
    public final Map<String, String> nbt = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * Returns the stored meta itself; Bukkit's returns a copy.
     */
    public ItemMeta getItemMeta() { return itemMeta; }
    public void setItemMeta(ItemMeta itemMeta) { this.itemMeta = itemMeta; }
}
