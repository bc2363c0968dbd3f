/*
 * Read-only delivery address with id, recipient name, phone, province, city, area and street
 * address, plus an isDefault flag stored as an int.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 收货地址
 */
public class AddressBean {
    private int id;
    private String name;
    private String phone;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * This is an int, not a boolean, so callers compare it to a number to find the default
     * address.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
