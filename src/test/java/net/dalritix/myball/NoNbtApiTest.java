/*
 * Starts MyBall without the NBTAPI classes under stubs. It expects an error about the missing
 * dependency on the console, no config written, and no command handling, so dispatching returns
 * false.
 */
package net.dalritix.myball;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.bukkit.*;
import org.junit.jupiter.api.Test;

class NoNbtApiTest {

    @Test
    void disablesItself() throws Exception {
        Path config = Path.of("plugins/MyBall/config.yml");
        Files.deleteIfExists(config);
        Bukkit.start("Steve", "classes");
        assertTrue(Bukkit.getConsoleSender().messages.get(0).startsWith("§c[MyBall] [ERROR] §fNBTAPI not found!"));
        assertFalse(Files.exists(config) || Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "myball 1 Steve"));
    }
}
