package com.fast.memory.clean.boooster.bean;

/**
 * Carries a name on the EventBus: "卸载完成" (uninstall done) once a package is removed.
 */
public class AppNameHolder {

    private String name;

    public AppNameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
