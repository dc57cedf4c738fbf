package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.event;

import com.milatec.ricenicecomsumer.model.dismch.DetailModel;

import java.util.List;

/**
 * A cart change for the shop page: items, total and the goods chosen.
 */
public class MessageEvent {
    public int num;
    public double price;
    public List<DetailModel.GoodsBeanX.GoodsBean> goods;
}
