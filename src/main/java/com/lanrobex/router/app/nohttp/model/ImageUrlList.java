/*
 * Holds one static, mutable list of image URL strings that the whole process shares.
 */
package com.lanrobex.router.app.nohttp.model;

import java.util.ArrayList;

public class ImageUrlList {
    public static ArrayList<String> ImageUrl = new ArrayList<>();
}
