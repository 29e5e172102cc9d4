// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            values = new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) { return values.get(path) == null ? null : values.get(path).toString(); }
    public List<?> getList(String path) { return values.get(path) instanceof List<?> list ? list : null; }

    public List<String> getStringList(String path) { return getList(path).stream().map(String::valueOf).toList(); }
}
