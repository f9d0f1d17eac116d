/*
 * Callback through which an implementer receives log lines one at a time.
 */
package com.lanrobex.router.network.net;

public interface LogcatObserver {
    void handleNewLine(String line);
}
