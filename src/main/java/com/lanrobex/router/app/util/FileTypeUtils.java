/*
 * Maps file extensions to icon resource ids for a file list, filled once by a static initializer.
 * Lookups lowercase the key, pick the folder icon for directories, and fall back through a tab key
 * to a generic unknown icon.
 */
package com.lanrobex.router.app.util;

import com.lanrobex.router.app.R;

import java.util.HashMap;

public class FileTypeUtils {

    private static HashMap<String, Integer> fileExtToIcons = new HashMap<String, Integer>();

    // 采用静态模块将文件扩展名和图标对应关联起来
    static {
        addItem(new String[]{"mp3", "flac", "wma", "asf", "fla", "flc",
                "m4a", "aac", "m4p", "wav", "ogg", "pcm"}, R.mipmap.usb_type_icon_music);
        // "asf" is also in the music list; this later call overwrites it, so asf files get the
        // video icon.
        addItem(new String[]{"mpg", "mpeg", "avi", "divx", "asf", "wmv",
                "mp4", "m4v", "mts","m2ts", "m2t","mkv", "vob", "ts", "flv", "xvid", "mov", "3gp", "rmvb"},
                R.mipmap.usb_type_icon_video);
        addItem(new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp","webp"},
                R.mipmap.usb_type_icon_picture);
        addItem(new String[]{"txt"}, R.mipmap.usb_type_icon_txt);
        addItem(new String[]{"xls", "xlsx"}, R.mipmap.usb_type_icon_xls);
        addItem(new String[]{"pptx", "ppt"}, R.mipmap.usb_type_icon_ppt);
        addItem(new String[]{"docx", "doc"}, R.mipmap.usb_type_icon_doc);
        addItem(new String[]{"pdf"}, R.mipmap.usb_type_icon_pdf);
        addItem(new String[]{"zip", "mtz", "rar","7z", "arj", "gz", "z"}, R.mipmap.usb_type_icon_zip);
        addItem(new String[]{"exe"}, R.mipmap.usb_type_icon_exe);
        addItem(new String[]{"apk"}, R.mipmap.usb_type_icon_apk);
        addItem(new String[]{"html"}, R.mipmap.usb_type_icon_html);
        addItem(new String[]{"dmg"}, R.mipmap.usb_type_icon_dmg);
        addItem(new String[]{"torrent"}, R.mipmap.usb_type_icon_bt);
        addItem(new String[]{"dir"}, R.mipmap.usb_type_icon_folder);
    }

    private static void addItem(String[] exts, int resId) {
        if (exts != null) {
            for (String ext : exts) {
                // Keys are stored lowercase so that the lowercased lookups in getFileType match
                // whatever the case of the name.
                fileExtToIcons.put(ext.toLowerCase(), resId);
            }
        }
    }

    /**
     * Order of choice: a "dir" tab always wins, then the name's extension, then currentTab itself
     * as a key, then the unknown icon; currentTab must be non-null.
     */
    public static int getFileType(String name,String currentTab) {
        Integer resId= fileExtToIcons.get(Utils.getExtFromFileName(name).toLowerCase());
        Integer tabResid= fileExtToIcons.get(currentTab.toLowerCase());
        if ("dir".equalsIgnoreCase(currentTab)){
            // Non-null only because "dir" is registered above; a null here would fail when unboxed
            // to int.
            return tabResid;
        }
        if (resId!=null){
            return resId;
        }
        if (tabResid!=null){
            return tabResid;
        }
        return R.mipmap.usb_type_icon_unknow;
    }

    /*
     * 根据文件名获取对应的图标资源
     */
    public static int getSDFileLogo(String name, boolean dir) {
        if (dir) {
            return getFileType(name,"dir");
        } else {
            // Passing the name as the tab key means a file whose whole lowercased name is a key,
            // such as "PDF", still gets that icon when its extension lookup misses.
            return  getFileType(name,name);
        }
    }
}
