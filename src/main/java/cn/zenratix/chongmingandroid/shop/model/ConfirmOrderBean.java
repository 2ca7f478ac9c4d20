package cn.zenratix.chongmingandroid.shop.model;

/** The confirm-receipt reply has the same shape as a cancel's: data.isSuccess. */
public class ConfirmOrderBean extends CancleOrderBean {
}
