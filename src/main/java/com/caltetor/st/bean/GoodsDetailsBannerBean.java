/*
 * Banner entry whose itemType picks its row layout in a multi-type adapter; carries an image url
 * and a video url.
 */
package com.caltetor.st.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GoodsDetailsBannerBean implements MultiItemEntity {

    private int itemType;
    private String url;
    private String videoUrl;
}
