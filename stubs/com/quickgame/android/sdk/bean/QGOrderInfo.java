// Stand-in for the QuickGame SDK's order, part of the QuickGameManager stand-in.
package com.quickgame.android.sdk.bean;

public class QGOrderInfo {
    private String orderSubject, productOrderId, extrasParams, goodsId, callbackURL;
    private double amount;

    public void setOrderSubject(String orderSubject) { this.orderSubject = orderSubject; }
    public void setProductOrderId(String productOrderId) { this.productOrderId = productOrderId; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setCallbackURL(String callbackURL) { this.callbackURL = callbackURL; }

    @Override
    public String toString() {
        return "order{orderSubject=" + orderSubject + ", productOrderId=" + productOrderId + ", extrasParams=" + extrasParams
                + ", goodsId=" + goodsId + ", amount=" + amount + ", callbackURL=" + callbackURL + "}";
    }
}
