/*
 * Article record that serves three uses: Gson parses it from JSON, Room stores it as a row of
 * InfoEntity, and it is passed between screens as a Serializable intent extra.
 */
package com.prilania.fight.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * One article: parsed by Gson from assets/info.json and stored by Room under the id it has there.
 */
@Entity
public class InfoEntity implements Serializable {
    /**
     * A fixed value keeps the Serializable form stable across builds; ContentDetailsActivityTest
     * passes an article this way under "knowledge".
     */
    private static final long serialVersionUID = 22222L;
    /**
     * Not autoGenerate, so the id from the JSON is the key, and InfoDao.insert with REPLACE
     * overwrites a stored article that has the same id.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String desc;
    private String banner;
    /**
     * Room has no column type for a list; DatabaseManager.Converters stores it as JSON text.
     */
    private List<ContentEntity> content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }
}
