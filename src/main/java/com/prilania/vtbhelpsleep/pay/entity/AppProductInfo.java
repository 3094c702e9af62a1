package com.prilania.vtbhelpsleep.pay.entity;

/**
 * One VIP product of the pay server's product list. vip_type: 1 month, 2 quarter, 3 year,
 * 4 permanent; prices in yuan.
 */
public class AppProductInfo {
    private int id;
    private int vip_type;
    private double price;
    private double original_price;

    public int getId() {
        return id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginal_price() {
        return original_price;
    }
}
