// Bukkit API stand-in; a plug-in keeps its config in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private URLClassLoader loader;
    private File configFile;
    private FileConfiguration config;
    public boolean enabled;

    public final void init(URLClassLoader loader, Map<String, Object> description) {
        this.loader = loader;
        configFile = new File("plugins/" + description.get("name") + "/config.yml");
        for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet())
            commands.put((String) name, new PluginCommand(this));
    }

    public void onLoad() {}
    public void onEnable() {}
    public PluginCommand getCommand(String name) { return commands.get(name); }

    public void saveDefaultConfig() {
        try (InputStream in = loader.findResource("config.yml").openStream()) {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists())
                Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null)
            config = new FileConfiguration(configFile);
        return config;
    }
}
