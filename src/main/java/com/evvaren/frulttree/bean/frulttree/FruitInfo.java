/*
 * Groups what the fruit detail reply returns: the user's fruit account plus a list of on-sale
 * entries and a list of shipments. Any of the three is null if the reply leaves it out.
 */
package com.evvaren.frulttree.bean.frulttree;

import java.util.List;

/**
 * 果实详情
 */
public class FruitInfo {
    private UserFruitAccount userFruitAccount;
    private List<SaleFruitBean> saleFruits;
    private List<ExpressFruits> expressFruits;

    public UserFruitAccount getUserFruitAccount() {
        return userFruitAccount;
    }

    public List<SaleFruitBean> getSaleFruits() {
        return saleFruits;
    }

    public List<ExpressFruits> getExpressFruits() {
        return expressFruits;
    }
}
