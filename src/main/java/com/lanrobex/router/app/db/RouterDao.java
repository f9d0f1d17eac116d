/*
 * Storage contract for RouterData records: insert (plain or async), delete all, update, list, and
 * close. Every data method declares SQLException.
 */
package com.lanrobex.router.app.db;

import com.lanrobex.router.network.net.data.RouterData;

import java.sql.SQLException;
import java.util.ArrayList;

public interface RouterDao {
    void insert(RouterData userData) throws SQLException;

    public void insertRouterDataAsync(RouterData userData) throws SQLException;

    void deleteAll() throws SQLException;

    /**
     * This overload identifies the record by SSID and returns nothing. The next overload takes
     * only the record and returns a RouterData.
     */
    void updateUser(String routerSSID, RouterData userData) throws SQLException;

    RouterData updateUser(RouterData userData) throws SQLException;

    ArrayList<RouterData> getAllUser() throws SQLException;

    void closeRealm();
}
