/*
 * Holds a single image url, filled by Gson through reflection because there is no setter.
 */
package com.prilania.fight.entitys;

import java.io.Serializable;

/**
 * One entry of assets/douji_wallpaper_data.json.
 */
public class WallpaperEntity implements Serializable {
    private static final long serialVersionUID = 44444L;
    private String url;

    public String getUrl() {
        return url;
    }
}
