package com.lanrobex.router.app.view.Fresco;

import android.net.Uri;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

/**
 * Cache keys for the router's USB images: their URL carries the session token (stok) in its path
 * and names the file in its query, so the key keeps only the last path segment and the query,
 * and a picture stays cached across logins.
 */
public class myCacheKeyFactory extends DefaultCacheKeyFactory {

    @Override
    protected Uri getCacheKeySourceUri(Uri sourceUri) {
        if (sourceUri.getQuery() == null) {
            return sourceUri;
        }
        return sourceUri.buildUpon().path(sourceUri.getLastPathSegment()).build();
    }
}
