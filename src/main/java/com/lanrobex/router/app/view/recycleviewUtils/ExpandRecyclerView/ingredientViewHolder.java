/*
 * Child row of the plugin list that shows the introduction text of one Ingredient; the TextView is
 * found once in the constructor, so bind only sets the text.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView;

import android.view.View;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder.ChildViewHolder;

/**
 * Description : 插件介绍(子item)
 */
public class ingredientViewHolder extends ChildViewHolder {

    private TextView introduceTextView;

    public ingredientViewHolder(View itemView) {
        super(itemView);
        introduceTextView = (TextView) itemView.findViewById(R.id.id_plugin_child_introduce);
    }

    public void bind(Ingredient ingredient) {
        introduceTextView.setText(ingredient.getIntoduceContent());
    }
}
