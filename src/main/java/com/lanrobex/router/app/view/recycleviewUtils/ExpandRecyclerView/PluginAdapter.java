/*
 * Binds plugin rows into an expandable list: each parent item is a PluginInfo shown in a
 * PluginInfoViewHolder, and each child item is an Ingredient shown in an ingredientViewHolder. The
 * base adapter receives the parent list and calls the create and bind methods here for each row it
 * needs. Two optional callbacks, one for taps on the whole parent row and one for its action
 * button, are stored by their setters and attached to parent rows as they bind. Child rows get no
 * listeners.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Adapter.ExpandableRecyclerAdapter;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Model.ParentListItem;

import java.util.List;

/**
 * Description :插件设置拓展item父布局显示
 */
    public class PluginAdapter
            extends ExpandableRecyclerAdapter<PluginInfoViewHolder, ingredientViewHolder> {

        private LayoutInflater mInflater;
        private OnItemClick onItemClick;
        private OnLoadingItemClick mOnLoadingItemClick;

        /**
         * The inflater is taken from the given context once and reused for every parent and child
         * row created.
         */
        public PluginAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
            super(parentItemList);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public PluginInfoViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
            View recipeView =
                    mInflater.inflate(R.layout.item_plugin_expand_parent, parentViewGroup, false);
            return new PluginInfoViewHolder(recipeView);
        }

        @Override
        public ingredientViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
            View ingredientView =
                    mInflater.inflate(R.layout.item_plugin_expand_child, childViewGroup, false);
            return new ingredientViewHolder(ingredientView);
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }
        public void setOnLoadingItemClick(OnLoadingItemClick onItemClick) {
            this.mOnLoadingItemClick = onItemClick;
        }

        /**
         * Listeners are attached only if they were set before this row binds, and each callback
         * receives the position captured at bind time. The cast requires every parent item to be a
         * PluginInfo.
         */
        @Override
        public void onBindParentViewHolder(final PluginInfoViewHolder parentViewHolder, final int position, ParentListItem parentListItem) {
            PluginInfo pluginInfo = (PluginInfo) parentListItem;
            parentViewHolder.bind(pluginInfo);
            if (onItemClick != null) {
                parentViewHolder.itemView.setOnClickListener(v -> onItemClick.click(position, parentViewHolder.itemView));
            }

            if (mOnLoadingItemClick != null) {
                // Each tap steps the button's progress before reporting the tap: 0 becomes 50, 100
                // becomes 0, and any other value, such as 50, becomes 100, so a fresh button
                // cycles 0, 50, 100, 0.
                parentViewHolder.mActionButton.setOnClickListener(v -> {
                    if (parentViewHolder.mActionButton.getProgress() == 0) {
                        parentViewHolder.mActionButton.setProgress(50);
                    } else if (parentViewHolder.mActionButton.getProgress() == 100) {
                        parentViewHolder.mActionButton.setProgress(0);
                    } else {
                        parentViewHolder.mActionButton.setProgress(100);
                    }
                    mOnLoadingItemClick.click(position, parentViewHolder.itemView);
                });
            }
        }

        @Override
        public void onBindChildViewHolder(ingredientViewHolder ingredientViewHolder, int position, Object childListItem) {
            // Every child item must be an Ingredient, or this cast fails.
            Ingredient ingredient = (Ingredient) childListItem;
            ingredientViewHolder.bind(ingredient);
        }


        public interface OnItemClick {
            void click(int position, View view);
        }

        public interface OnLoadingItemClick {
            void click(int position, View view);
        }
    }
