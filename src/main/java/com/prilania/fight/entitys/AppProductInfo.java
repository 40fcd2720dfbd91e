/*
 * Plain data holder for a VIP product: two int ids, a name, an int vip type and two float prices.
 * It has no logic; the values reach it through the setters or by reflection.
 */
package com.prilania.fight.entitys;

/**
 * A VIP product as listed by VipActivity.
 */
public class AppProductInfo {
    private int id;
    /**
     * Has a setter but no getter in this class, so nothing shown here reads it back.
     */
    private int appid;
    private String product_name;
    private int vip_type;
    /**
     * Prices are floats, so decimal amounts are not exact; for example 9.9f is stored as about
     * 9.8999996.
     */
    private float original_price;
    private float price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
