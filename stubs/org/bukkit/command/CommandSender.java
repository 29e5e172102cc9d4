// Bukkit API stand-in; the console has every permission.
package org.bukkit.command;

import java.util.*;

import org.bukkit.Bukkit;

public class CommandSender {

    private final String name;
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean hasPermission(String permission) { return this == Bukkit.getConsoleSender() || permissions.contains(permission); }

    /**
     * Keeps every message in messages and prints it to standard output; Bukkit delivers it to the
     * sender instead.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }
}
