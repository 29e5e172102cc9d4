package net.dalritix.myball;

import static org.junit.jupiter.api.Assertions.*;

import de.tr7zw.nbtapi.*;

import java.nio.file.*;
import java.util.List;

import net.dalritix.myball.utils.Ball;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.*;

class MyBallTest {

    static Player steve;
    static List<Entity> entities;
    static CommandSender console = Bukkit.getConsoleSender();

    // Starts NBTAPI and MyBall on the given config, or on none.
    static Player start(String config) throws Exception {
        Path file = Files.createDirectories(Path.of("plugins/MyBall")).resolve("config.yml");
        Files.deleteIfExists(file);
        if (config != null)
            Files.writeString(file, config);
        return ExampleServer.start("Steve", "stubs/nbtapi", "target/classes");
    }

    @BeforeAll
    static void start() throws Exception {
        steve = start(null);
        steve.permissions.add("myball.use");
        steve.getLocation().setYaw(90);
        entities = steve.getLocation().getWorld().entities;
    }

    static String message(String key) {
        return MyBall.getConfigManager().getMessage(key);
    }

    static Event call(Event event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    // As on a server, the block is set before the event.
    static ArmorStand place(int x, int y) throws Exception {
        World.Block block = new World.Block(steve.getLocation().getWorld(), x, y, 0);
        block.setType(Material.SLIME_BLOCK);
        assertEquals(y > 0, call(new BlockPlaceEvent(block, Ball.BALL.getItemStack(Ball.BALL), steve)).cancelled);
        return (ArmorStand) entities.get(entities.size() - 1);
    }

    @Test
    void startsWithNbtApi() throws Exception {
        assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(Path.of("plugins/MyBall/config.yml")));
    }

    @Test
    void givesPlayerBalls() {
        Bukkit.dispatchCommand(steve, "myball 16 Nobody");
        ItemStack ball = steve.getInventory().contents.remove(0);
        assertEquals(List.of(message("YOU_GOT_IT"), Material.SLIME_BLOCK, 16, message("BALL_NAME"), MyBall.getConfigManager().getList("BALL_LORE"), "BALL"),
                List.of(steve.messages.remove(0), ball.type, ball.amount, ball.getItemMeta().displayName, ball.getItemMeta().lore, new NBTItem(ball).getString("id")));
    }

    @Test
    void givesFromConsole() {
        Bukkit.dispatchCommand(console, "myball 8 Steve");
        assertEquals(List.of(message("YOU_GOT_IT"), 8), List.of(steve.messages.remove(0), steve.getInventory().contents.remove(0).amount));
    }

    @Test
    void refuses() {
        Bukkit.dispatchCommand(console, "myball 16");
        Bukkit.dispatchCommand(console, "myball 16 Nobody");
        Bukkit.dispatchCommand(steve, "myball");
        Bukkit.dispatchCommand(steve, "myball 99999999999");
        steve.permissions.clear();
        Bukkit.dispatchCommand(steve, "myball 16");
        steve.permissions.add("myball.use");
        assertEquals(List.of(message("ERROR_COMMAND"), message("NO_PLAYER_FOUND")), console.messages);
        assertEquals(List.of(message("ERROR_COMMAND"), message("NOT_INTEGER"), message("NO_PERMS")), steve.messages);
        assertEquals(List.of(), steve.getInventory().contents);
        steve.messages.clear();
    }

    @Test
    void completesTabs() {
        Command command = MyBall.getInstance().getCommand("myball");
        assertEquals(List.of(List.of("16"), List.of("Steve")), List.of(command.tabComplete(steve, "", new String[] {"1"}), command.tabComplete(steve, "", new String[] {"8", "st"})));
    }

    @Test
    void placesBall() throws Exception {
        ArmorStand stand = place(3, 0);
        Location at = stand.getLocation();
        assertEquals(List.of("BALL", Material.SLIME_BLOCK, 3.5, 0.0, 0.5, 90f, true), List.of(new NBTEntity(stand).getPersistentDataContainer().getString("id"),
                stand.getEquipment().helmet.type, at.x, at.y, at.z, at.yaw, new World.Block(at.getWorld(), 3, 0, 0).isEmpty()));
        assertTrue(stand.small && stand.invulnerable && !stand.visible && !stand.basePlate && !stand.canPickupItems);
        assertSame(stand, place(3, 5));
    }

    @Test
    void picksUpBall() throws Exception {
        ArmorStand stand = place(0, 0);
        assertTrue(call(new PlayerInteractAtEntityEvent(steve, stand)).cancelled && call(new PlayerArmorStandManipulateEvent(steve, stand)).cancelled);
        steve.sneaking = true;
        call(new PlayerInteractAtEntityEvent(steve, stand));
        ItemStack drop = stand.getLocation().getWorld().drops.get(stand.getLocation());
        assertEquals(List.of(false, 1, "BALL"), List.of(entities.contains(stand), drop.amount, new NBTItem(drop).getString("id")));
    }

    // The bundled SPEED_WALK and SPEED_SPRINT are 0.3 and 0.5.
    @Test
    void kicksBall() throws Exception {
        ArmorStand near = place(0, 0), far = place(2, 0);
        call(new PlayerMoveEvent(steve));
        Vector walk = near.velocity, look = steve.getEyeLocation().getDirection();
        steve.sprinting = true;
        call(new PlayerMoveEvent(steve));
        assertEquals(List.of(look.add(new Vector(0, 0.6, 0)), look.add(new Vector(0, 1, 0)), new Vector(0, 0, 0)), List.of(walk, near.velocity, far.velocity));
    }
}
