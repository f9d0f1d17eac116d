/*
 * Holds the single introduction text shown in a plugin's expanded child row, which is read when
 * that row is bound.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView;

/**
 * Description : 插件子item描述
 */
public class Ingredient {
    private String intoduceContent;

    public Ingredient() {
    }

    public String getIntoduceContent() {
        return intoduceContent;
    }

    public void setIntoduceContent(String intoduceContent) {
        this.intoduceContent = intoduceContent;
    }
}
