// Bukkit API stand-in; every event here is a player's.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

    private final Player player;
    public boolean cancelled;

    public Event(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
