/*
 * Serializable block of detail content: a kind code, where "2" marks an image, and a string
 * holding either text or an image URL.
 */
package com.prilania.fight.entitys;

import java.io.Serializable;

public class ContentEntity implements Serializable {
    private static final long serialVersionUID = 11111L;
    private String kind;
    private String cont;

    public String getType() {
        return kind;
    }

    public void setType(String type) {
        this.kind = type;
    }

    public String getCt() {
        return cont;
    }

    public void setCt(String ct) {
        this.cont = ct;
    }
}
