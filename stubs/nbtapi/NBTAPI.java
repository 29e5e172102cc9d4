// Stand-in for the NBTAPI plug-in.
package nbtapi;

public class NBTAPI extends org.bukkit.plugin.java.JavaPlugin {
}
