package net.dalritix.myball.utils;

import java.util.List;

public class StringUtil {

    /** The entries that start with the last argument, case ignored. */
    public static List<String> getCompleteString(List<String> list, String[] args) {
        String typed = args[args.length - 1].toLowerCase();
        return list.stream().filter(entry -> entry.toLowerCase().startsWith(typed)).toList();
    }
}
