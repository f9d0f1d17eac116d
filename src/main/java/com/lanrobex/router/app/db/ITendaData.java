/*
 * Defines the contract for a content provider's router authentication table: its column names,
 * content URI and MIME types, all derived from AUTHORITY.
 */
package com.lanrobex.router.app.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**数据库定义
 */
public interface ITendaData
{
    /**
     * Every URI and MIME type below is built from this value, so changing it changes each of them.
     */
    String AUTHORITY = "com.tenda.router.app.provider";

    /**
     * Extending BaseColumns also gives this table the _ID and _COUNT column names.
     */
    interface RouterAuthInfoColumns extends BaseColumns{
        String ROUTER_ID = "router_id";
        String ROUTER_PRODUCT = "router_product";
        String ENCRYPTED_PASSWORD ="encrypted_password";
    }

    //路由器认证信息表
    class RouterAuthInfo implements RouterAuthInfoColumns{
        public static final Uri CONTENT_URI =
                Uri.parse("content://" + AUTHORITY + "/" + "router_auth_info");
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
                AUTHORITY + "." + "router_auth_info";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
                AUTHORITY + "." + "router_auth_info";
    }
}
