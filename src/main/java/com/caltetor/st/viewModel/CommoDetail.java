/*
 * Models a product-detail response: a status and message wrapper around a payload whose inner list
 * holds item records, all Serializable. Lombok's @Data generates the plain accessors. Each item
 * also implements MultiItemEntity, so a multi-type list adapter can pick a layout from
 * getItemType. Hand-written getters on the item derive display values: banner and image lists from
 * comma-separated URLs, a scaled sales string, a title fallback and a progress ratio.
 */
package com.caltetor.st.viewModel;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.caltetor.st.bean.GoodsDetailsBannerBean;
import com.caltetor.st.utils.NumFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CommoDetail implements Serializable {
    /**
     * Values returned by DataBean.getItemType; each maps one showType string to a layout type.
     */
    public static final int TYPE_NORMAL = 0;    //普通商品
    public static final int TYPE_ZERO_ROB = 1;
    public static final int TYPE_SUPER_SUBSIDY = 2;  //超级补贴
    public static final int TYPE_SUPER_WELFARE = 3;   //超级福利

    private int status;
    private String msg;
    private DataBeanX data;

    @Data
    public static class DataBeanX implements Serializable {
        private String popType;
        private List<DataBean> data;
        private String message;

        @Data
        public static class DataBean implements MultiItemEntity, Serializable {
            private String itemId;
            private String itemTitle;
            private String itemShortTitle;
            private double itemPrice;
            private String itempictUrl;
            private String itemSmallImagesFirst;
            private String itemSmallImages;
            private String itemType;
            private int itemSale;
            private boolean freeShipment;
            private String couponUrl;
            private int couponMoney;
            private long couponStartTime;
            private long couponEndTime;
            private boolean hasCoupon;
            private String shopId;
            private String shopName;
            private String shopPicUrl;
            private Object shopTag;
            private String shopUrl;
            private String videoUrl;
            private double fanliMoney;
            private double fanlihoMoney;
            private double theirPriceMoney;
            private double spareMoney;
            private List<String> itemDetail;
            private int type = 1;
            private String showType;
            private String kouling;
            private String tljUrl;
            private String tljTitle;
            private String itemDesc;
            private double tljMoney;
            private int tljAmount;
            private long tljEndTime;
            private String activeId;
            private String activityId;

            /**
             * Lombok skips generating a getter that is already written by hand, so this
             * int-returning method replaces the accessor for the String field itemType, which is
             * exposed through getGoodsItemType instead.
             */
            @Override
            public int getItemType() {
                // Calling equals on the literal keeps a null showType from throwing; null or any
                // unmatched value falls through to TYPE_NORMAL.
                if ("free".equals(showType)) {
                    return TYPE_ZERO_ROB;
                } else if ("super".equals(showType)) {
                    return TYPE_SUPER_SUBSIDY;
                } else if ("welfare".equals(showType)) {
                    return TYPE_SUPER_WELFARE;
                }
                return TYPE_NORMAL;
            }


            public List<GoodsDetailsBannerBean> getGoodsDetailsBannerBeans() {
                List<GoodsDetailsBannerBean> bannerBeans = new ArrayList<>();
                // isEmpty covers both null and "". Example: "a.jpg,b.jpg" gives two banners, while
                // an empty value gives one banner built from itempictUrl. String.split drops
                // trailing empty pieces, so "a,b," still yields two entries.
                if (!TextUtils.isEmpty(itemSmallImages)) {
                    String[] split = itemSmallImages.split(",");
                    for (String s : split) {
                        bannerBeans.add(new GoodsDetailsBannerBean(1, s, ""));
                    }
                } else {
                    bannerBeans.add(new GoodsDetailsBannerBean(1, itempictUrl, ""));
                }
                return bannerBeans;
            }


            /**
             * Unlike the banner list, there is no fallback to itempictUrl, so an empty or null
             * itemSmallImages returns an empty list.
             */
            public List<String> getGoodsImages() {
                List<String> images = new ArrayList<>();
                if (!TextUtils.isEmpty(itemSmallImages)) {
                    String[] split = itemSmallImages.split(",");
                    for (String s : split) {
                        images.add(s);
                    }
                }
                return images;
            }

            public String getItemSaleStr() {
                // Dividing by 10000.0 keeps the fraction: 25000 sales gives 2.5 plus the 万 suffix.
                // At exactly 10000, v is 1, which is not greater than 1, so the raw count is
                // formatted instead.
                double v = itemSale / 10000.0;
                if (v > 1) {
                    return NumFormat.getNumtwo(v) + "万";
                }
                return NumFormat.getNum(itemSale);
            }


            public String getItemShortTitle() {
                // A null or empty short title falls back to the full title.
                if (TextUtils.isEmpty(itemShortTitle)) {
                    return getItemTitle();
                }
                return itemShortTitle;
            }


            public String getGoodsItemType() {
                return itemType;
            }

            public double getRobProgress() {
                double p = 1.0;
                // A zero tljAmount would divide by zero, so the ratio stays 1.0. Otherwise 30
                // sales of 100 gives 0.3; the result is not capped at 1.
                if (tljAmount != 0) {
                    p = itemSale * 1.0 / tljAmount;
                }
                return p;
            }
        }
    }
}
