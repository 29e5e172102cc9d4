// Bukkit API stand-in; a plug-in keeps its config in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private URLClassLoader loader;
    private File configFile;

    public void init(URLClassLoader loader, Map<String, Object> description) {
        this.loader = loader;
        configFile = new File("plugins/" + description.get("name") + "/config.yml");
        for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet())
            commands.put((String) name, new Command());
    }

    public void onLoad() {}
    public void onEnable() {}
    public Command getCommand(String name) { return commands.get(name); }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        if (configFile.exists())
            return;
        try (InputStream in = loader.findResource("config.yml").openStream()) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the file anew on each call; Bukkit loads it once, keeps it, and adds the jar's config
     * as defaults.
     */
    public FileConfiguration getConfig() {
        try (Reader reader = new FileReader(configFile)) {
            return new Yaml().loadAs(reader, FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
