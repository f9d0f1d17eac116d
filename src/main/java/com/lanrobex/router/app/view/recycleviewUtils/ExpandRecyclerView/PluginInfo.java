package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView;

import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Model.ParentListItem;

import java.util.List;
import java.util.Map;

/**
 * Description : 插件信息, 插件列表的父item; 子item为它的介绍(Ingredient)
 */
public class PluginInfo implements ParentListItem {

    private final String url;
    /** name by language and location, as Utils.getLanguageAndLocation gives it */
    private final Map<String, String> names;
    private final String version;
    private final String size;
    /** "install" (installed), "update" or anything else (not installed) */
    private final String installState;
    /** 0 idle; 10, 11 and 12 while an action runs */
    private final int option;
    private final List<Ingredient> introduces;

    public PluginInfo(String url, Map<String, String> names, String version, String size,
                      String installState, int option, List<Ingredient> introduces) {
        this.url = url;
        this.names = names;
        this.version = version;
        this.size = size;
        this.installState = installState;
        this.option = option;
        this.introduces = introduces;
    }

    public String getUrl() {
        return url;
    }

    /** the name in the given language, else the first name there is */
    public String getLocateName(String languageAndLocation) {
        String name = names.get(languageAndLocation);
        return name != null || names.isEmpty() ? name : names.values().iterator().next();
    }

    public String getVersion() {
        return version;
    }

    public String getSize() {
        return size;
    }

    public String getInstallState() {
        return installState;
    }

    public int isOption() {
        return option;
    }

    @Override
    public List<?> getChildItemList() {
        return introduces;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
