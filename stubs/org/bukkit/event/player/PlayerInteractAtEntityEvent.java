// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class PlayerInteractAtEntityEvent extends Event {

    private final Entity rightClicked;

    /**
     * Takes no click position, which Bukkit's constructor requires.
     */
    public PlayerInteractAtEntityEvent(Player player, Entity rightClicked) {
        super(player);
        this.rightClicked = rightClicked;
    }

    public Entity getRightClicked() { return rightClicked; }
}
