/*
 * Maps a numeric refund reason code to its Chinese display text. getReason builds a fresh table of
 * 58 id/name pairs on every call, in id groups 1–5, 11–17, 18–24, 51–58, 101–110 and 201–223, then
 * scans the table for the requested id. No state survives between calls, so there is no required
 * call order and callers share no data. Each call allocates the whole table again before it looks
 * anything up.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import cn.zenratix.chongmingandroid.shop.model.ReasonBean;

import java.util.ArrayList;
import java.util.List;

public class RefundHelper {
    /**
     * Returns the name whose id equals type, or the empty string when no entry matches. For
     * example, getReason(3) gives 商品质量问题, while getReason(0), getReason(-1) and getReason(203) all
     * give the empty string.
     */
    public static String getReason(int type){

        // The list is local and filled from scratch on each call, so an edit to an entry below
        // takes effect on the next call with nothing cached to refresh.
        List<ReasonBean.DataBean> linkedList= new ArrayList<>();
        // Ids 1–5 form the first group. Entry 5 and entries 17, 56 and 107 all carry the same name
        // 其他 (other), so names are not unique and cannot be used to recover an id.
        ReasonBean.DataBean shopDataBean=new ReasonBean.DataBean();
        shopDataBean.setId(1);
        shopDataBean.setName("买/卖双方协商一致");
        ReasonBean.DataBean shopDataBean1=new ReasonBean.DataBean();
        shopDataBean1.setId(2);
        shopDataBean1.setName("买错/多买/不想要");
        ReasonBean.DataBean shopDataBean2=new ReasonBean.DataBean();
        shopDataBean2.setId(3);
        shopDataBean2.setName("商品质量问题");
        ReasonBean.DataBean shopDataBean3=new ReasonBean.DataBean();
        shopDataBean3.setId(4);
        shopDataBean3.setName("未收到货品");
        ReasonBean.DataBean shopDataBean4=new ReasonBean.DataBean();
        shopDataBean4.setId(5);
        shopDataBean4.setName("其他");

        // Ids 11–17 reuse text that also appears in other groups. For example, 质量问题 is both 11 and
        // 105, so the same visible reason can come from different codes.
        ReasonBean.DataBean shopDataBean5=new ReasonBean.DataBean();
        shopDataBean5.setId(11);
        shopDataBean5.setName("质量问题");
        ReasonBean.DataBean shopDataBean6=new ReasonBean.DataBean();
        shopDataBean6.setId(12);
        shopDataBean6.setName("拍错/多拍/不喜欢");
        ReasonBean.DataBean shopDataBean7=new ReasonBean.DataBean();
        shopDataBean7.setId(13);
        shopDataBean7.setName("商品描述不符");
        ReasonBean.DataBean shopDataBean8=new ReasonBean.DataBean();
        shopDataBean8.setId(14);
        shopDataBean8.setName("假货");
        ReasonBean.DataBean shopDataBean9=new ReasonBean.DataBean();
        shopDataBean9.setId(15);
        shopDataBean9.setName("商家发错货");
        ReasonBean.DataBean shopDataBean10=new ReasonBean.DataBean();
        shopDataBean10.setId(16);
        shopDataBean10.setName("商品破损/少件");
        ReasonBean.DataBean shopDataBean11=new ReasonBean.DataBean();
        shopDataBean11.setId(17);
        shopDataBean11.setName("其他");

        // Ids 18–24 follow straight on from 17, so together with the previous group the codes from
        // 11 to 24 form an unbroken run.
        ReasonBean.DataBean shopDataBean12=new ReasonBean.DataBean();
        shopDataBean12.setId(18);
        shopDataBean12.setName("退运费");
        ReasonBean.DataBean shopDataBean13=new ReasonBean.DataBean();
        shopDataBean13.setId(19);
        shopDataBean13.setName("协商一致退款");
        ReasonBean.DataBean shopDataBean14=new ReasonBean.DataBean();
        shopDataBean14.setId(20);
        shopDataBean14.setName("快递一直未送达");
        ReasonBean.DataBean shopDataBean15=new ReasonBean.DataBean();
        shopDataBean15.setId(21);
        shopDataBean15.setName("未按约定时间发货");
        ReasonBean.DataBean shopDataBean16=new ReasonBean.DataBean();
        shopDataBean16.setId(22);
        shopDataBean16.setName("拍错/不想要");
        ReasonBean.DataBean shopDataBean17=new ReasonBean.DataBean();
        shopDataBean17.setId(23);
        shopDataBean17.setName("计划有变无法使用");
        ReasonBean.DataBean shopDataBean18=new ReasonBean.DataBean();
        shopDataBean18.setId(24);
        shopDataBean18.setName("商家降价");

        // Block 51–58.
        ReasonBean.DataBean shopDataBean19=new ReasonBean.DataBean();
        shopDataBean19.setId(51);
        shopDataBean19.setName("买错/多买/不想要");
        ReasonBean.DataBean shopDataBean20=new ReasonBean.DataBean();
        shopDataBean20.setId(52);
        shopDataBean20.setName("快递无记录");
        ReasonBean.DataBean shopDataBean21=new ReasonBean.DataBean();
        shopDataBean21.setId(53);
        shopDataBean21.setName("少货/空包裹");
        ReasonBean.DataBean shopDataBean22=new ReasonBean.DataBean();
        shopDataBean22.setId(54);
        shopDataBean22.setName("未按约定时间发货");
        ReasonBean.DataBean shopDataBean23=new ReasonBean.DataBean();
        shopDataBean23.setId(55);
        shopDataBean23.setName("快递一直未送达");
        ReasonBean.DataBean shopDataBean24=new ReasonBean.DataBean();
        shopDataBean24.setId(56);
        shopDataBean24.setName("其他");
        ReasonBean.DataBean shopDataBean25=new ReasonBean.DataBean();
        shopDataBean25.setId(57);
        shopDataBean25.setName("拍错/多拍/不喜欢");
        ReasonBean.DataBean shopDataBean26=new ReasonBean.DataBean();
        shopDataBean26.setId(58);
        shopDataBean26.setName("协商一致退款");
        // The run jumps from 58 to 101–110 with no separate heading. Codes 59–100 have no entry
        // and resolve to the empty string.
        ReasonBean.DataBean shopDataBean27=new ReasonBean.DataBean();
        shopDataBean27.setId(101);
        shopDataBean27.setName("商品破损/少件");
        ReasonBean.DataBean shopDataBean28=new ReasonBean.DataBean();
        shopDataBean28.setId(102);
        shopDataBean28.setName("商家发错货");
        ReasonBean.DataBean shopDataBean29=new ReasonBean.DataBean();
        shopDataBean29.setId(103);
        shopDataBean29.setName("商品描述不符");
        ReasonBean.DataBean shopDataBean30=new ReasonBean.DataBean();
        shopDataBean30.setId(104);
        shopDataBean30.setName("拍错/多拍/不喜欢");
        ReasonBean.DataBean shopDataBean31=new ReasonBean.DataBean();
        shopDataBean31.setId(105);
        shopDataBean31.setName("质量问题");
        ReasonBean.DataBean shopDataBean32=new ReasonBean.DataBean();
        shopDataBean32.setId(106);
        shopDataBean32.setName("假货");
        ReasonBean.DataBean shopDataBean33=new ReasonBean.DataBean();
        shopDataBean33.setId(107);
        shopDataBean33.setName("其他");
        ReasonBean.DataBean shopDataBean34=new ReasonBean.DataBean();
        shopDataBean34.setId(108);
        shopDataBean34.setName("做工粗糙/有瑕疵");
        ReasonBean.DataBean shopDataBean35=new ReasonBean.DataBean();
        shopDataBean35.setId(109);
        shopDataBean35.setName("非正品");
        ReasonBean.DataBean shopDataBean36=new ReasonBean.DataBean();
        shopDataBean36.setId(110);
        shopDataBean36.setName("未按约定时间发货");

        // Ids 201–223 skip 203 and 210. Those two codes, like any other unlisted code, produce the
        // empty string.
        ReasonBean.DataBean shopDataBean37=new ReasonBean.DataBean();
        shopDataBean37.setId(201);
        shopDataBean37.setName("返现退款");
        ReasonBean.DataBean shopDataBean38=new ReasonBean.DataBean();
        shopDataBean38.setId(202);
        shopDataBean38.setName("酒店拒单退款");
        ReasonBean.DataBean shopDataBean39=new ReasonBean.DataBean();
        shopDataBean39.setId(204);
        shopDataBean39.setName("订单关闭退款");
        ReasonBean.DataBean shopDataBean40=new ReasonBean.DataBean();
        shopDataBean40.setId(205);
        shopDataBean40.setName("代付过期退款");
        ReasonBean.DataBean shopDataBean41=new ReasonBean.DataBean();
        shopDataBean41.setId(206);
        shopDataBean41.setName("超付退款");
        ReasonBean.DataBean shopDataBean42=new ReasonBean.DataBean();
        shopDataBean42.setId(207);
        shopDataBean42.setName("外卖拒单退款");
        ReasonBean.DataBean shopDataBean43=new ReasonBean.DataBean();
        shopDataBean43.setId(208);
        shopDataBean43.setName("拼团未成团退款");
        ReasonBean.DataBean shopDataBean44=new ReasonBean.DataBean();
        shopDataBean44.setId(209);
        shopDataBean44.setName("团购返现退款");
        ReasonBean.DataBean shopDataBean45=new ReasonBean.DataBean();
        shopDataBean45.setId(211);
        shopDataBean45.setName("订单少付退款");
        ReasonBean.DataBean shopDataBean46=new ReasonBean.DataBean();
        shopDataBean46.setId(212);
        shopDataBean46.setName("小程序拼团退款");
        ReasonBean.DataBean shopDataBean47=new ReasonBean.DataBean();
        shopDataBean47.setId(213);
        shopDataBean47.setName("送礼子订单未被领取退款");
        ReasonBean.DataBean shopDataBean48=new ReasonBean.DataBean();
        shopDataBean48.setId(214);
        shopDataBean48.setName("超付+本金组合退款");
        ReasonBean.DataBean shopDataBean49=new ReasonBean.DataBean();
        shopDataBean49.setId(215);
        shopDataBean49.setName("送礼社群版到期自动退款");
        ReasonBean.DataBean shopDataBean50=new ReasonBean.DataBean();
        shopDataBean50.setId(216);
        shopDataBean50.setName("上云商家一键退款类型");
        ReasonBean.DataBean shopDataBean51=new ReasonBean.DataBean();
        shopDataBean51.setId(217);
        shopDataBean51.setName("群团购团长审核不通过退款");
        ReasonBean.DataBean shopDataBean52=new ReasonBean.DataBean();
        shopDataBean52.setId(218);
        shopDataBean52.setName("群团购未成团退款");
        ReasonBean.DataBean shopDataBean53=new ReasonBean.DataBean();
        shopDataBean53.setId(219);
        shopDataBean53.setName("会员卡发卡失败退款");
        ReasonBean.DataBean shopDataBean54=new ReasonBean.DataBean();
        shopDataBean54.setId(220);
        shopDataBean54.setName("同城订单超时未接单自动关单");
        ReasonBean.DataBean shopDataBean55=new ReasonBean.DataBean();
        shopDataBean55.setId(221);
        shopDataBean55.setName("差价退款");
        ReasonBean.DataBean shopDataBean56=new ReasonBean.DataBean();
        shopDataBean56.setId(222);
        shopDataBean56.setName("重复购买退款");
        ReasonBean.DataBean shopDataBean57=new ReasonBean.DataBean();
        shopDataBean57.setId(223);
        shopDataBean57.setName("教育线上重复购买退款");

        // Each add passes an index equal to the current size, which behaves as an append. A new
        // entry must keep the indices contiguous from 0, because ArrayList.add throws
        // IndexOutOfBoundsException for an index larger than the size. List order does not change
        // the result, since every id appears once.
        linkedList.add(0,shopDataBean);
        linkedList.add(1,shopDataBean1);
        linkedList.add(2,shopDataBean2);
        linkedList.add(3,shopDataBean3);
        linkedList.add(4,shopDataBean4);

        linkedList.add(5,shopDataBean5);
        linkedList.add(6,shopDataBean6);
        linkedList.add(7,shopDataBean7);
        linkedList.add(8,shopDataBean8);
        linkedList.add(9,shopDataBean9);
        linkedList.add(10,shopDataBean10);
        linkedList.add(11,shopDataBean11);

        linkedList.add(12,shopDataBean12);
        linkedList.add(13,shopDataBean13);
        linkedList.add(14,shopDataBean14);
        linkedList.add(15,shopDataBean15);
        linkedList.add(16,shopDataBean16);
        linkedList.add(17,shopDataBean17);
        linkedList.add(18,shopDataBean18);

        linkedList.add(19,shopDataBean19);
        linkedList.add(20,shopDataBean20);
        linkedList.add(21,shopDataBean21);
        linkedList.add(22,shopDataBean22);
        linkedList.add(23,shopDataBean23);
        linkedList.add(24,shopDataBean24);
        linkedList.add(25,shopDataBean25);
        linkedList.add(26,shopDataBean26);

        linkedList.add(27,shopDataBean27);
        linkedList.add(28,shopDataBean28);
        linkedList.add(29,shopDataBean29);
        linkedList.add(30,shopDataBean30);
        linkedList.add(31,shopDataBean31);
        linkedList.add(32,shopDataBean32);
        linkedList.add(33,shopDataBean33);
        linkedList.add(34,shopDataBean34);
        linkedList.add(35,shopDataBean35);
        linkedList.add(36,shopDataBean36);

        linkedList.add(37,shopDataBean37);
        linkedList.add(38,shopDataBean38);
        linkedList.add(39,shopDataBean39);
        linkedList.add(40,shopDataBean40);
        linkedList.add(41,shopDataBean41);
        linkedList.add(42,shopDataBean42);
        linkedList.add(43,shopDataBean43);
        linkedList.add(44,shopDataBean44);
        linkedList.add(45,shopDataBean45);
        linkedList.add(46,shopDataBean46);
        linkedList.add(47,shopDataBean47);
        linkedList.add(48,shopDataBean48);
        linkedList.add(49,shopDataBean49);
        linkedList.add(50,shopDataBean50);
        linkedList.add(51,shopDataBean51);
        linkedList.add(52,shopDataBean52);
        linkedList.add(53,shopDataBean53);
        linkedList.add(54,shopDataBean54);
        linkedList.add(55,shopDataBean55);
        linkedList.add(56,shopDataBean56);
        linkedList.add(57,shopDataBean57);

        // The reason starts as the empty string so that an unmatched code returns that value
        // rather than null.
        String reason="";
        // The scan has no break, so all 58 entries are checked on every call. Because the ids are
        // unique, at most one entry matches; if a duplicate id were added, the later entry in the
        // list would overwrite the earlier match.
        for (int i = 0; i < linkedList.size(); i++) {
            if (linkedList.get(i).getId()==type){
                reason=linkedList.get(i).getName();
            }
        }
        return reason;
    }
}
