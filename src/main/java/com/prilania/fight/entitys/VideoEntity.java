/*
 * Read-only holder for a title, banner and video string. With no setters, Gson fills the fields by
 * reflection.
 */
package com.prilania.fight.entitys;

import java.io.Serializable;

/**
 * One entry of assets/video.json.
 */
public class VideoEntity implements Serializable {
    private static final long serialVersionUID = 33333L;
    private String title;
    private String banner;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getVideo() {
        return video;
    }
}
