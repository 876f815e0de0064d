package com.fast.memory.clean.boooster.bean;

/**
 * Nothing here assigns name, so getName returns null unless it is set reflectively.
 */
public class AppNameHolder {

    private String name;

    public String getName() {
        return name;
    }
}
