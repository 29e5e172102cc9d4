// NBT-API stand-in.
package de.tr7zw.nbtapi;

import org.bukkit.entity.Entity;

public record NBTEntity(Entity entity) {

    public NBTCompound getPersistentDataContainer() { return new NBTCompound(entity.nbt); }
}
