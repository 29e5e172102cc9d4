/*
 * Runs the MyBall plug-in on the stub server. It starts NBTAPI and MyBall once and gives balls by
 * command from a player and from the console. It checks refusals and tab completion, and it
 * places, picks up and kicks balls by firing events by hand. The static player, world and console
 * carry over between tests, so tests take out the messages and items they cause. Balls are
 * recognised by an NBT string id of BALL.
 */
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
    static World world;
    static ItemStack ball;
    static CommandSender console = Bukkit.getConsoleSender();

    // In target/, starts NBTAPI and MyBall on the given config, or on none.
    static Player start(String config) throws Exception {
        Path file = Files.createDirectories(Path.of("plugins/MyBall")).resolve("config.yml");
        // saveDefaultConfig keeps an existing file. Deleting it first makes a null config copy the
        // bundled one, and makes given text be read as written.
        Files.deleteIfExists(file);
        if (config != null)
            Files.writeString(file, config);
        // Plug-ins are enabled in the order given, which puts NBTAPI ahead of MyBall. Each call
        // also adds another world and another player.
        return Bukkit.start("Steve", "../stubs/nbtapi", "classes");
    }

    @BeforeAll
    static void start() throws Exception {
        steve = start(null);
        steve.permissions.add("myball.use");
        // placesBall expects stands to take this facing, and kicksBall derives its look direction
        // from it.
        steve.getLocation().yaw = 90;
        steve.getLocation().pitch = 20;
        world = steve.getLocation().getWorld();
        ball = Ball.BALL.getItemStack(Ball.BALL);
    }

    static String message(String key){return MyBall.getConfigManager().getMessage(key);}

    static Event call(Event event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    // Sets the block, then fires the event; gives the newest entity.
    static Entity place(ItemStack item, int x, int y) throws Exception {
        World.Block block = new World.Block(world, x, y, 0);
        block.setType(item.type);
        // Only blocks below y 0 are stone in this world, so the expected cancellation for y above
        // 0 matches the block underneath being air.
        assertEquals(y > 0, call(new BlockPlaceEvent(block, item, steve)).cancelled);
        // Entities are appended as they are made. If nothing spawned, this is the previous newest
        // entity, which callers check with assertSame.
        return world.entities.get(world.entities.size() - 1);
    }

    @Test
    void startsWithNbtApi() throws Exception {
        assertEquals(Files.readString(Path.of("classes/config.yml")), Files.readString(Path.of("plugins/MyBall/config.yml")));
    }

    @Test
    void givesPlayerBalls() {
        // Steve names an unknown player yet is expected to get the balls himself, while the
        // console naming Nobody in refuses gets NO_PLAYER_FOUND.
        Bukkit.dispatchCommand(steve, "myball 16 Nobody");
        ItemStack item = steve.getInventory().contents.remove(0);
        assertEquals(List.of(message("YOU_GOT_IT"), Material.SLIME_BLOCK, 16, message("BALL_NAME"), MyBall.getConfigManager().getList("BALL_LORE"), "BALL"),
                List.of(steve.messages.remove(0), item.type, item.amount, item.getItemMeta().displayName, item.getItemMeta().lore, new NBTItem(item).getString("id")));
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
        // Eleven digits exceed Integer.MAX_VALUE, 2147483647, and are expected to give
        // NOT_INTEGER.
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
        // The input st is expected to complete to Steve, which matches only when case is ignored.
        assertEquals(List.of(List.of("16"), List.of("Steve")), List.of(command.tabComplete(steve, "", new String[] {"1"}), command.tabComplete(steve, "", new String[] {"8", "st"})));
    }

    @Test
    void placesBall() throws Exception {
        ArmorStand stand = (ArmorStand) place(ball, 3, 0);
        Location at = stand.getLocation();
        // Block (3, 0) should put the stand at its centre, 3 + 0.5 and 0 + 0.5, facing as Steve
        // does, with the block cleared.
        assertEquals(List.of("BALL", Material.SLIME_BLOCK, 3.5, 0.0, 0.5, 90f, 20f, true), List.of(new NBTEntity(stand).getPersistentDataContainer().getString("id"),
                stand.getEquipment().helmet.type, at.x, at.y, at.z, at.yaw, at.pitch, new World.Block(world, 3, 0, 0).isEmpty()));
        assertTrue(stand.small && stand.invulnerable && !stand.visible && !stand.basePlate && !stand.canPickupItems);
        assertSame(stand, place(ball, 3, 5));
        // A ball placement that another handler already cancelled should spawn nothing; the
        // assertSame after the stone placement covers this too.
        Event cancelledElsewhere = new BlockPlaceEvent(new World.Block(world, 5, 0, 0), ball, steve);
        cancelledElsewhere.cancelled = true;
        call(cancelledElsewhere);
        assertSame(stand, place(new ItemStack(Material.STONE), 4, 0));
        assertFalse(new World.Block(world, 4, 0, 0).isEmpty());
    }

    @Test
    void picksUpBall() throws Exception {
        Entity stand = place(ball, 0, 0);
        assertTrue(call(new PlayerInteractAtEntityEvent(steve, stand)).cancelled && call(new PlayerArmorStandManipulateEvent(steve, stand)).cancelled
                && world.entities.contains(stand));
        steve.sneaking = true;
        call(new PlayerInteractAtEntityEvent(steve, stand));
        // Location defines no equals here, so this lookup finds the drop only at the very Location
        // object the stand returns.
        ItemStack drop = world.drops.get(stand.getLocation());
        assertEquals(List.of(false, 1, "BALL"), List.of(world.entities.contains(stand), drop.amount, new NBTItem(drop).getString("id")));
    }

    // Bundled speeds: 0.3 walking, 0.5 sprinting.
    @Test
    void kicksBall() throws Exception {
        Entity near = place(ball, 0, 0), far = place(ball, 2, 0), other = new ArmorStand(steve.getLocation());
        call(new PlayerMoveEvent(steve));
        // Yaw 90 and pitch 20 give a look of about (-0.940, -0.342, 0).
        Vector walk = near.velocity, look = steve.getEyeLocation().getDirection(), still = new Vector(0, 0, 0);
        steve.sprinting = true;
        call(new PlayerMoveEvent(steve));
        // Vector.add here returns a new vector, so both sums start from the same look: 0.6 up when
        // walking, 1 up when sprinting. far, two blocks further along x, and the untagged other
        // are expected to stay still.
        assertEquals(List.of(look.add(new Vector(0, 0.6, 0)), look.add(new Vector(0, 1, 0)), still, still), List.of(walk, near.velocity, far.velocity, other.velocity));
    }
}
