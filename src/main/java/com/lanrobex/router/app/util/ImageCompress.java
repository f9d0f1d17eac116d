/*
 * Decodes a picture in two passes: the first reads only its dimensions into bounds, then
 * sampleSize turns them into a power-of-two inSampleSize, and the second pass decodes at that
 * reduced size. The uri variant opens the content stream once for each pass.
 */
package com.lanrobex.router.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picture scaled down to fit maxWidth x maxHeight (by a power of two), from a file path
 * or a content uri; null when it can't be read.
 */
public class ImageCompress {

    public static class CompressOptions {
        public int maxWidth;
        public int maxHeight;
        /** the picture's file path */
        public String url;
        public Uri uri;
    }

    public Bitmap compressFromUrl(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(options.url, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize(bounds, options);
        return BitmapFactory.decodeFile(options.url, decode);
    }

    public Bitmap compressFromUri(Context context, CompressOptions options) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds, options);
            // Opened again because the bounds pass has already consumed the first stream.
            try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.e("ImageCompress", e.toString());
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options bounds, CompressOptions options) {
        int sample = 1;
        // Doubles until both sides fit. Example: 4000x3000 with max 1000x1000 tries 1 and 2, then
        // stops at 4, since 4000/4 = 1000 is not above the limit. A zero or negative max skips the
        // loop and returns 1.
        while (options.maxWidth > 0 && options.maxHeight > 0
                && (bounds.outWidth / sample > options.maxWidth || bounds.outHeight / sample > options.maxHeight)) {
            sample *= 2;
        }
        return sample;
    }
}
