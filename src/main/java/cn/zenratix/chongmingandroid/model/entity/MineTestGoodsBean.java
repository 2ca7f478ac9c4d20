/*
 * Models a page of trial goods messages. DataBean holds totalElements and the content list. Each
 * ContentBean carries message fields such as title, text, send time, module type and id, and a
 * messageTypeIndex, plus a nested TargetModuleBean. That bean groups the goods name and
 * introduction, goods image, delivery address, content text, image and video lists, status,
 * logistics number and discoverId. All nested fields are private with getters only, so the tree is
 * read-only to callers. MineTestGoodsMultipleBean wraps each ContentBean with a row type for a
 * multi-type adapter.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineTestGoodsBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        /**
         * As in MineSystemInformationBean, nothing here ties totalElements to content.size().
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            /**
             * targetModule stays null if never filled, so callers must check getTargetModule
             * before reading goods, address, media or status through it.
             */
            private TargetModuleBean targetModule;
            private String title;
            private String text;
            private long sendTime;
            /**
             * messageTypeIndex is a plain int. This class gives its values no meaning and does not
             * link it to the itemType in MineTestGoodsMultipleBean.
             */
            private int messageTypeIndex;
            private String imgUrl;
            private String url;
            private String moduleType;
            /**
             * moduleId is a String here, while MineSystemInformationBean keeps it as a long, so
             * code that moves ids between them must convert.
             */
            private String moduleId;
            /**
             * targetModuleId is an int separate from moduleId and from discoverId inside
             * targetModule; the class does not check that they match.
             */
            private int targetModuleId;

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public long getSendTime() {
                return sendTime;
            }

            public int getMessageTypeIndex() {
                return messageTypeIndex;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getModuleType() {
                return moduleType;
            }

            public String getModuleId() {
                return moduleId;
            }

            public int getTargetModuleId() {
                return targetModuleId;
            }

            public static class TargetModuleBean {

                /**
                 * deliveryAddress and goodsImage are nested objects, and either can be null on its
                 * own even when goodsName is present.
                 */
                private DeliveryAddressBean deliveryAddress;
                private GoodsImageBean goodsImage;
                private String goodsName;
                private String goodsIntr;
                private String content;
                private List<ImgUrlsBean> imgUrls;
                private List<VideoUrlsBean> videoUrls;
                private String status;
                /**
                 * logisticsNumber is a String, so any leading zeros or letters are kept as
                 * written.
                 */
                private String logisticsNumber;
                /**
                 * discoverId defaults to 0 when never filled, which callers cannot tell apart from
                 * a real id of 0.
                 */
                private int discoverId;

                public DeliveryAddressBean getDeliveryAddress() {
                    return deliveryAddress;
                }

                public GoodsImageBean getGoodsImage() {
                    return goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsIntr() {
                    return goodsIntr;
                }

                public String getContent() {
                    return content;
                }

                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public List<VideoUrlsBean> getVideoUrls() {
                    return videoUrls;
                }

                public String getStatus() {
                    return status;
                }

                public String getLogisticsNumber() {
                    return logisticsNumber;
                }

                public int getDiscoverId() {
                    return discoverId;
                }

                /**
                 * Each address part is kept as a separate string, and any of them may be null.
                 * Joining them into one line is left to callers, which must skip the null parts.
                 */
                public static class DeliveryAddressBean {

                    private String receiver;
                    /**
                     * mobile is a String, so a leading plus sign or zeros are kept.
                     */
                    private String mobile;
                    private String province;
                    private String city;
                    private String district;
                    private String address;

                    public String getReceiver() {
                        return receiver;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public String getProvince() {
                        return province;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getDistrict() {
                        return district;
                    }

                    public String getAddress() {
                        return address;
                    }
                }

                public static class GoodsImageBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                /**
                 * These image and video types are distinct from the same-named nested classes in
                 * the other beans. A List of one cannot be assigned to a List of another without
                 * copying each element.
                 */
                public static class ImgUrlsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class VideoUrlsBean {

                    private String coverUrl;

                    public String getCoverUrl() {
                        return coverUrl;
                    }
                }
            }
        }
    }
}
