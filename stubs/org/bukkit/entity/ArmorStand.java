// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ArmorStand extends Entity {

    public boolean basePlate = true, visible = true, invulnerable, canPickupItems = true, small;
    private final EntityEquipment equipment = new EntityEquipment();

    public ArmorStand(Location location) { super("Armor Stand", EntityType.ARMOR_STAND, location); }
    public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void setCanPickupItems(boolean canPickupItems) { this.canPickupItems = canPickupItems; }
    public void setSmall(boolean small) { this.small = small; }
    public EntityEquipment getEquipment() { return equipment; }

    /**
     * Holds only a helmet slot, unlike Bukkit's EntityEquipment, which also covers the other
     * armour and hand slots.
     */
    public static class EntityEquipment {

        public ItemStack helmet;

        public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
    }
}
