/*
 * Holds a status, a message and a list of item records, each a DataBean whose accessors Lombok
 * generates. DataBean plugs into a BaseRecyclerViewAdapter multi-type list through MultiItemEntity
 * and adds display helpers that shorten large sale, like and view counts with NumFormat.
 * Hand-written getters share names with likeCount and viewCount, so Lombok skips its own getters
 * for those: the getters return text, and the raw ints come from the *Num methods.
 */
package com.caltetor.st.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.caltetor.st.bean.GoodsDetailsBannerBean;
import com.caltetor.st.utils.NumFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DouwuModel implements Serializable {

    private int status;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements MultiItemEntity, Serializable {

        private String itemId;
        private String itemTitle;
        private String itemPrice;
        private String itempictUrl;
        private String itemType;
        private String itemSale;
        private boolean freeShipment;
        private String couponUrl;
        private int couponMoney;
        private String couponStartTime;
        private String couponEndTime;
        private boolean hasCoupon;
        private String maxCommissionRate;
        private String videoUrl;
        private String videoCoverImg;
        private double fanliMoney;
        private double fanlihoMoney;
        private double theirPriceMoney;
        private int likeCount;
        private int viewCount;
        private String activityId;
        private boolean hasCollect;
        private boolean hasLike;

        /**
         * Wraps the single main picture URL in a one-entry banner list, building a new list on
         * each call.
         */
        public List<GoodsDetailsBannerBean> getGoodsDetailsBannerBeans(){
            List<GoodsDetailsBannerBean> list = new ArrayList<>();
            list.add(new GoodsDetailsBannerBean(1,itempictUrl,""));
            return list;
        }

        public String getItemSaleStr(){
            // itemSale must hold an integer string, because parseInt throws on null or non-numeric
            // text; dividing by 10000.0 keeps the fraction, so "25000" gives 2.5.
            double v = Integer.parseInt(itemSale) / 10000.0;
            // The test is strictly greater than 1, so exactly 10000 falls through to the plain
            // formatting below.
            if (v > 1){
                return NumFormat.getNumtwo(v)+"万";
            }
            return NumFormat.getNum(Integer.parseInt(itemSale));
        }

        public String getGoodsItemType(){
            return itemType;
        }

        public String getLikeCount(){
            // Uses the same ten-thousand threshold as getItemSaleStr but a "w" suffix; 15000 gives
            // 1.5 before formatting, while 10000 or less returns the plain number.
            double v = likeCount / 10000.0;
            if (v >1){
                return NumFormat.getNumtwo(v)+"w";
            }
            return String.valueOf(likeCount);
        }

        public String getViewCount(){
            double v = viewCount / 10000.0;
            if (v >1){
                return NumFormat.getNumtwo(v)+"w";
            }
            return String.valueOf(viewCount);
        }

        public int getLikeCountNum(){
            return likeCount;
        }

        public int getViewCountNum(){
            return viewCount;
        }

        public Boolean getFreeShipment(){
            return freeShipment;
        }

        // Adapter view type; all items share a single layout
        @Override
        public int getItemType(){
            return 0;
        }

        // Raw itemType value, since getItemType() is taken by MultiItemEntity
        public String getItemT(){
            return itemType;
        }
    }
}
