// The start: a stand-in server with one world and one player, run from the console.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        start(args[0], Arrays.copyOfRange(args, 1, args.length));
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line));
    }

    public static Player start(String name, String... plugins) throws Exception {
        World world = new World();
        Bukkit.getWorlds().add(world);
        Player player = new Player(name, new Location(world, 0, 0, 0));
        for (String plugin : plugins)
            Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().loadPlugin(new File(plugin)));
        return player;
    }
}
