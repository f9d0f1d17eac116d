package com.lanrobex.router.app.nohttp.model;

import com.lanrobex.router.app.model.usb.Info;

import java.util.Comparator;

/**
 * Orders a USB folder listing: folders ("dir") before files, each group by name, ignoring case.
 */
public class FileSortHelper {

    public enum SortMethod {
        name
    }

    private SortMethod mSortMethod = SortMethod.name;

    public void setSortMethog(SortMethod sortMethod) {
        mSortMethod = sortMethod;
    }

    public Comparator<Info> getComparator() {
        return (a, b) -> {
            boolean aDir = "dir".equals(a.getType());
            if (aDir != "dir".equals(b.getType())) {
                return aDir ? -1 : 1;
            }
            return String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName());
        };
    }
}
