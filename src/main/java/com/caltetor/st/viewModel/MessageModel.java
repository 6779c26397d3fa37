package com.caltetor.st.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

@Data
public class MessageModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    /**
     * type 2 is a picture message (row item_rv_message_tata), any other a text message; a non-empty
     * openObj is where a tap leads (as OpenBean).
     */
    @Data
    public static class DataBean implements MultiItemEntity {

        private int type;
        private String title;
        private String content;
        private String picurl;
        private long createTime;
        private int openType;
        private String openObj;

        @Override
        public int getItemType() {
            return type == 2 ? 2 : 1;
        }
    }
}
