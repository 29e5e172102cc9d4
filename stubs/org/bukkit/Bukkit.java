// Bukkit API stand-in: the server, loading plug-ins from their plugin.yml; main is the start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<World> worlds = new ArrayList<>();
    private static final List<Player> players = new ArrayList<>();
    private static final CommandSender console = new CommandSender("CONSOLE");

    public static PluginManager getPluginManager() { return pluginManager; }
    public static CommandSender getConsoleSender() { return console; }
    public static List<World> getWorlds() { return worlds; }
    public static List<Player> getOnlinePlayers() { return players; }

    /**
     * Only an exact name, case ignored, finds a player here; Bukkit's getPlayer also accepts the
     * start of a name.
     */
    public static Player getPlayer(String name) {
        return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        start(args[0], Arrays.copyOfRange(args, 1, args.length));
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> dispatchCommand(console, line));
    }

    public static Player start(String name, String... plugins) throws Exception {
        World world = new World();
        worlds.add(world);
        Player player = new Player(name, new Location(world, 0, 0, 0));
        for (String plugin : plugins)
            pluginManager.enablePlugin(pluginManager.loadPlugin(new File(plugin)));
        return player;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = pluginManager.plugins.values().stream().map(plugin -> plugin.getCommand(words[0])).filter(Objects::nonNull).findFirst().orElse(null);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static class PluginManager {

        private final Map<String, JavaPlugin> plugins = new HashMap<>();
        private final List<Listener> listeners = new ArrayList<>();

        public JavaPlugin loadPlugin(File file) throws Exception {
            URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
            Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            plugin.init(loader, description);
            plugins.put((String) description.get("name"), plugin);
            plugin.onLoad();
            return plugin;
        }

        public JavaPlugin getPlugin(String name) { return plugins.get(name); }
        public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }
        /**
         * Only forgets the plug-in, so its commands stop resolving. Bukkit also calls onDisable
         * and unregisters the plug-in's listeners.
         */
        public void disablePlugin(JavaPlugin plugin) { plugins.values().remove(plugin); }
        public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

        // Each event class has handlers of its own.
        public void callEvent(Event event) throws Exception {
            // Handlers run in registration order, priority ignored, and a handler's exception
            // propagates. Bukkit runs handlers by priority and logs such exceptions.
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                        method.invoke(listener, event);
                }
            }
        }
    }
}
