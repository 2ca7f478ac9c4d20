/*
 * Builds a trial application from the trial goods id, a reason text and a nested delivery address.
 * The address is a separate object: it has to be created, filled and then attached with
 * setDeliveryAddress, and until then deliveryAddress is null.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ApplyToTrialBean {

    public DeliveryAddressBean deliveryAddress;
    public int trialGoodsId;
    public String applyReason;

    public DeliveryAddressBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddressBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setTrialGoodsId(int trialGoodsId) {
        this.trialGoodsId = trialGoodsId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Has the same address fields as ApplyToExchangeBean but is an unrelated type, so values must
     * be copied field by field between the two.
     */
    public static class DeliveryAddressBean {

        public String receiver;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
