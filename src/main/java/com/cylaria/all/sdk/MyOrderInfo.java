/*
 * Order read from the game's JSON text; with private fields and no setters, only reflective
 * writing can fill it, and amount stays text until payment parses it.
 */
package com.cylaria.all.sdk;

public class MyOrderInfo {
    private String orderSubject, productOrderId, extrasParams, goodsId, amount, callbackURL;

    public String getOrderSubject() { return orderSubject; }
    public String getProductOrderId() { return productOrderId; }
    public String getExtrasParams() { return extrasParams; }
    public String getGoodsId() { return goodsId; }
    public String getAmount() { return amount; }
    public String getCallbackURL() { return callbackURL; }
}
