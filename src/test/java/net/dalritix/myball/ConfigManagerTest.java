/*
 * Starts the plug-in on a two-key config and checks formatting. &a and hex codes become chat
 * colours, arguments are filled in, and unknown keys give a red not-found message, as a one-entry
 * list for lists.
 */
package net.dalritix.myball;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {

    @Test
    void formatsMessages() throws Exception {
        MyBallTest.start("A: \"&a#ff0000%s\"\nL: [\"#00ff00%d\", \"\", \"\"]");
        var config = MyBall.getConfigManager();
        String red = ChatColor.GREEN + "" + ChatColor.of("#ff0000"), missing = ChatColor.RED + "Not found for key: X";
        // getMessage colours even without arguments and leaves %s in place, while getList without
        // arguments comes back raw.
        assertEquals(List.of(red + "%s", red + "1", List.of("#00ff00%d", "", ""), List.of(ChatColor.of("#00ff00") + "2", "", "")),
                List.of(config.getMessage("A"), config.getMessage("A", 1), config.getList("L"), config.getList("L", 2)));
        assertEquals(List.of(missing, List.of(missing), List.of(missing)), List.of(config.getMessage("X"), config.getList("X"), config.getList("X", 1)));
    }
}
