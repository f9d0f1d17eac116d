/*
 * Makes a four-character check code together with its picture on a white 200×70 bitmap: each
 * character gets a random dark colour and a random height, and three random lines are drawn over
 * them. The string is stored before drawing starts, so getCode always matches the last bitmap; it
 * is empty until the first getBitmap. getInstance lazily creates one shared instance under the
 * class lock.
 */
package com.lanrobex.router.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture check code of the sign-up dialogs: each getBitmap draws a new random code, and
 * getCode returns the code last drawn, in lower case.
 */
public class Code {
    /**
     * 31 characters, with no 0, 1, i, l or o, so there are 31^4 = 923,521 possible codes.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 70, LENGTH = 4;
    private static Code sInstance;

    private final Random random = new Random();
    /**
     * Replaced by every getBitmap call, so a second picture makes the first one's code stale.
     */
    private String code = "";

    public static synchronized Code getInstance() {
        if (sInstance == null) {
            sInstance = new Code();
        }
        return sInstance;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 160, which keeps every character darker than the white
            // background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // The x positions are 15 + i*170/4 in integer math, giving 15, 57, 100 and 142; the
            // baseline is 42 plus 0 to 20, so it lies between 42 and 62.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 30) / LENGTH,
                    HEIGHT * 0.6f + random.nextInt((int) (HEIGHT * 0.3f)), paint);
        }
        paint.setStrokeWidth(2);
        // The lines are drawn last, on top of the characters, in colours that can be any value.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
