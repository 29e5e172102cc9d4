/*
 * Reads messages and string lists from the plugin config and turns them into chat text. #RRGGBB
 * hex codes are converted first, the variadic overloads then apply String.format with the given
 * arguments, and &-codes are translated last. A missing key yields a red not-found text naming the
 * key instead of null; for lists, a one-element list holding that text.
 */
package net.dalritix.myball.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private final FileConfiguration config;
    private final String ERROR = "§cNot found for key: ";

    public ConfigManager(FileConfiguration config){
        this.config = config;
    }

    public String getMessage(String path){
        String message = config.getString(path);
        if(message != null)
            return ChatColor.translateAlternateColorCodes('&', toHex(message));

        return ERROR + path;
    }
    /**
     * A literal % in the message must be written as %%.
     */
    public String getMessage(String path, Object...objects){

        String message = config.getString(path);

        if(message != null)
            return ChatColor.translateAlternateColorCodes('&', String.format(toHex(message), objects));

        return ERROR + path;
    }

    public List<String> getList(String path){
        // The list lookup only tests that the key holds a list before it is read as strings.
        if(config.getList(path) != null)
            return config.getStringList(path);

        return Collections.singletonList(ERROR + path);
    }
    public List<String> getList(String path, Object...objects){
        if(config.getList(path) != null){
            return format(config.getStringList(path), objects);
        }
        return format(Collections.singletonList(ERROR + path), objects);
    }

    // Joins the lines so the whole list is formatted in one call, then splits it back
    private List<String> format(List<String> list, Object...objects){

        // A line containing ± would be split in two.
        String string = String.join("±", list);

        // Example: lines "a %s" and "b %s" become "a %s±b %s", so two arguments fill both lines in
        // order before the split.
        string = String.format(toHex(string), objects);

        // Limit -1 keeps trailing empty lines that split would otherwise drop.
        return Arrays.asList(string.split("±", -1));
    }

    private String toHex(String message){
        // Each #RRGGBB match is replaced with the hex ChatColor sequence, and appendTail copies
        // the text after the last match unchanged.
        Pattern pattern = Pattern.compile("#([0-9a-fA-F]{6})");
        Matcher matcher = pattern.matcher(message);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(builder, ChatColor.of("#" + matcher.group(1)).toString());
        }
        return matcher.appendTail(builder).toString();
    }

}
