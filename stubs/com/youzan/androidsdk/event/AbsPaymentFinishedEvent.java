// Stand-in for the YouZan shop SDK AbsPaymentFinishedEvent: a payment in the page finished. No payment service is
// in this build, so nothing is ever paid and this is never called.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent implements Event {

    public abstract void call(Context context, TradePayFinishedModel model);
}
