package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Model;

import java.util.List;

/**
 * Parent依赖就这两个东西，生成的时候会调用getChildItemList方法来获取子元素.isInitiallyExpanded判断是否直接展开
 */

public interface ParentListItem {

    /**
     * This method represents List\<ChildList> representing all the children within this parent.
     * This method must be over-ridden to provide children list
     */
    List<?> getChildItemList();

    /**
     * Returning true means this parent's children are shown as soon as the list is first built.
     */
    boolean isInitiallyExpanded();
}
