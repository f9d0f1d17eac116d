/*
 * Holds the scanning screen's settings as one value that does not change once built: the
 * application fills a Builder through chained setters, and build() copies every setting into final
 * fields. Later changes to the same Builder therefore leave an earlier configuration as it was.
 * QrScan.init stores the result, and CaptureActivity reads only the title and tip text, through
 * the two getters, when it creates its screen.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;

/**
 * Looks of the scanning screen, set once by the application (sizes in dp/sp, colours and icons as
 * resource ids).
 */
public class QrScanConfiguration {
    /**
     * Package-private, so only code in this package can read these fields directly; none of them
     * can change after construction.
     */
    final int titleHeight;
    final String titleText;
    final int titleTextSize;
    final int titleTextColor;
    final String tipText;
    final int tipTextSize;
    final int tipMarginTop;
    final int tipTextColor;
    final int slideIcon;
    final int angleColor;
    final int maskColor;
    final float scanFrameRectRate;

    /**
     * Public because CaptureActivity lives in the capture subpackage and cannot reach the
     * package-private fields.
     */
    public String getTitleText() {
        return titleText;
    }

    public String getTipText() {
        return tipText;
    }

    /**
     * Private, so a configuration can only come from Builder.build().
     */
    private QrScanConfiguration(Builder b) {
        titleHeight = b.titleHeight;
        titleText = b.titleText;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        tipText = b.tipText;
        tipTextSize = b.tipTextSize;
        tipMarginTop = b.tipMarginTop;
        tipTextColor = b.tipTextColor;
        slideIcon = b.slideIcon;
        angleColor = b.angleColor;
        maskColor = b.maskColor;
        scanFrameRectRate = b.scanFrameRectRate;
    }

    public static class Builder {
        private int titleHeight;
        /**
         * Defaults to an empty string, so a configuration built without setTitleText makes
         * CaptureActivity set empty text over the layout's title; setting null stores null
         * instead.
         */
        private String titleText = "";
        private int titleTextSize;
        private int titleTextColor;
        private String tipText = "";
        private int tipTextSize;
        private int tipMarginTop;
        private int tipTextColor;
        private int slideIcon;
        private int angleColor;
        private int maskColor;
        private float scanFrameRectRate;

        /**
         * The context is taken but not stored, and no setter depends on it.
         */
        public Builder(Context context) {
        }

        public Builder setTitleHeight(int titleHeight) {
            this.titleHeight = titleHeight;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTipTextSize(int tipTextSize) {
            this.tipTextSize = tipTextSize;
            return this;
        }

        public Builder setTipMarginTop(int tipMarginTop) {
            this.tipMarginTop = tipMarginTop;
            return this;
        }

        public Builder setTipTextColor(int tipTextColor) {
            this.tipTextColor = tipTextColor;
            return this;
        }

        public Builder setSlideIcon(int slideIcon) {
            this.slideIcon = slideIcon;
            return this;
        }

        public Builder setAngleColor(int angleColor) {
            this.angleColor = angleColor;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder setScanFrameRectRate(float scanFrameRectRate) {
            this.scanFrameRectRate = scanFrameRectRate;
            return this;
        }

        /**
         * Each call makes a separate copy, so one Builder can produce several configurations that
         * differ only in what was set between the calls.
         */
        public QrScanConfiguration build() {
            return new QrScanConfiguration(this);
        }
    }
}
