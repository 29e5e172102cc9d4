// NBT-API stand-in.
package de.tr7zw.nbtapi;

import java.util.Map;

public class NBTCompound {

    final Map<String, String> tags;

    NBTCompound(Map<String, String> tags) { this.tags = tags; }
    public String getString(String key) { return tags.getOrDefault(key, ""); }
    public void setString(String key, String value) { tags.put(key, value); }
    public boolean hasKey(String key) { return tags.containsKey(key); }
}
