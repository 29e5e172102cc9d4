/*
 * Handles /myball <amount> [player] by giving the tagged ball item. A player sender receives the
 * stack and any second argument is ignored, while a non-player sender must name an online target.
 * Every failure sends a configured message and returns false. Tab completion offers preset amounts
 * for the first argument and online player names after that.
 */
package net.dalritix.myball.commands;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.dalritix.myball.MyBall;
import net.dalritix.myball.config.ConfigManager;
import net.dalritix.myball.utils.Ball;
import net.dalritix.myball.utils.StringUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BallCommand implements CommandExecutor, TabCompleter {

    /**
     * Used only as suggestions; onCommand accepts any integer.
     */
    private final ImmutableList<String> amounts = ImmutableList.of("16", "32", "64", "8");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        ConfigManager configManager = MyBall.getConfigManager();
        if(!sender.hasPermission("myball.use")) {
            sender.sendMessage(configManager.getMessage("NO_PERMS"));
            return false;
        }

        if(args.length < 1) {
            sender.sendMessage(configManager.getMessage("ERROR_COMMAND"));
            return false;
        }

        int amount;
        // Any parse failure, such as "abc" or a value beyond int range, ends with NOT_INTEGER;
        // zero and negative numbers pass this check.
        try {
            amount = Integer.parseInt(args[0]);
        }catch (Exception e) {
            sender.sendMessage(configManager.getMessage("NOT_INTEGER"));
            return false;
        }

        if (sender instanceof Player player) {

            sender.sendMessage(configManager.getMessage("YOU_GOT_IT"));

            // Example: /myball 16 run by a player puts one stack of 16 tagged balls into that
            // player's inventory.
            ItemStack item = Ball.BALL.getItemStack(Ball.BALL);
            item.setAmount(amount);

            player.getInventory().addItem(item);
            return true;
        }else {

            // Console and other non-player senders must name the recipient as the second argument.
            if (args.length < 2) {
                sender.sendMessage(configManager.getMessage("ERROR_COMMAND"));
                return false;
            }

            Player target;
            try {
                target = Bukkit.getPlayer(args[1]);
            } catch (Exception e) {
                sender.sendMessage(configManager.getMessage("NO_PLAYER_FOUND"));
                return false;
            }

            // getPlayer gives null when no online player matches the name, which is the usual
            // not-found path.
            if(target == null) {
                sender.sendMessage(configManager.getMessage("NO_PLAYER_FOUND"));
                return false;
            }
            target.sendMessage(configManager.getMessage("YOU_GOT_IT"));

            ItemStack item = Ball.BALL.getItemStack(Ball.BALL);
            item.setAmount(amount);

            target.getInventory().addItem(item);
            return true;
        }
    }
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        if(sender == null) {
            return ImmutableList.of();
        }

        // The partial amount is completed against the preset list; from the second argument on,
        // suggestions come from the players online at that moment.
        if (args.length == 1) {
            return StringUtil.getCompleteString(amounts, args);
        }else if (args.length > 1) {

            List<String> players = new ArrayList<>();
            for (Player p : Bukkit.getOnlinePlayers()) {
                players.add(p.getName());
            }

            return StringUtil.getCompleteString(players, args);
        }else
            return ImmutableList.of();
    }
}
