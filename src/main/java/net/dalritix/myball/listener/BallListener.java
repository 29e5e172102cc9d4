/*
 * Turns a placed ball item into an invisible, invulnerable small armor stand that wears the
 * configured material as a helmet and is tagged id BALL in its persistent data. It then makes that
 * stand act like a ball. Players moving into it kick it along their look direction with an upward
 * boost taken from the walk or sprint speed settings. Sneaking right-click picks it back up as an
 * item, and other interactions with a tagged stand are cancelled.
 */
package net.dalritix.myball.listener;

import de.tr7zw.nbtapi.NBTCompound;
import de.tr7zw.nbtapi.NBTEntity;
import de.tr7zw.nbtapi.NBTItem;

import net.dalritix.myball.MyBall;
import net.dalritix.myball.utils.Ball;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class BallListener implements Listener {

    private final MyBall instance;

    public BallListener(MyBall instance) {
        this.instance = instance;
        // Registers itself on construction, so creating the object is enough to activate the
        // handlers.
        Bukkit.getPluginManager().registerEvents(this, instance);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onBallPlace(BlockPlaceEvent event) {

        Player player = event.getPlayer();
        ItemStack itemStack = event.getItemInHand();
        Location location = event.getBlock().getLocation();
        location.setPitch(player.getEyeLocation().getPitch());
        location.setYaw(player.getEyeLocation().getYaw());
        // Centres the stand on the placed block and turns it the way the player is looking.
        location.add(0.5, 0, 0.5);

        // Only uncancelled items tagged id BALL are handled; other placements pass through.
        if (!event.isCancelled() && new NBTItem(itemStack).getString("id").equals("BALL")) {

            // A ball needs a non-empty block beneath it; otherwise the placement is cancelled.
            if (!event.getBlock().getRelative(BlockFace.DOWN).isEmpty()) {

                // Spawned at the origin of the first world, then moved into place once set up
                ArmorStand ball = (ArmorStand) location.getWorld().spawnEntity(new Location(Bukkit.getWorlds().get(0), 0, 0, 0), EntityType.ARMOR_STAND);

                ball.setBasePlate(false);
                ball.setVisible(false);
                ball.setInvulnerable(true);
                ball.setCanPickupItems(false);
                ball.getEquipment().setHelmet(new ItemStack(Material.getMaterial(MyBall.getConfigManager().getMessage("BALL_MATERIAL"))));
                ball.setSmall(true);
                ball.teleport(location);

                NBTCompound nbt = new NBTEntity(ball).getPersistentDataContainer();
                nbt.setString("id", "BALL");

                player.playSound(event.getBlock().getLocation(), Sound.BLOCK_SLIME_BLOCK_PLACE, 1, 1);
                // The block the item placed is replaced with air, so only the stand remains.
                event.getBlock().setType(Material.AIR);
            } else {
                event.setCancelled(true);
            }
        }
    }
    @EventHandler(priority = EventPriority.MONITOR)
    public void onBallInteract(PlayerInteractAtEntityEvent event) {
        System.out.println("PlayerInteractAtEntityEvent");
        if(!new NBTEntity(event.getRightClicked()).getPersistentDataContainer().getString("id").equals("BALL")) {
            return;
        }

        // Sneaking right-click picks the ball up: the stand is removed and a new tagged ball item
        // drops where it stood. The event is cancelled either way.
        if(event.getPlayer().isSneaking()){
            event.getRightClicked().remove();
            event.getRightClicked().getLocation().getWorld().dropItem(event.getRightClicked().getLocation(), Ball.BALL.getItemStack(Ball.BALL));
        }
        event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onBallInteract(PlayerArmorStandManipulateEvent event) {
        System.out.println("PlayerArmorStandManipulateEvent");
        // Stops players taking or swapping the helmet on a tagged stand.
        if(!new NBTEntity(event.getRightClicked()).getPersistentDataContainer().getString("id").equals("BALL")) {
            return;
        }
        System.out.println("Manipulate | отмена действия");
        event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onBallApproach(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // Checks entities within one block on each axis after every movement, so a ball is kicked
        // again and again while the player stays close.
        for (Entity entity : player.getNearbyEntities(1, 1, 1)) {

            NBTCompound nbt = new NBTEntity(entity).getPersistentDataContainer();

            if (entity.getType().equals(EntityType.ARMOR_STAND) && nbt.hasKey("id") && nbt.getString("id").equals("BALL")) {

                // Speeds are read from config on each kick; sprinting replaces the walk value.
                double speed = Double.parseDouble(MyBall.getConfigManager().getMessage("SPEED_WALK"));

                if (player.isSprinting()) {
                    speed = Double.parseDouble(MyBall.getConfigManager().getMessage("SPEED_SPRINT"));
                }

                // Example: with speed 0.5 the kick is the unit look direction plus 1.0 upward,
                // since the doubled speed goes into the Y component only.
                Vector vector = player.getEyeLocation().getDirection().add(new Vector(0, speed * 2, 0));
                entity.getLocation().getWorld().spawnParticle(Particle.SLIME, entity.getLocation(), 10);
                player.playSound(entity.getLocation(), Sound.BLOCK_SLIME_BLOCK_FALL, 1, 1);

                entity.setVelocity(vector);
            }
        }
    }
}
