// Stand-in for the YouZan shop SDK TradePayFinishedModel: the order a finished payment was for.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {

    private final String tid;

    public TradePayFinishedModel(String tid) {
        this.tid = tid;
    }

    public String getTid() {
        return tid;
    }
}
