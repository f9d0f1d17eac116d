/*
 * Carries a folder's name, the path of its first video and a video count. Each value is set
 * through its setter after the no-argument constructor runs.
 */
package com.lanrobex.router.app.nohttp.model;

public class VideoBean {
    private String firstVideoPath;
    private String folderName;
    /**
     * Stays 0 until setVideoCounts is called.
     */
    private int VideoCounts;

    public VideoBean(){

    }

    public String getFirstVideoPath() {
        return firstVideoPath;
    }

    public void setFirstVideoPath(String firstVideoPath) {
        this.firstVideoPath = firstVideoPath;
    }
    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
    public int getVideoCounts() {
        return VideoCounts;
    }

    public void setVideoCounts(int videoCounts) {
        VideoCounts = videoCounts;
    }
}
