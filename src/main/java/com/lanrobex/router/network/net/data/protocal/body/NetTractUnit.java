/*
 * List of name/time/imageId entries; unit is non-static, so each entry needs an enclosing
 * NetTractUnit.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class NetTractUnit {
    public ArrayList<unit> units = new ArrayList<>();

    public class unit {
        public String name;
        public String time;
        public int imageId;
    }
}
