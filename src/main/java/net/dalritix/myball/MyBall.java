/*
 * Plugin entry point that refuses to run without NBTAPI; otherwise it saves the default config,
 * wraps it in a ConfigManager and registers the ball listener and the myball command. Other
 * classes reach the config through the static getter, so they depend on onEnable having completed
 * first.
 */
package net.dalritix.myball;

import net.dalritix.myball.commands.BallCommand;
import net.dalritix.myball.config.ConfigManager;
import net.dalritix.myball.listener.BallListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MyBall extends JavaPlugin {

    /**
     * Checked once, when the class is initialized, not on every enable.
     */
    private static final boolean NBTAPI_DEPEND = Bukkit.getPluginManager().getPlugin("NBTAPI") != null;
    private static ConfigManager configManager;
    private static MyBall instance;

    @Override
    public void onLoad() {
        instance = this;
    }

    @Override
    public void onEnable() {
        if(!NBTAPI_DEPEND) {
            Bukkit.getConsoleSender().sendMessage("§c[MyBall] [ERROR] §fNBTAPI not found! The ball won't work! The plugin is disabled!");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }
        saveDefaultConfig();
        configManager = new ConfigManager(getConfig());
        new BallListener(this);
        registerCommand();
    }

    public static MyBall getInstance(){return instance;}
    public static ConfigManager getConfigManager(){return configManager;}


    private void registerCommand() {
        getCommand("myball").setExecutor(new BallCommand());
    }

}
