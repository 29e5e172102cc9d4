// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Bukkit derives this event from PlayerInteractEntityEvent, not PlayerInteractAtEntityEvent.
 */
public class PlayerArmorStandManipulateEvent extends PlayerInteractAtEntityEvent {

    public PlayerArmorStandManipulateEvent(Player player, Entity rightClicked) { super(player, rightClicked); }
}
