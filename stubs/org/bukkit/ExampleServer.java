// The start: a stand-in server with one world, one player and the plug-ins named, run from the console.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        start(args[0], Arrays.copyOfRange(args, 1, args.length));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine())
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), console.nextLine());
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
