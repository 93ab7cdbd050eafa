package model;

/**
 * One app of a grid: its name and its link ("app_name" and "app_link" of the list JSON).
 */
public class AppItem {
    public final String appName;
    public final String appLink;

    public AppItem(String appName, String appLink) {
        this.appName = appName;
        this.appLink = appLink;
    }
}
