/*
 * Single-constant enum holding the ball item built from the BALL_MATERIAL, BALL_NAME and BALL_LORE
 * settings; it is built on first use of the enum, so the config manager must already be set up.
 */
package net.dalritix.myball.utils;

import de.tr7zw.nbtapi.NBTItem;

import net.dalritix.myball.MyBall;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum Ball {

    BALL(ItemUtil.getBuilder(Material.getMaterial(MyBall.getConfigManager()
            .getMessage("BALL_MATERIAL")))
            .setName(MyBall.getConfigManager()
                    .getMessage("BALL_NAME"))
            .setLore(MyBall.getConfigManager()
                    .getList("BALL_LORE"))
            .build());

    private final ItemStack itemStack;

    Ball(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    /**
     * Tags the item with id set to the constant's name, the tag the listener checks.
     */
    public ItemStack getItemStack(Ball ball) {
        NBTItem nbtItem = new NBTItem(itemStack);
        nbtItem.setString("id", ball.name());
        return nbtItem.getItem();
    }

}
